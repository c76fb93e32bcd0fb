// Stand-in for CacheWebView's WebViewRequestInterceptor under its minified name o.a.a.a.d_2.
package o.a.a.a;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface d_2 {
    /** interceptRequest(request): a cached response, or null to let the WebView load it. */
    WebResourceResponse a(WebResourceRequest request);

    /** interceptRequest(url). */
    WebResourceResponse b(String url);

    void loadUrl(WebView webView, String url);
}
