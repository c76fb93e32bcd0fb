package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for MoPub's AdapterHelper: an ad row at start and then every interval rows. */
public final class AdapterHelper {
    private final Context context;
    private final int start;
    private final int interval;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
        this.start = start;
        this.interval = interval;
    }

    public boolean isAdPosition(int position) {
        return position >= start && (position - start) % interval == 0;
    }

    /** The position among the content rows: position less the ad rows before it. */
    public int shiftedPosition(int position) {
        return position - (position <= start ? 0 : (position - start - 1) / interval + 1);
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd ad, ViewBinder viewBinder) {
        return ad.createAdView(context, parent);
    }
}
