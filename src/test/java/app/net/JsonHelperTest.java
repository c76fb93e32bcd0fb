/*
 * Parses a server date string through JsonHelper's Gson into a Scratchcard and checks every field
 * of the resulting Date, read in the default time zone.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import com.lanrilin.realcashgames.Model.Scratchcard;

import java.util.Calendar;

import org.junit.Test;

/** Server dates such as a scratch card's "created" are read with JsonHelper's pattern. */
public class JsonHelperTest {
    @Test
    public void readsServerDateWithAfternoonHour() {
        Scratchcard card = JsonHelper.gson.fromJson("{\"created\":\"2021-05-01 15:30:07\"}", Scratchcard.class);
        Calendar c = Calendar.getInstance();
        c.setTime(card.getCreated());
        assertEquals(2021, c.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, c.get(Calendar.MONTH));
        assertEquals(1, c.get(Calendar.DAY_OF_MONTH));
        // The afternoon hour must come back as hour of day 15, not shifted by twelve.
        assertEquals(15, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, c.get(Calendar.MINUTE));
        assertEquals(7, c.get(Calendar.SECOND));
    }
}
