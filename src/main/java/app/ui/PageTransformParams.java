package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Lets the neighbouring pages peek in at the sides: HomeFragment2 passes the peek offset as
 * minScale and the page margin as maxScale, both in pixels.
 */
public final class PageTransformParams implements ViewPager2.PageTransformer {
    public final float maxScale;
    public final float minScale;

    public PageTransformParams(final float minScale, final float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position * -(2 * minScale + maxScale));
    }
}
