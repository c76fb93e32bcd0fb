package com.facebook.ads;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for Audience Network's NativeAdViewAttributes: the placeholder keeps its own look. */
public final class NativeAdViewAttributes {
    public NativeAdViewAttributes(Context context) {
    }

    /**
     * Each setter ignores its argument and returns this, whereas the real attributes style the
     * rendered template.
     */
    public NativeAdViewAttributes setBackgroundColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setTypeface(Typeface typeface) {
        return this;
    }
}
