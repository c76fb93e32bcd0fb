/*
 * Checks that AesCipher's output holds a colon and decrypts back to the input, that keys of other
 * lengths are brought to sixteen characters, and that bad input yields null.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quiz's questions and answers travel through AesCipher as "cipher:iv". */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    static final String IV = "Y0zLXVWEFDDVQemZ";

    @Test
    public void shortKeyIsPaddedTheSameWayOnBothSides() {
        // The key "abc" decrypts the same as itself padded with '0' characters to sixteen, and
        // non-ASCII text survives the round trip.
        String sealed = AesCipher.encrypt("abc", IV, "{\"answer\":\"Ä 42\"}");
        assertTrue(sealed.contains(":"));
        assertEquals("{\"answer\":\"Ä 42\"}", AesCipher.decrypt("abc", sealed));
        assertEquals("{\"answer\":\"Ä 42\"}", AesCipher.decrypt("abc0000000000000", sealed));
    }

    @Test
    public void longKeyIsCutToSixteenCharacters() {
        String sealed = AesCipher.encrypt("0123456789abcdefXYZ", IV, "data");
        assertEquals("data", AesCipher.decrypt("0123456789abcdef", sealed));
    }

    @Test
    public void wrongKeyOrLayoutGivesNull() {
        String sealed = AesCipher.encrypt("key", IV, "data");
        assertNull(AesCipher.decrypt("other", sealed));
        // Cutting the text at the colon drops its second part, and decrypt answers with null; an
        // eight-character iv makes encrypt return null.
        assertNull(AesCipher.decrypt("key", sealed.substring(0, sealed.indexOf(':'))));
        assertNull(AesCipher.encrypt("key", "short iv", "data"));
    }
}
