package com.mopub.nativeads;

/** Stand-in for MoPub's AdMob adapter view binder, GooglePlayServicesViewBinder. */
public final class GooglePlayServicesViewBinder {
    private GooglePlayServicesViewBinder() {
    }

    public static final class Builder {
        /**
         * Every id given to this builder is dropped, unlike MoPub's, which binds them.
         */
        public Builder(int layoutId) {
        }

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder();
        }
    }
}
