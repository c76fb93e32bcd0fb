package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilin.realcashgames.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogHelperTest {
    /** A tutorial spotlight shows once per key, and its listener hears the prompt's states. */
    @Test
    public void spotlightShowsOncePerKey() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light);
        FrameLayout root = new FrameLayout(activity);
        View target = new View(activity);
        root.addView(target, 100, 100);
        activity.setContentView(root);
        List<Integer> states = new ArrayList<>();

        Spotlight first = ProgressDialogHelper.showActivitySpotlight(activity, target, "Leaderboard", "See who leads", "lb1",
                (prompt, state) -> states.add(state));
        MaterialTapTargetPrompt shown = first.show();
        assertNotNull(shown);
        assertTrue(states.contains(MaterialTapTargetPrompt.STATE_REVEALING));

        Spotlight again = ProgressDialogHelper.showActivitySpotlight(activity, target, "Leaderboard", "See who leads", "lb1", null);
        assertTrue(again.wasShown());
        assertNull(again.show());
        assertEquals(1, states.stream().filter(s -> s == MaterialTapTargetPrompt.STATE_REVEALING).count());
    }
}
