/*
 * Shows the result after a game. It reads the finished GameEvent and Games, shows the game's name
 * and logo, and shows either the coins earned or a "better luck" message. When coins were earned,
 * it logs an analytics event, shows the share buttons and starts building a shareable dynamic link
 * with shareGame. buildShareText combines the message with a link string and opens sharing only
 * once a share button has set shareClicked. One interstitial is loaded in onCreate: MoPub or
 * Facebook, with Unity Ads as the fallback if Facebook fails. On back, showInterstitial shows the
 * first of them that is ready.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import app.ui.binding.GameSuccessBinding;
import app.listeners.DynamicLinkSuccessListener;
import app.listeners.GameSuccessCloseClickListener;
import app.listeners.GameSuccessCompleteListener;
import app.listeners.GameSuccessFailureListener;
import app.listeners.GameSuccessReviewListener;
import app.listeners.GameSuccessUnityAdsListener;
import app.listeners.InterstitialAdHandler;
import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;
import b.l.c.e.l.k_2;
import b.l.f.f0.j_2;
import b.l.f.h_2;
import b.l.f.t.b_2;
import b.l.f.t.c;
import b.l.f.t.d_2;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;
import java.util.concurrent.Executor;

import org.json.JSONArray;

import timber.log.Timber;

public class GameSuccessActivity extends Activity implements View.OnClickListener {
    public Games games;
    public GameEvent gameEvent;

    /**
     * Target app package set by onClick; the "other" button leaves it empty.
     */
    public String sharePackage = "";
    /**
     * Stays empty until buildShareText fills it; after that, shareGame shares this text directly
     * instead of building another link.
     */
    public String shareText = "";

    public InterstitialAd interstitialAd;
    public MoPubInterstitial mopubInterstitial;

    /**
     * Set by any share button, so that buildShareText opens sharing only after the user has asked
     * for it.
     */
    public boolean shareClicked = false;

    public static final int defaultValue = 0;
    public GameSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GameSuccessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        b.s.a.b_2.d(this);

        binding.shareLayout.setVisibility(View.GONE);
        binding.noteText.setVisibility(View.GONE);

        // When coins are disabled app-wide, the coin count stays hidden even though its text is
        // still set below.
        binding.coinsText.setVisibility(App.getInstance2().isCoinsEnabled() ? View.VISIBLE : View.GONE);

        try {
            // Any exception in this block, such as a null gameEvent or a non-numeric coin string
            // in parseInt, ends in the catch, which shows 0 coins and the "better luck" title. For
            // example, "25" gives "25 coins", an analytics value of 25.0 and a visible share area,
            // while "0" or "-5" takes the else branch.
            GameEvent gameEvent = n.a.a.c.b().c(GameEvent.class);
            this.gameEvent = gameEvent;
            this.games = n.a.a.c.b().c(Games.class);

            // Name and logo have their own try, so a missing image or a null games does not stop
            // the coin handling.
            try {
                binding.gameNameText.setText(games.getName());
                b.e.a.b_2.e(this).p(AppUtils.toAbsoluteUrl(games.getImage()))
                        .i(R.drawable.game_placeholder).e(R.drawable.game_placeholder).A(binding.logoImage);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (Integer.parseInt(gameEvent.getCoins()) > 0) {
                binding.coinsText.setText(gameEvent.getCoins().concat(" ").concat(getString(R.string.coins)));

                Bundle params = new Bundle();
                params.putDouble("value", Double.parseDouble(gameEvent.getCoins()));
                params.putString("virtual_currency_name", "Coin");
                FirebaseAnalytics.getInstance(this).logEvent("earn_virtual_currency", params);

                binding.shareLayout.setVisibility(View.VISIBLE);
                binding.noteText.setVisibility(View.VISIBLE);
                binding.titleText.setText(R.string.congratulations);
                // shareText is still empty and shareClicked is false here, so shareGame starts
                // building the link without opening a share sheet.
                shareGame();

            } else {
                binding.coinsText.setText("0".concat(" ").concat(getString(R.string.coins)));
                binding.titleText.setText(R.string.better_luck);
            }
        } catch (Exception e) {
            binding.coinsText.setText("0".concat(" ").concat(getString(R.string.coins)));
            binding.titleText.setText(R.string.better_luck);
            e.printStackTrace();
        }

        try {
            // "game_exit_msg" must hold a JSON array of strings; one element is shown, chosen at
            // random from index 0 to length−1. For example, with 3 messages, pos is 0, 1 or 2. An
            // empty array leaves the note text unchanged, and unparsable text is caught and only
            // logged.
            String gameExitMsg = j_2.d().f("game_exit_msg");
            JSONArray array = new JSONArray(gameExitMsg);
            Timber.d("array:" + array);
            if (array.length() > 0) {
                Random generator = new Random();

                int length = array.length();
                int pos = generator.nextInt(length);
                Timber.d("pos:" + pos + "\tlength: " + array.length());
                if (array.length() > pos) {
                    Timber.d("pos:" + pos + "\tmsg:" + array.getString(pos));
                    binding.noteText.setText(array.getString(pos));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


        // All four share buttons go to onClick, which tells them apart by view id.
        binding.facebookButton.setOnClickListener(this);
        binding.instagramButton.setOnClickListener(this);
        binding.whatsappButton.setOnClickListener(this);
        binding.otherButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(new GameSuccessCloseClickListener(this));

        // The listener gets the manager so it can keep using it once the task from manager.b()
        // completes; failures here are only logged.
        try {
            b.l.c.g.a.g.a_2 manager = b.l.c.f.w.d_2.s(this);
            manager.b().b(new GameSuccessReviewListener(this, manager));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // MoPub is used only when this lookup returns "T". Any other value, or any Throwable
            // during MoPub setup, falls back to the Facebook interstitial.
            if (j_2.d().f("MOPUB_GS").equals("T")) {
                mopubInterstitial = new MoPubInterstitial(GameSuccessActivity.this, getString(R.string.mp_int_game_success_close));
                mopubInterstitial.load();
                mopubInterstitial.setInterstitialAdListener(new InterstitialAdHandler(this));
                MoPub.onCreate(this);
            } else {
                loadInterstitialAd();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            loadInterstitialAd();
        }
    }

    /**
     * Loads the Facebook interstitial. If it reports an error while the activity is still open, a
     * Unity Ads placement is loaded instead, and showInterstitial checks that placement last.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_int_game_success_close));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");

                // After the ad is dismissed, control goes to performAction3, which is the same end
                // point used after a completed Unity ad.
                GameSuccessActivity.performAction3(GameSuccessActivity.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB " + "onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());

                if (!GameSuccessActivity.this.isFinishing()) {
                    UnityAds.load(getString(R.string.unity_int_game_success_close),
                            new GameSuccessUnityAdsListener(GameSuccessActivity.this));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB " + "onAdLoaded() " + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Shared end point after an interstitial finishes; it only writes a log line.
     */
    public static void performAction3(GameSuccessActivity activity) {
        Timber.i("performAction()");
    }

    /**
     * If shareText is ready, it is shared at once. Otherwise a dynamic link is built, and its
     * outcome goes to the listeners attached to the task. All exceptions are caught and logged, so
     * neither path can crash the screen.
     */
    public final void shareGame() {
        try {
            if (shareText != null && shareText.length() > 0) {
                AppUtils.shareText(this, this.shareText, this.sharePackage);
            } else {
                // The path is "games/" plus the game id, with "/refer/" plus the user's unique
                // code appended when there is one. For example, id "42" and code "abc" give
                // ".../games/42/refer/abc", while a user without a code gets ".../games/42".
                String link = "https://links.playreward.example/".concat("games/").concat(games.getId());
                try {
                    if (App.getInstance2().getUser2() != null && App.getInstance2().getUser2().getUnique() != null && App.getInstance2().getUser2().getUnique().length() > 0)
                        link = link.concat("/refer/").concat(App.getInstance2().getUser2().getUnique());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                b_2 builder = d_2.d().a();
                builder.c(Uri.parse(link));
                builder.b("https://links.playreward.example/");
                h_2.c();

                // Android parameters: package name and store fallback link
                Bundle androidParams = new Bundle();
                h_2 firebaseApp = h_2.c();
                firebaseApp.a();
                androidParams.putString("apn", firebaseApp.d.getPackageName());
                androidParams.putParcelable("afl",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                b.l.f.t.a_2 androidParameters = new b.l.f.t.a_2(androidParams);
                builder.c.putAll(androidParameters.a);

                // iOS parameters: bundle id
                String packageName = getPackageName();
                Bundle iosParams = new Bundle();
                iosParams.putString("ibi", packageName);
                c iosParameters = new c(iosParams);
                builder.c.putAll(iosParameters.a);

                // DynamicLinkSuccessListener receives this activity, while the completion and
                // failure listeners are single shared instances. All three run on the executor
                // k_2.a.
                i_2<b.l.f.t.f_2> task = builder.a(2);
                DynamicLinkSuccessListener successListener = new DynamicLinkSuccessListener(this);
                f0 taskImpl = (f0) task;
                Executor executor = k_2.a;
                taskImpl.e(executor, successListener);
                taskImpl.c(executor, GameSuccessCompleteListener.INSTANCE);
                taskImpl.q(executor, GameSuccessFailureListener.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills R.string.game_share_text with the coin count as an int and the game name, then appends
     * a newline and s. For example, coins "25" and the name "Snake" give the formatted sentence
     * followed by s on the next line. If parsing or formatting throws, for example on a null
     * gameEvent, a fixed message is used instead.
     */
    public final void buildShareText(String s) {
        try {
            this.shareText = String.format(getString(R.string.game_share_text), Integer.parseInt(this.gameEvent.getCoins()),
                    this.games.getName()).concat("\n").concat(s);
        } catch (Throwable e) {
            e.printStackTrace();
            this.shareText = "I earned coins by playing games on Play Reward. Click here and start your earnings now."
                    .concat("\n").concat(s);
        }
        Timber.i("isClicked: " + shareClicked + "\tgenerateDynamicLink(): " + this.shareText);
        // If the link arrives before any button press, the text is only stored; a later onClick
        // then shares it directly through shareGame's first branch.
        if (shareClicked)
            AppUtils.shareText(this, this.shareText, this.sharePackage);
    }

    /**
     * Tries the ads in a fixed order: MoPub if ready, then Facebook if loaded and not invalidated,
     * then the Unity placement if its state is READY. If none is ready, it only logs.
     */
    public final void showInterstitial() {
        if (mopubInterstitial != null && mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        } else if (UnityAds.getPlacementState(getString(R.string.unity_int_game_success_close)) == UnityAds.PlacementState.READY) {
            UnityAds.show(this, getString(R.string.unity_int_game_success_close), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

                }

                @Override
                public void onUnityAdsShowStart(String s) {

                }

                @Override
                public void onUnityAdsShowClick(String s) {

                }

                @Override
                public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    Timber.d("onUnityAdsShowComplete: " + s + "\tstate: " + unityAdsShowCompletionState);
                    // A completion that arrives after the activity has started finishing is
                    // ignored.
                    if (isFinishing())
                        return;
                    // Only a COMPLETED show of this screen's own Unity placement reaches
                    // performAction3; skipped or other placements do nothing.
                    if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        if (s.equals(getString(R.string.unity_int_game_success_close))) {
                            GameSuccessActivity.performAction3(GameSuccessActivity.this);
                        }
                    }
                }
            });
        } else {
            Timber.i("performAction()");
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs right after the show request, without waiting for the ad to
        // close.
        showInterstitial();

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // binding is cleared only when the App instance reports that bindings should be released.
        if (App.getInstance2().isBindingNull())
            binding = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each button logs a "share" event named after its target and sets the matching package,
        // with the "other" button using an empty package. An analytics failure is only logged and
        // does not stop the share.
        switch (v.getId()) {
            case R.id.fb:
                try {
                    Bundle params = new Bundle();
                    params.putString("value", "fb");
                    FirebaseAnalytics.getInstance(this).logEvent("share", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.sharePackage = "com.facebook.katana";
                break;
            case R.id.insta:
                try {
                    Bundle params = new Bundle();
                    params.putString("value", "insta");
                    FirebaseAnalytics.getInstance(this).logEvent("share", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.sharePackage = "com.instagram.android";
                break;
            case R.id.other:
                try {
                    Bundle params = new Bundle();
                    params.putString("value", "other");
                    FirebaseAnalytics.getInstance(this).logEvent("share", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.sharePackage = "";
                break;
            case R.id.whatsapp:
                try {
                    Bundle params = new Bundle();
                    params.putString("value", "whatsapp");
                    FirebaseAnalytics.getInstance(this).logEvent("share", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.sharePackage = "com.whatsapp";
                break;
        }
        // Setting the flag before shareGame lets a link that is still being built open sharing
        // when it arrives. If shareText is already set, shareGame shares it immediately.
        shareClicked = true;
        shareGame();

    }
}
