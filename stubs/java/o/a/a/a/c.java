// Stand-in for CacheWebView's WebViewCacheInterceptorInst under its minified name o.a.a.a.c: the
// process-wide holder of the interceptor.
package o.a.a.a;

import android.webkit.WebView;

public class c {
    private static final c INSTANCE = new c();

    /** mInterceptor */
    public d_2 b;

    /** getInstance(). */
    public static c d() {
        return INSTANCE;
    }

    /** loadUrl(webView, url). */
    public void c(WebView webView, String url) {
        if (b != null) {
            b.loadUrl(webView, url);
        } else {
            webView.loadUrl(url);
        }
    }
}
