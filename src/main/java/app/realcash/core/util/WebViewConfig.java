package app.realcash.core.util;

import android.webkit.WebSettings;

/**
 * WebView settings shared by the game players: mode is the cache mode their pages load with.
 */
public final class WebViewConfig {
    public static int mode = WebSettings.LOAD_DEFAULT;
}
