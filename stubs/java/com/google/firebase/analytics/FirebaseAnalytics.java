package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import b.l.c.e.h.l.r2;

/** Stand-in for FirebaseAnalytics: it records nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    /** the measurement proxy */
    public final r2 b_4 = new r2();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Both logEvent methods drop the event, whereas FirebaseAnalytics records it.
     */
    public void logEvent(String name, Bundle params) {
    }

    /** logEvent(name, params) */
    public void a(String name, Bundle params) {
    }

    public static final class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String LEVEL_START = "level_start";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SELECT_ITEM = "select_item";
        public static final String SHARE = "share";
        public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
        public static final String VIEW_ITEM = "view_item";
        public static final String VIEW_ITEM_LIST = "view_item_list";
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_BRAND = "item_brand";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String SCORE = "score";
        public static final String SEARCH_TERM = "search_term";
        public static final String VALUE = "value";
    }
}
