package com.mopub.nativeads;

/** Stand-in for MoPub's ViewBinder: the placeholder ad binds no views. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static final class Builder {
        /**
         * Drops the layout and every id, unlike MoPub's, which keeps them for rendering.
         */
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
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

        public Builder sponsoredTextId(int id) {
            return this;
        }

        public Builder addExtra(String key, int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
