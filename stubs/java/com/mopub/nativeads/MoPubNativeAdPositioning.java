package com.mopub.nativeads;

import java.util.TreeSet;

/** Stand-in for MoPub's MoPubNativeAdPositioning. */
public final class MoPubNativeAdPositioning {
    public static MoPubClientPositioning clientPositioning() {
        return new MoPubClientPositioning();
    }

    /** Ad rows at fixed positions, then every interval rows after the last of them. */
    public static final class MoPubClientPositioning {
        final TreeSet<Integer> fixed = new TreeSet<>();
        int interval;

        public MoPubClientPositioning addFixedPosition(int position) {
            fixed.add(position);
            return this;
        }

        public MoPubClientPositioning enableRepeatingPositions(int interval) {
            this.interval = interval;
            return this;
        }

        /**
         * Not part of MoPub's class: fixed {2} with interval 5 gives ad rows 2, 7, 12, and an
         * interval of 1 or less repeats none.
         */
        boolean isAdPosition(int position) {
            int last = fixed.isEmpty() ? -1 : fixed.last();
            return fixed.contains(position) || (interval > 1 && position > last && (position - last) % interval == 0);
        }
    }
}
