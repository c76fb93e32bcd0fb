/*
 * Shows the end-of-quiz screen. onCreate binds and null-checks the layout's views, starts three
 * endless rotations and sends the stored Answer as AES-encrypted JSON. It also starts loading a
 * native banner and a close interstitial, each chosen by remotely read flags. The static
 * setupContent fills the screen from the result field, which it reads throughout, and credits the
 * reward to the user's balance. Ad failures fall through in a fixed way: a failed MoPub native
 * loads a Unity banner, and a Facebook interstitial error loads a Unity interstitial. On back
 * press, the first ready interstitial is shown before the activity finishes.
 */
package com.lanrilin.realcashgames.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.config.AppConstants;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.NativeAdFbBinding;
import app.listeners.QuizCompleteAdListener;
import app.listeners.QuizCompleteAnimationListener;
import app.listeners.QuizCompleteBannerListener;
import app.listeners.QuizCompleteInterstitialListener;
import app.listeners.QuizCompletePlayClickListener;
import app.listeners.QuizCompleteResponseCallback;
import app.listeners.QuizCompleteUnityAdsListener;
import app.listeners.QuizItemClickListener;
import app.listeners.QuizShareClickListener;
import app.listeners.UnityAdsShowHandler;
import app.net.AesCipher;
import app.net.ColorPalette;
import b.e.a.h_2;
import b.p.a.j.c.e_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.Skore;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.NumberAnimTextView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.qualatix.music.ui.view.RecyclerViewFastScroller;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import f.b.c.j_2;

import g.a.a.a.n_2;
import g.a.a.a.q_2;
import g.a.a.a.r;

