package com.mopub.mobileads;

/** Stand-in for the R of MoPub's package: the code uses its ids for views of the app's own layouts, so they are the app's. */
public final class R {
    public static final class id {
        public static final int album = com.lanrilin.realcashgames.R.id.album;
        public static final int artist = com.lanrilin.realcashgames.R.id.artist;
        public static final int home = com.lanrilin.realcashgames.R.id.home;
        public static final int icon = com.lanrilin.realcashgames.R.id.icon;
        public static final int image = com.lanrilin.realcashgames.R.id.image;
        public static final int title = com.lanrilin.realcashgames.R.id.title;
    }
}
