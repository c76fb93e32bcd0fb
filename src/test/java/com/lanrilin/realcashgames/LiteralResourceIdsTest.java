package com.lanrilin.realcashgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import app.config.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code passes some resource ids as numbers: they resolve to the pinned resources. */
@RunWith(RobolectricTestRunner.class)
public class LiteralResourceIdsTest {
    @Test
    public void literalDrawableAndAttrIdsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        // the placeholder that Glide shows while a cover loads (NewsCoverImageLoader)
        assertEquals("placeholder_image", res.getResourceEntryName(2131231094));
        assertEquals("drawable", res.getResourceTypeName(2131231094));
        assertNotNull(context.getDrawable(2131231094));
        assertEquals("attr", res.getResourceTypeName(ResourceIds.groupAttrIds[0]));
        assertEquals("group_attr_1", res.getResourceEntryName(ResourceIds.groupAttrIds[0]));
        // a library attr, moved to type 0x04 with them, still resolves through the theme
        context.setTheme(R.style.Theme_MaterialComponents_Light);
        TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.colorPrimary});
        assertEquals(0x04, (R.attr.colorPrimary >> 16) & 0xff);
        assertEquals(0xff6200ee, a.getColor(0, 0));
        a.recycle();
    }
}
