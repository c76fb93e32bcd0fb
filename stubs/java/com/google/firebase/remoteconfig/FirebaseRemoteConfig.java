package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;
import b.l.f.f0.j_2;

/**
 * Stand-in for FirebaseRemoteConfig: there is no server, so fetch and activate complete at once
 * and every value comes from the defaults file res/xml/remote_config_defaults.xml, or from the
 * setting (system property) "remote_config.<key>" where one is set, as the console would.
 */
public class FirebaseRemoteConfig {
    private static Context loadedFrom;
    private static Map<String, String> values;

    public static FirebaseRemoteConfig getInstance() {
        return j_2.d();
    }

    public String getString(String key) {
        String value = System.getProperty("remote_config." + key, values().get(key));
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** activate() */
    public i_2<Boolean> a() {
        // Always completes with true, unlike Firebase, whose activate gives false when the fetched
        // values were already active.
        return new f0<>(true, null);
    }

    private static synchronized Map<String, String> values() {
        Context context = b.l.f.h_2.c().d;
        if (context != loadedFrom) {
            Map<String, String> map = new HashMap<>();
            Resources res = context.getResources();
            try (XmlResourceParser parser = res.getXml(res.getIdentifier("remote_config_defaults", "xml", context.getPackageName()))) {
                String tag = null;
                String key = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.END_TAG) {
                        tag = null;
                    } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                        key = parser.getText();
                    } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                        map.put(key, parser.getText());
                    }
                }
            } catch (Exception e) {
                // A missing or unreadable defaults file throws here, unlike Firebase, where a key
                // without a default just gives an empty string.
                throw new IllegalStateException("remote_config_defaults.xml", e);
            }
            values = map;
            loadedFrom = context;
        }
        return values;
    }
}
