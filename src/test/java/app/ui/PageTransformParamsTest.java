package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageTransformParamsTest {
    /** The home slider's neighbouring pages are pulled in so that their edges peek in beside the current one. */
    @Test
    public void neighbourPagesPeekIn() {
        PageTransformParams transformer = new PageTransformParams(40f, 16f);
        View page = new View(RuntimeEnvironment.getApplication());
        transformer.transformPage(page, 1f);
        assertEquals(-96f, page.getTranslationX(), 0f);
        transformer.transformPage(page, -1f);
        assertEquals(96f, page.getTranslationX(), 0f);
        transformer.transformPage(page, 0f);
        assertEquals(0f, page.getTranslationX(), 0f);
    }
}
