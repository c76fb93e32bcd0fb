/*
 * WebView client that runs one game page for GamePlayerActivity. A progress dialog is shown when a
 * page starts and dismissed when it finishes. On the first finish while the app's
 * start-game-reward flag is set, it starts a countdown over the game's minimum time, logs a
 * level-start event and sends the game id to the game start URL with a GameEventCallback. Resource
 * requests and URL navigation are handed to the handler returned by o.a.a.a.c.d().
 */
package app.listeners;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.AppConstants;
import app.dialog.ProgressDialogHelper;
import app.net.CountdownClock;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public class GamePlayerWebViewClient extends WebViewClient {

    public final GamePlayerActivity activity;

    /**
     * Per-client flag; once set it stays set, so later page finishes in the same client never
     * start a second timer.
     */
    private boolean gameStartSent;

    public GamePlayerWebViewClient(GamePlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // The dialog is read from a static field of ProgressDialogHelper and dismissed only if
            // it exists and is showing.
            Dialog progressDialog = ProgressDialogHelper.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                ProgressDialogHelper.dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onPageFinished can fire more than once per load; only the first call with the reward
        // flag set starts the timer and sends the start request.
        if (App.getInstance2().isStartGameReward() && !gameStartSent) {
            gameStartSent = true;
            final Games games = activity.games;
            try {
                // A missing minimum time falls back to "180", and so does any exception thrown
                // while reading it.
                if (games.getMinTime() == null) {
                    games.setMinTime("180");
                }
            } catch (Exception ex) {
                games.setMinTime("180");
            }
            CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
            builder.initialDelay = 0;
            builder.interval = 1;
            // Example: minTime "180" gives duration 180, interval 1 and initial delay 0, all in
            // seconds.
            builder.duration = Integer.parseInt(games.getMinTime());
            builder.timeUnit = TimeUnit.SECONDS;
            builder.onTick = new GameTimerListener(activity);
            // The clock is kept on the activity as loader, so code outside this client can reach
            // it after start().
            activity.loader = builder.build();
            activity.loader.start();
            //logEvents
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, games.getId());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, games.getName());
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "game");
                FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.LEVEL_START, params);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The request carries game_id, and its response goes to GameEventCallback, which sets
            // the activity's gameEvent.
            b.p.a.j.c.e_2 getCoinReq = new b.p.a.j.b_2<>(AppConstants.gameStartUrl);
            getCoinReq.f("game_id", games.getId());
            getCoinReq.a(new GameEventCallback(activity));
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            // Runs on every page start; a failure to show the dialog is only logged.
            ProgressDialogHelper.showProgress(activity, "Starting Game...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A null result lets the WebView load the resource itself, which is also what happens when
        // no interceptor is set.
        WebResourceResponse response = null;
        o.a.a.a.d_2 interceptor = o.a.a.a.c.d().b;
        if (interceptor != null) {
            response = interceptor.b(url);
        }
        return response;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;
        o.a.a.a.d_2 interceptor = o.a.a.a.c.d().b;
        if (interceptor != null) {
            response = interceptor.a(request);
        }
        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; the URL goes to c together
        // with the activity's web view, not the view passed in.
        o.a.a.a.c.d().c(activity.binding.webView, url);
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same handling for the request-based overload.
        o.a.a.a.c.d().c(activity.binding.webView, request.getUrl().toString());
        return true;
    }
}
