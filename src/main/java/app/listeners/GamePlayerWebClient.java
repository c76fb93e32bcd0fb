/*
 * WebViewClient for the guest game player. It shows a progress dialog when a page starts and
 * dismisses it when the page finishes. A main frame error hides the game WebView and calls
 * close.show(). Resource requests go to the b field of the object from o.a.a.a.c.d() when that
 * field is set; otherwise the WebView loads them itself. Every URL navigation is passed to that
 * object's c method with the activity's webView, and the WebView never loads it directly.
 */
package app.listeners;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialog.ProgressDialogHelper;

import com.lanrilin.realcashgames.activity.GamePlayerGuestActivity;

public class GamePlayerWebClient extends WebViewClient {
    public final GamePlayerGuestActivity activity;

    public GamePlayerWebClient(GamePlayerGuestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // The dialog is a static field on ProgressDialogHelper and may be null or already
            // hidden here, so both are checked before dismissing; exceptions are printed.
            if (ProgressDialogHelper.progressDialog != null) {
                if (ProgressDialogHelper.progressDialog.isShowing()) {
                    ProgressDialogHelper.dismissProgress();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        try {
            // Called for each page start with the activity as context; an exception is printed
            // rather than stopping the load.
            ProgressDialogHelper.showProgress(activity, "Starting Game...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Any load error hides the game view, and the close view's show() is called.
        this.activity.binding.webView.setVisibility(View.GONE);
        this.activity.binding.close.show();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // WebView also reports HTTP errors for subresources; only a main frame error hides the view.
        if (request.isForMainFrame()) {
            this.activity.binding.webView.setVisibility(View.GONE);
            this.activity.binding.close.show();
        }
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view,
                                                      WebResourceRequest request) {
        // Returning null lets the WebView fetch the request itself; otherwise the response from
        // b.a(request) is used.
        o.a.a.a.c webViewInterceptor = o.a.a.a.c.d();
        o.a.a.a.d_2 mHtmlInterceptor = webViewInterceptor.b;
        if (mHtmlInterceptor == null) {
            return null;
        }
        return mHtmlInterceptor.a(request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The String form of the same lookup, passing the URL to b.b(url) when b is set.
        o.a.a.a.c webViewInterceptor = o.a.a.a.c.d();
        o.a.a.a.d_2 mHtmlInterceptor = webViewInterceptor.b;
        if (mHtmlInterceptor == null) {
            return null;
        }
        return mHtmlInterceptor.b(url);
    }

    @Override
    @TargetApi(21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        o.a.a.a.c webViewInterceptor = o.a.a.a.c.d();
        // The activity's binding webView is passed rather than the view argument; returning true
        // keeps the WebView from loading the URL itself.
        webViewInterceptor.c(this.activity.binding.webView, url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        o.a.a.a.c webViewInterceptor = o.a.a.a.c.d();
        // The String form of the same hand-off, also returning true so the WebView never loads the
        // URL itself.
        webViewInterceptor.c(this.activity.binding.webView, url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failures of subresources such as images leave the game visible; only main frame errors
        // hide it.
        if (request.isForMainFrame()) {
            this.activity.binding.webView.setVisibility(View.GONE);
            this.activity.binding.close.show();
        }
    }

}
