/*
 * Drives the new-user web flow. A progress dialog shows while each page loads and is dismissed
 * when the page finishes. A finished URL with a code query parameter returns that code to the
 * caller as an OK result. A URL containing user/fail returns a cancelled result instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialog.ProgressDialogHelper;
import timber.log.Timber;

import com.lanrilin.realcashgames.activity.NewUserActivity;

public class NewUserWebViewClient extends WebViewClient {

    private final NewUserActivity activity;

    public NewUserWebViewClient(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            ProgressDialogHelper.showProgress(activity, "Loading...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            ProgressDialogHelper.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The authCodeHandled flag lets the code be returned only once, even if a later page also
        // has ?code=. For example, a URL ending in ?code=abc yields the extra "code" with the
        // value "abc".
        if (url.contains("?code=") && !activity.authCodeHandled) {
            final String authCode = Uri.parse(url).getQueryParameter("code");
            Timber.i("authCode received");
            activity.authCodeHandled = true;
            final Intent resultData = new Intent();
            resultData.putExtra("code", authCode);
            activity.setResult(Activity.RESULT_OK, resultData);
            activity.finish();
        } else if (url.contains("user/fail")) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
