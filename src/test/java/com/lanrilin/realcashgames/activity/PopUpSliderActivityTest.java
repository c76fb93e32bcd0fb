/*
 * Posts a Rewards object parsed from a small JSON reply, then builds the slide pop-up activity. It
 * advances the main looper three seconds until the image appears. It then checks that both slide
 * ids were recorded in App and that clicking the first slide finishes the activity with that
 * slide's link as its result.
 */
package com.lanrilin.realcashgames.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopUpSliderActivityTest {
    /**
     * The pop-up shows the status reply's slides; a "menu" slide hands its link back, before its
     * title, and the slides shown are kept as seen, so the dashboard shows them only once.
     */
    @Test
    public void aMenuSlideHandsBackItsLinkAndTheSlidesAreSeen() {
        // The Rewards object is passed to n.a.a.c.b().j before the activity is built, so it is
        // already there at setup. Gson accepts the unquoted names and single quotes here. The
        // second slide has no link.
        n.a.a.c.b().j(new Gson().fromJson("{sliderList:[{id:'7',image:'a.png',slide_type:'menu',title:'quiz',"
                + "link:'rcg://dash?type=QD'},{id:'8',image:'b.png',slide_type:'menu',title:'history'}]}", Rewards.class));
        PopUpSliderActivity popUp = Robolectric.buildActivity(PopUpSliderActivity.class).setup().get();
        // The image starts INVISIBLE and must be VISIBLE after three seconds of looper time.
        assertEquals(View.INVISIBLE, popUp.binding.imageView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, popUp.binding.imageView.getVisibility());
        // Both slide ids, 7 and 8, are stored, so the count is 2 and the check for 8 holds.
        assertEquals(2, App.getInstance2().getSliderSize2());
        assertTrue(App.getInstance2().isSliderContains("8"));

        // Measuring and laying out at 1000 by 1000 gives the list a size, so its first child
        // exists to be clicked; without it getChildAt(0) would be null.
        popUp.binding.recyclerList.measure(1000, 1000);
        popUp.binding.recyclerList.layout(0, 0, 1000, 1000);
        popUp.binding.recyclerList.getChildAt(0).performClick();
        assertTrue(popUp.isFinishing());
        assertEquals("rcg://dash?type=QD", shadowOf(popUp).getResultIntent().getStringExtra("link"));
    }
}