import timber.log.Timber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class QuizCompleteActivity extends j_2 {

    public static final int NONE = 0;
    /**
     * Set to this in onCreate before any ad or image load that passes it as the Context; null
     * until then.
     */
    public Activity activity;
    /**
     * animatorSet holds the object built and started in setupContent so other code can reach it
     * after that call returns.
     */
    public n_2 animatorSet, secondAnimatorSet;
    /**
     * Quiz outcome read by setupContent and generateShareLink; every read sits inside a try, so a
     * null result or missing part only skips that piece of the screen.
     */
    public Skore result;
    /**
     * Built in onCreate and set to null in onDestroy when App asks for views to be released, which
     * is why asynchronous ad callbacks check it for null before use.
     */
    public DetailScreenBinding binding;
    /**
     * Empty until generateShareLink builds the text; always ends with a newline and the app link
     * passed in.
     */
    public String shareLink = "";
    /**
     * When true, generateShareLink opens the share sheet as soon as the text is ready instead of
     * only storing it.
     */
    public boolean shareRequested = false;
    /**
     * Each of these three ad objects is destroyed in onDestroy when non-null.
     */
    public MoPubInterstitial mopubInterstitial;
    public InterstitialAd fbInterstitial;
    public NativeAd nativeAd;

    /**
     * Static and driven by the passed instance, so it must run after onCreate has set binding and
     * activity and after result is filled. Each step has its own try so one missing value does not
     * stop the rest of the screen from being populated.
     */
    public static void setupContent(QuizCompleteActivity instance) {

        // Builds an animation over container3 and container1 with a QuizCompleteAnimationListener
        // attached, keeps it in the animatorSet field and starts it; onBackPressed later passes
        // the same two containers with "cancel".
        r builder = new n_2();
        builder.o(1 * 1000);
        n_2 animatorSet = (n_2) builder.t(Arrays.asList(instance.binding.container3, instance.binding.container1), 0);
        animatorSet.h().addListener(new q_2(animatorSet, new QuizCompleteAnimationListener(instance)));

        animatorSet.i();
        animatorSet.a(animatorSet.d(View.SCALE_Y, 1f, null));
        animatorSet.i();
        animatorSet.a(animatorSet.d(View.SCALE_X, 1f, null));
        instance.animatorSet = animatorSet;
        animatorSet.p();

        try {
            // A null getQ() here throws and is caught, leaving text3 with its layout text.
            instance.binding.text3.setText(instance.result.getQ().getQuizName());
        } catch (Exception t) {
            t.printStackTrace();
        }

        try {
            instance.binding.text1.setText(instance.result.getQ().getOnline_count().concat(" users playing."));
        } catch (Exception tt) {
            // Fallback when the quiz or its online count is missing: nextInt(400) gives 0 to 399,
            // so the label reads between 400 and 799, for example 0 gives "400 users playing.".
            instance.binding.text1.setText(String.valueOf(new Random().nextInt(400) + 400).concat(" users playing."));

        }

        // Loads the quiz image from its absolute URL into image2, with R.drawable.ic_person also
        // passed to the request chain.
        try {
            ((h_2) b.e.a.b_2
                    .e(instance.activity)
                    .p(AppUtils.toAbsoluteUrl(instance.result.getQ().getQuizImage()))
                    .i(R.drawable.ic_person))
                    .A(instance.binding.image2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both maxima are (count - 1) * 100, so a count of "10" gives 900. A non-numeric count
            // throws NumberFormatException, and the maxima set in onCreate stay in place.
            instance.binding.progress1.setMax((Integer.parseInt(instance.result.getCount()) - 1) * 100);
            instance.binding.progress2.setMax((Integer.parseInt(instance.result.getCount()) - 1) * 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        instance.binding.image1.setOnClickListener(new QuizCompletePlayClickListener(instance));

        try {
            // The gradient width is measured from the text present now, so the five colours spread
            // evenly across it because the positions array is null. CLAMP repeats the edge colours
            // past that width, so text set later will not stretch the shader.
            float textWidth1 = instance.binding.text2.getPaint().measureText(instance.binding.text2.getText().toString());
            String[] colors = {"#F97C3C", "#FDB54E", "#64B678", "#478AEA", "#8446CC"};
            int[] colorsList = new int[]{Color.parseColor(colors[0]),
                    Color.parseColor(colors[1]),
                    Color.parseColor(colors[2]),
                    Color.parseColor(colors[3]),
                    Color.parseColor(colors[4])};

            Shader shader1 = new LinearGradient(0f, 0f, textWidth1, instance.binding.text2.getTextSize(),
                    colorsList, null, Shader.TileMode.CLAMP);

            instance.binding.text2.getPaint().setShader(shader1);
            instance.binding.text2.setTextColor(colorsList[0]);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        b.s.a.b_2.e(instance.binding.text2);
        b.s.a.b_2.e(instance.binding.text3);

        try {
            //noinspection ConstantConditions
            if (App.getInstance().isRewardAvailable()) {
                // Counts up from 0 to the reward over 3000 ms. The balance update is in its own
                // try, so a non-numeric reward leaves the balance unchanged while the counter
                // still runs.
                instance.binding.counter2.setDuration(3000);
                instance.binding.counter2.setNumberRange("0", instance.result.getReward());

                try {
                    User user = App.getInstance().getUser2();
                    // Adds the reward to the stored balance and saves the user back, so the credit
                    // happens each time this branch runs; for example, a balance of 120 and a
                    // reward of "30" saves 150.
                    user.setBalance(user.getBalance() + Integer.parseInt(instance.result.getReward()));
                    App.getInstance().setUser(user);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                instance.binding.counter2.setEnableAnim(true);
            } else {
                // Without an available reward the counter is removed from the layout, so neither
                // it nor the balance changes.
                instance.binding.counter2.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Three-column grid of further quizzes; QuizAdapter is an inner class, so it is created
        // through the instance. A failing getQuiz() leaves the grid empty.
        instance.binding.recyclerView.setLayoutManager(new GridLayoutManager(instance, 3));
        QuizAdapter v = instance.new QuizAdapter();
        instance.binding.recyclerView.setAdapter(v);
        try {
            v.f(instance.result.getQuiz());
        } catch (Exception e) {
            e.printStackTrace();
        }
        v.r = true;
        v.w = new QuizItemClickListener(instance);

        // onCreate sets image6 to GONE, so this share click only fires once other code makes the
        // button visible.
        instance.binding.image6.setOnClickListener(new QuizShareClickListener(instance));

    }

    /**
     * Runs as the fallback when the MoPub native fails. It does nothing while finishing or after
     * onDestroy has released binding; the banner size is worked out from the activity, and loading
     * finishes asynchronously in QuizCompleteBannerListener.
     */
    public static void loadUnityBanner(QuizCompleteActivity instance) {
        if (!instance.isFinishing()) {
            if (instance.binding == null) {
                return;
            }
            BannerView bannerView = new BannerView(instance.activity, instance.getString(R.string.unity_native_banner_quiz_complete), UnityBannerSize.getDynamicSize(instance.activity));
            bannerView.setListener(new QuizCompleteBannerListener(instance));
            bannerView.load();
        }
    }

    /**
     * Follow-up step after an interstitial closes or when no interstitial is ready; it only writes
     * a log line.
     */
    public static void performAction5(QuizCompleteActivity instance) {
        Timber.i("performAction()");
    }

    public static void inflateFbNativeAd(
            QuizCompleteActivity instance,
            LinearLayout adPh,
            NativeAd nativeAd) {

        Timber.i("inflateAdmobAd()");

        // Releases any view this ad was registered on earlier before binding it to a freshly
        // inflated layout.
        nativeAd.unregisterView();

        NativeAdFbBinding binding = NativeAdFbBinding.inflate(instance.getLayoutInflater());
        NativeAdLayout adView = binding.root;

        // Show the ad layout in the placeholder
        adPh.setVisibility(View.VISIBLE);
        // The placeholder is emptied first, so repeated calls replace the ad instead of stacking
        // layouts.
        adPh.removeAllViews();
        adPh.addView(adView);

        AdOptionsView adOptionsView = new AdOptionsView(instance.activity, nativeAd, adView);
        binding.adChoicesContainer.removeAllViews();
        // The ad-options view is inserted at index 0 of the cleared container.
        binding.adChoicesContainer.addView(adOptionsView, 0);

        binding.primaryText.setText(nativeAd.getAdvertiserName());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        binding.ctaButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.ctaButton.setText(nativeAd.getAdCallToAction());
        binding.secondaryText.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding.primaryText);
        clickableViews.add(binding.ctaButton);
        // Only the title and CTA take clicks; iconView is handed over as the icon view.
        nativeAd.registerViewForInteraction(adView, binding.iconView, clickableViews);

    }

    /**
     * Creates a new Facebook interstitial each call and loads it asynchronously; onBackPressed
     * shows it only once it reports loaded and not invalidated.
     */
    public final void loadFbInterstitial() {
        fbInterstitial = new InterstitialAd(this, getString(R.string.fb_int_quiz_complete_close));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");
                QuizCompleteActivity.performAction5(QuizCompleteActivity.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error starts loading the Unity close interstitial unless finishing, so
                // onBackPressed's Unity branch can find it READY later.
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());
                if (!isFinishing())
                    UnityAds.load(getString(R.string.unity_int_quiz_complete_close), new QuizCompleteUnityAdsListener(QuizCompleteActivity.this));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        fbInterstitial.loadAd(
                fbInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * The ViewBinder maps the native_ad_mp layout's title, text, icon, CTA, privacy icon and
     * ad-choices container ids for the static renderer. Any exception during setup is caught, so
     * onCreate continues with no banner.
     */
    public final void loadMoPubNative(String placementId) {
        try {
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();

            //instantiate MoPubNative
            MoPubNative moPubNative = new MoPubNative(activity, placementId, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(final com.mopub.nativeads.NativeAd nativeAd) {
                    Timber.i("M() onNativeLoad()");
                    try {
                        // The callback is asynchronous, so it skips rendering when the screen is
                        // finishing or binding was released. The header's old children are removed
                        // so only one ad view is shown.
                        if (!isFinishing() && binding != null) {
                            binding.header.removeAllViews();
                            binding.header.addView(nativeAd.createAdView(activity, binding.header));
                            nativeAd.renderAdView(binding.header);
                            nativeAd.prepare(binding.header);
                            // The header was hidden in onCreate and is shown only after a
                            // successful render.
                            binding.header.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    Timber.i("M() onNativeFail: " + errorCode);
                    // Failure falls back to a Unity banner, which has its own finishing and
                    // binding checks.
                    loadUnityBanner(QuizCompleteActivity.this);
                }

            });

            //set renderers
            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            com.mopub.nativeads.FacebookTemplateRenderer templateRenderer = new com.mopub.nativeads.FacebookTemplateRenderer
                    (new NativeAdViewAttributes(activity));

            //set ad choices placement
            HashMap<String, Object> localExtras = new HashMap<>();
            localExtras.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(localExtras);

            moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
            // Both renderers are registered, the static one first.
            moPubNative.registerAdRenderer(templateRenderer);

            moPubNative.makeRequest();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Fills game_share_text with the reward as an int and the quiz name, then appends a newline
     * and appLinkData. A missing result or a non-numeric reward uses the fixed English sentence
     * instead; for example, a reward of "50" with a quiz named "Science" formats 50 and "Science"
     * into the resource text.
     */
    public final void generateShareLink(String appLinkData) {
        try {
            this.shareLink = String.format(
                    getString(R.string.game_share_text),
                    Integer.parseInt(result.getReward()),
                    result.getQ().getQuizName()
            ).concat("\n").concat(appLinkData);
        } catch (Throwable t) {
            t.printStackTrace();
            shareLink = "I earned coins by playing quiz on real cash games. Click here and start your earnings now.".concat("\n").concat(appLinkData);
        }
        Timber.i("isClicked: ".concat(String.valueOf(shareRequested)).concat("\tgenerateDynamicLink(): ").concat(shareLink));

        // The link may be generated before the user taps share; in that case the text is only
        // stored until the flag is set.
        if (shareRequested)
            AppUtils.shareText(this, shareLink, "");
    }

    @Override
    public void onBackPressed() {
        // Kept in a try so a failure here cannot block the ad and finish steps below.
        try {
            r.c(Arrays.<Object>asList(binding.container3, binding.container1), "cancel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Priority order: a ready MoPub interstitial, then a loaded and still valid Facebook one,
        // then a READY Unity placement, and otherwise the plain follow-up. Only one runs.
        if (mopubInterstitial != null && mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        } else if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
            fbInterstitial.show();
        } else if (UnityAds.getPlacementState(getString(R.string.unity_int_quiz_complete_close)) == UnityAds.PlacementState.READY) {
            UnityAds.show(this, getString(R.string.unity_int_quiz_complete_close), new UnityAdsShowHandler(this));
        } else
            QuizCompleteActivity.performAction5(this);
        // finish() is called on every branch right after the show call; the superclass back
        // handling is not used.
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; every one of them is required
        View root = getLayoutInflater().inflate(R.layout.activity_quiz_complete, null, false);
        LinearLayout adWrapper = root.findViewById(R.id.adWrapper);
        ImageView boxbg = root.findViewById(R.id.boxbg);
        ImageView boxbg1 = root.findViewById(R.id.boxbg1);
        ImageView cImage = root.findViewById(R.id.c);
        ImageView c1Image = root.findViewById(R.id.c1);
        NumberAnimTextView ca = root.findViewById(R.id.ca);
        RelativeLayout cd = root.findViewById(R.id.cd);
        CollapsingToolbarLayout collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        ImageView collect = root.findViewById(R.id.collect);
        TextView correct = root.findViewById(R.id.correct);
        TextView correct1 = root.findViewById(R.id.correct1);
        RelativeLayout correctw = root.findViewById(R.id.correctw);
        RelativeLayout dLayout = root.findViewById(R.id.d);
        TextView desc = root.findViewById(R.id.desc);
        ImageView e1 = root.findViewById(R.id.e1);
        ImageView e2 = root.findViewById(R.id.e2);
        ImageView e3 = root.findViewById(R.id.e3);
        ImageView parent = root.findViewById(R.id.parent);
        ImageView playAgain = root.findViewById(R.id.play_again);
        AppCompatImageView pp = root.findViewById(R.id.pp);
        ProgressBar progressC = root.findViewById(R.id.progress_c);
        ProgressBar progressC1 = root.findViewById(R.id.progress_c1);
        RecyclerView quizList = root.findViewById(R.id.quizList);
        ImageView r1 = root.findViewById(R.id.r1);
        ImageView r2 = root.findViewById(R.id.r2);
        ImageView r3 = root.findViewById(R.id.r3);
        ImageView rightc = root.findViewById(R.id.rightc);
        ImageView rightc1 = root.findViewById(R.id.rightc1);
        TextView rvheader = root.findViewById(R.id.rvheader);
        NumberAnimTextView score = root.findViewById(R.id.score);
        ImageView share = root.findViewById(R.id.share);
        TextView title = root.findViewById(R.id.title);
        FrameLayout topw = root.findViewById(R.id.topw);
        NumberAnimTextView wa = root.findViewById(R.id.wa);
        RelativeLayout wrongw = root.findViewById(R.id.wrongw);

        // Checks views in declaration order and records only the first missing id. Zero means all
        // were found, because resource ids are never 0.
        int missingId = 0;
        if (adWrapper == null) missingId = R.id.adWrapper;
        else if (boxbg == null) missingId = R.id.boxbg;
        else if (boxbg1 == null) missingId = R.id.boxbg1;
        else if (cImage == null) missingId = R.id.c;
        else if (c1Image == null) missingId = R.id.c1;
        else if (ca == null) missingId = R.id.ca;
        else if (cd == null) missingId = R.id.cd;
        else if (collapsingToolbar == null) missingId = R.id.collapsing_toolbar;
        else if (collect == null) missingId = R.id.collect;
        else if (correct == null) missingId = R.id.correct;
        else if (correct1 == null) missingId = R.id.correct1;
        else if (correctw == null) missingId = R.id.correctw;
        else if (dLayout == null) missingId = R.id.d;
        else if (desc == null) missingId = R.id.desc;
        else if (e1 == null) missingId = R.id.e1;
        else if (e2 == null) missingId = R.id.e2;
        else if (e3 == null) missingId = R.id.e3;
        else if (parent == null) missingId = R.id.parent;
        else if (playAgain == null) missingId = R.id.play_again;
        else if (pp == null) missingId = R.id.pp;
        else if (progressC == null) missingId = R.id.progress_c;
        else if (progressC1 == null) missingId = R.id.progress_c1;
        else if (quizList == null) missingId = R.id.quizList;
        else if (r1 == null) missingId = R.id.r1;
        else if (r2 == null) missingId = R.id.r2;
        else if (r3 == null) missingId = R.id.r3;
        else if (rightc == null) missingId = R.id.rightc;
        else if (rightc1 == null) missingId = R.id.rightc1;
        else if (rvheader == null) missingId = R.id.rvheader;
        else if (score == null) missingId = R.id.score;
        else if (share == null) missingId = R.id.share;
        else if (title == null) missingId = R.id.title;
        else if (topw == null) missingId = R.id.topw;
        else if (wa == null) missingId = R.id.wa;
        else if (wrongw == null) missingId = R.id.wrongw;
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            // The message names the resource of the first missing view, for example the adWrapper
            // id's full name if that one is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        CoordinatorLayout rootLayout = (CoordinatorLayout) root;
        binding = new DetailScreenBinding(rootLayout, adWrapper, boxbg, boxbg1, cImage, c1Image, ca, cd,
                collapsingToolbar, collect, correct, correct1, correctw, dLayout, desc, e1, e2, e3,
                rootLayout, parent, playAgain, pp, progressC, progressC1, quizList, r1, r2, r3,
                rightc, rightc1, rvheader, score, share, title, topw, wa, wrongw);
        setContentView(rootLayout);

        b.s.a.b_2.d(this);

        // Must be set before the ad loading below, which passes the activity field as the Context.
        activity = this;

        // Starting values; setupContent replaces the maximum with (count - 1) * 100 when the count
        // parses.
        binding.progress1.setMax(10);
        binding.progress1.setProgress(4);

        // image3 turns clockwise and image4 and image5 turn counter-clockwise, each once every
        // 5000 ms around its own centre forever. image5 turns at a steady speed, while the other
        // two speed up and slow down.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        animation.setFillAfter(true);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.binding.image3.startAnimation(animation);

        RotateAnimation animation1 = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(5000);
        animation1.setFillAfter(true);
        animation1.setRepeatCount(Animation.INFINITE);
        animation1.setInterpolator(new AccelerateDecelerateInterpolator());
        this.binding.image4.startAnimation(animation1);

        RotateAnimation animation2 = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation2.setDuration(5000);
        animation2.setFillAfter(true);
        animation2.setRepeatCount(Animation.INFINITE);
        animation2.setInterpolator(new LinearInterpolator());
        this.binding.image5.startAnimation(animation2);

        binding.image6.setVisibility(View.GONE);

        Answer answer = n.a.a.c.b().c(Answer.class);
        String key;
        String ss;
        // Without a user key, the keyless URL is used and the first 16 characters of the device id
        // become the AES key, so the device id must have at least 16 characters, as this line has
        // no try. With a user key, the keyed URL is used and the user key itself is the AES key.
        if (App.getInstance().getUserKey() == null) {
            key = AppConstants.ANSWER_URL_WITHOUT_KEY;
            ss = App.getInstance().getDeviceId2().substring(0, 16);
        } else {
            key = AppConstants.ANSWER_URL_WITH_KEY;
            ss = App.getInstance().getUserKey();
        }
        Timber.i("" + key);
        Timber.i("data: " + new Gson().toJson(answer));
        String iv = "Y0zLXVWEFDDVQemZ";
        // The same JSON is encrypted again below for the request with the same key and IV, so the
        // logged ciphertext matches what is sent.
        Timber.i("Encrypt data: " + AesCipher.encrypt(ss, iv, new Gson().toJson(answer)));

        e_2 apiRequest = new b.p.a.j.b_2<>(key);
        // The request is built on the URL chosen above, carries the ciphertext under the field
        // name "data" and hands its response to QuizCompleteResponseCallback with this activity.
        apiRequest.f("data", AesCipher.encrypt(ss, "Y0zLXVWEFDDVQemZ", new Gson().toJson(answer)));
        apiRequest.a(new QuizCompleteResponseCallback(this, this));

        try {
            // The header stays hidden until a native ad actually renders into it.
            this.binding.header.setVisibility(View.GONE);
            String placementId = b.l.f.f0.j_2.d().f("mp_native_banner_quiz_complete");
            Timber.i("placement_id: " + placementId);
            // MoPub is used only when the MOPUB_NB_QC value is exactly "T" and a placement id is
            // present; otherwise the Facebook native banner loads with QuizCompleteAdListener. An
            // exception here means no banner is requested.
            if (b.l.f.f0.j_2.d().f("MOPUB_NB_QC").equals("T") && placementId.length() > 0) {
                loadMoPubNative(placementId);
            } else {
                nativeAd = new NativeAd(activity, getString(R.string.fb_native_banner_quiz_complete));
                QuizCompleteAdListener nativeAdListener = new QuizCompleteAdListener(QuizCompleteActivity.this);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (b.l.f.f0.j_2.d().f("MOPUB_QC").equals("T")) {
                // The MOPUB_QC flag "T" picks MoPub for the close interstitial. load() is called
                // before the listener is attached, and MoPub.onCreate is paired with
                // MoPub.onDestroy in onDestroy.
                mopubInterstitial = new MoPubInterstitial(this, getString(R.string.mp_int_quiz_complete_close));
                mopubInterstitial.load();
                mopubInterstitial.setInterstitialAdListener(new QuizCompleteInterstitialListener(this));
                MoPub.onCreate(this);
            } else {
                loadFbInterstitial();
            }
        } catch (Throwable t) {
            // Any failure setting up MoPub falls back to the Facebook interstitial.
            t.printStackTrace();
            loadFbInterstitial();
        }


    }

    @Override
    public void onDestroy() {
        // MoPub.onDestroy runs only when a MoPub interstitial was created, matching the
        // MoPub.onCreate call that happens only in that branch.
        if (mopubInterstitial != null) {
            mopubInterstitial.destroy();
            MoPub.onDestroy(this);
        }
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Releasing binding here is why loadUnityBanner and the MoPub native callback check it for
        // null.
        if (App.getInstance().shouldReleaseViews()) {
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * Grid adapter for list_quiz_item_grid, created with no data; setupContent supplies the
     * quizzes. It also gives the fast scroller a section label for each position.
     */
    public class QuizAdapter extends b.f.a.a.a.b_2 implements RecyclerViewFastScroller.SectionNameProvider {

        public QuizAdapter() {
            super(R.layout.list_quiz_item_grid, null);
        }

        @Override
        @SuppressLint("RestrictedApi")
        public void h(BaseViewHolder baseViewHolder, Object o) {
            // Items are cast to Quiz, so the list must hold only Quiz objects.
            Quiz data = (Quiz) o;
            b.s.a.b_2.e(baseViewHolder.itemView);
            Spannable wordtoSpan = new SpannableString(data.getQuizName());
            // Enlarges the first character of the name by 1.5x; the span covers 0 to 1, so the
            // name must not be empty.
            wordtoSpan.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
            baseViewHolder.setText(R.id.title, wordtoSpan);

            String playVal = getResources().getString(R.string.live_player).concat(" ");
            String str = "";
            // Shorten large counts, e.g. 1500 -> "1.5 k"
            try {
                int digits = Integer.parseInt(data.getOnline_count());
                DecimalFormat format = new DecimalFormat("#.##");
                if (digits < 1000) {
                    str = format.format(digits);
                } else {
                    // exp is the whole power of 1000 below the count, so 2,300,000 gives exp 2 and
                    // "2.3 M". A count that does not parse leaves str empty, and the label shows
                    // only the live_player text.
                    int exp = (int) (Math.log(digits) / Math.log(1000));
                    str = String.format("%.1f %c", digits / Math.pow(1000, exp), "kMGTPE".charAt(exp-1));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String txtPlayers = String.format("%s%s", playVal, str);
            baseViewHolder.setText(R.id.index, txtPlayers);
            @ColorInt int color = ColorPalette.getColor("500");
            // The shadow colour setters exist only from API 28, so older devices keep their
            // default shadows while ripple and background still take the palette colour.
            if (Build.VERSION.SDK_INT >= 28) {
                baseViewHolder.getView(R.id.card).setOutlineSpotShadowColor(color);
                baseViewHolder.getView(R.id.card).setOutlineAmbientShadowColor(color);
            }
            ((MaterialCardView) baseViewHolder.getView(R.id.card)).setRippleColor(ColorStateList.valueOf(color));
            ((MaterialCardView) baseViewHolder.getView(R.id.card)).setCardBackgroundColor(ColorStateList.valueOf(color));

            // An empty image path falls back to a generated avatar URL built from the quiz id. A
            // null path throws and is caught, leaving the image unset.
            try {
                b.e.a.b_2
                        .e(activity)
                        .p(data.getQuizImage().length() != 0 ? AppUtils.toAbsoluteUrl(data.getQuizImage()) : "https://api.adorable.io/avatars/285/" + data.getId() + ".png")
                        .A((ImageView) baseViewHolder.getView(R.id.image));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public String getSectionName(int position) {
            try {
                // Returns the first character of the quiz name. Positions at or past p_3.size(),
                // or a failure such as an empty or null name, give "".
                return position < p_3.size() ? ((Quiz) p_3.get(position)).getQuizName().substring(0, 1) : "";
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return "";
        }
    }
}
