package app.ui;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds only a minimum and a maximum scale. The constructor takes the minimum first.
 */
public final class PageTransformParams implements ViewPager2.g_2 {
    public final float maxScale;
    public final float minScale;

    public PageTransformParams(final float minScale, final float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }
}
