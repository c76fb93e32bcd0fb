package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/** Stand-in for MoPub's SdkConfiguration. */
public final class SdkConfiguration {
    private SdkConfiguration() {
    }

    public static final class Builder {
        /**
         * Ignores the ad unit id and every setting, which MoPub's builder keeps.
         */
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel level) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
