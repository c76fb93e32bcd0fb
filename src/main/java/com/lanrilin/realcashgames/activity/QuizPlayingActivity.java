/*
 * Runs one quiz session. It binds the play screen, fetches the questions for the quiz named in the
 * intent extras, and then steps through a round title, a question and an answer for each round
 * under a 20-second CountdownClock. It ends by submitting a score and opening the completion
 * screen. Four lifeline buttons each disable themselves, change the options or the clock, and then
 * call showAds2, which pauses the clock while an interstitial from MoPub, Audience Network or
 * Unity Ads is on screen; closing the ad goes back through resumeClock. The public fields hold
 * shared state (current round, highlighted positions, pause flag, ad objects) and are handed to
 * the listener objects built with this activity.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.widget.AutoSizeableTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.ui.binding.NativeAdFbBinding;
import app.ui.binding.ProgressListBinding;
import app.listeners.DialogCancelClickListener;
import app.listeners.NativeAdCallback;
import app.listeners.QuizAnswerClickListener;
import app.listeners.QuizBannerListener;
import app.listeners.QuizButtonColorTask;
import app.listeners.QuizCancelListener;
import app.listeners.QuizCountDownTimer;
import app.listeners.QuizExitListener;
import app.listeners.QuizFinishTask;
import app.listeners.QuizInterstitialListener;
import app.listeners.QuizLoadCallback;
import app.listeners.QuizScoreErrorListener;
import app.listeners.QuizStartRunnable;
import app.listeners.QuizTimerListener;
import app.listeners.QuizUnityLoadListener;
import app.listeners.QuizUpdateRunnable;
import app.net.CountdownClock;
import app.net.click.ClickBinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.Model.Question;
import com.lanrilin.realcashgames.Model.Quiz;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.github.guilhe.views.CircularProgressView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class QuizPlayingActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ProgressListBinding binding;
    public CountdownClock countdownClock;
    public OptionAdapter optionAdapter;
    public ProgressAdapter progressAdapter;
    public List<Question> questions;
    /**
     * Starts at -1 and is incremented by nextQuestion before each round, so the first round shown
     * is index 0; the audience lifeline refuses to run while it is still -1.
     */
    public int currentIndex = -1;
    /**
     * Adapter positions of the option buttons to tint green (correctIndex) or red (wrongIndex); -1
     * means none, and nextQuestion resets both to -1 before every round.
     */
    public int correctIndex = -1;
    public int wrongIndex = -1;
    public Quiz quiz;
    public Activity activity;
    public boolean questionReady = true;
    /**
     * Set once a native ad view has been placed in a container; setControlsVisible shows firstRow
     * only when this is true, so an empty ad row never takes space.
     */
    public boolean adShown = false;
    /**
     * Set by the extra-time lifeline; resumeClock reads it to choose countdownClock.restart() over
     * resume(), and clears it so only that one resumption restarts.
     */
    public boolean paused = false;
    public MoPubInterstitial mopubInterstitial;
    public InterstitialAd fbInterstitial;
    public NativeAd nativeAd;
    /**
     * Read from the display metrics at the end of onCreate; question images are sized to the full
     * screen width and a quarter of its height.
     */
    public int screenHeight, screenWidth;

    /**
     * A null or empty list ends the session: the list is stored, a "no question" message is shown
     * and QuizFinishTask runs 2000 ms later. Any other list fades the header in and starts a
     * 5-second lead-in timer.
     */
    public static void onQuestionsReady(QuizPlayingActivity playingActivity, List<Question> questions) {
        if (questions == null || questions.size() == 0) {
            // The null or empty list is still stored, so later reads of questions see what the
            // load produced.
            playingActivity.questions = questions;
            playingActivity.setContentAlpha(1.0f);
            ViewPropertyAnimatorCompat b = ViewCompat.animate(playingActivity.binding.secondRow);
            b.alpha(1.0f);
            b.start();
            playingActivity.binding.label1.setText(R.string.no_question);
            // Posting on label1 ties the delayed finish to that view, and the 2-second delay keeps
            // the message readable before the screen closes.
            playingActivity.binding.label1.postDelayed(new QuizFinishTask(playingActivity), 2000L);
            return;
        }

        playingActivity.setContentAlpha(1.0f);
        // The fixed " 5 seconds" text matches the 5000 ms total of the timer started below.
        String quizReadyMsg = playingActivity.getResources().getString(R.string.quiz_start_tag) + " 5 seconds";
        playingActivity.binding.label1.setText(quizReadyMsg);
        // 5000 ms total with a 1000 ms interval gives about five ticks before the timer finishes.
        new QuizCountDownTimer(playingActivity, 5000L, 1000L).start();
    }

    public static void loadUnityBanner(QuizPlayingActivity activity) {
        // Returns early once the activity is finishing or binding has been cleared in onDestroy,
        // so no banner is requested for a dead screen.
        if (activity.isFinishing() || activity.binding == null) return;
        BannerView bannerView =
                new BannerView(activity.activity, activity.getString(R.string.unity_banner_find_word), UnityBannerSize.getDynamicSize(activity.activity));
        bannerView.setListener(new QuizBannerListener(activity));
        bannerView.load();
    }

    public static void renderFacebookNativeAd(QuizPlayingActivity activity, LinearLayout adContainer, NativeAd nativeAd) {
        Timber.i("inflateAdmobAd()");

        // Detaches the ad from any view it was registered with earlier; the registration at the
        // end of this method then binds it to the new layout.
        nativeAd.unregisterView();
        NativeAdFbBinding binding = NativeAdFbBinding.inflate(activity.getLayoutInflater());
        NativeAdLayout adView = binding.root;
        adContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps exactly one ad view in the container if this runs more than once.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // Lets setControlsVisible keep the ad row visible while the question controls are shown.
        activity.adShown = true;
        AdOptionsView adOptionsView = new AdOptionsView(activity.activity, nativeAd, adView);
        binding.adChoicesContainer.removeAllViews();
        binding.adChoicesContainer.addView(adOptionsView, 0);
        binding.primaryText.setText(nativeAd.getAdvertiserName());
        // INVISIBLE instead of GONE keeps the button's space in the layout when the ad has no call
        // to action.
        binding.ctaButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.ctaButton.setText(nativeAd.getAdCallToAction());
        binding.secondaryText.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding.primaryText);
        clickableViews.add(binding.ctaButton);
        // Only the advertiser name and the call-to-action button are clickable; the icon view is
        // passed separately as the ad's icon.
        nativeAd.registerViewForInteraction(adView, binding.iconView, clickableViews);
    }

    /**
     * Puts the extras "id", "pp" and "name" that onCreate reads back into a new Quiz;
     * FLAG_ACTIVITY_NEW_TASK is set on every launch.
     */
    public static void startQuiz(Activity activity, Quiz quiz) {
        Intent intent = new Intent(activity, QuizPlayingActivity.class);
        intent.putExtra("id", quiz.getId());
        intent.putExtra("pp", quiz.getQuizImage());
        intent.putExtra("name", quiz.getQuizName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public final void loadFacebookInterstitial() {
        // Any earlier Audience Network interstitial is destroyed before it is replaced, so only
        // one is held at a time.
        if (fbInterstitial != null) fbInterstitial.destroy();
        fbInterstitial = new InterstitialAd(this, getString(R.string.fb_int_quiz_lifeline));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");
                // resumeClock also calls loadInterstitial, so closing this ad both restarts the
                // countdown and preloads the next interstitial.
                resumeClock();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());
                // Fall back to a Unity interstitial
                if (!isFinishing()) {
                    // Nothing is shown here; showAds2 later checks whether this Unity placement
                    // has become READY.
                    UnityAds.load(getString(R.string.unity_int_quiz_lifeline), new QuizUnityLoadListener(QuizPlayingActivity.this));
                }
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
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Loads a MoPub native ad into firstRow using the native_ad_mp layout mapping below; if it
     * fails, a Unity banner is tried instead. Everything is wrapped in catch-Throwable, so an ad
     * SDK error only logs and the quiz keeps running.
     */
    public final void loadMoPubNative(String id) {
        try {
            final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();
            MoPubNative moPubNative = new MoPubNative(activity, id, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(final com.mopub.nativeads.NativeAd nativeAd) {
                    Timber.i("M() onNativeLoad()");
                    try {
                        // The callback can arrive after the screen closed, so the views are
                        // touched only while the activity is alive and binding is still set.
                        if (!isFinishing()) {
                            if (binding != null) {
                                // Old content is removed before the new ad view is added, so
                                // repeated loads do not stack ad views in the row.
                                binding.firstRow.removeAllViews();
                                // The ad view is created and attached first; renderAdView then
                                // fills it and prepare is called on the same container.
                                binding.firstRow.addView(nativeAd.createAdView(activity, binding.firstRow));
                                nativeAd.renderAdView(binding.firstRow);
                                nativeAd.prepare(binding.firstRow);
                                binding.firstRow.setVisibility(View.VISIBLE);
                                adShown = true;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    Timber.i("M() onNativeFail: " + errorCode);
                    // On failure the row stays GONE and adShown stays false unless the Unity
                    // banner succeeds.
                    loadUnityBanner(QuizPlayingActivity.this);
                }
            });

            // Both a static MoPub renderer and a Facebook template renderer are registered, so the
            // request can be filled by either kind of native ad.
            final MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(
                    viewBinder);
            final FacebookTemplateRenderer facebookAdRenderer = new FacebookTemplateRenderer(
                    new NativeAdViewAttributes(activity)
            );

            HashMap<String, Object> localExtras = new HashMap<String, Object>();
            localExtras.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(localExtras);
            moPubNative.registerAdRenderer(adRenderer);
            moPubNative.registerAdRenderer(facebookAdRenderer);
            moPubNative.makeRequest();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void loadInterstitial() {
        try {
            // Only the exact remote-config value "T" picks MoPub; any other value, including an
            // empty or missing one, takes the Audience Network path.
            if (FirebaseRemoteConfig.getInstance().getString("MOPUB_QL").equals("T")) {
                if (mopubInterstitial != null) mopubInterstitial.destroy();
                mopubInterstitial = new MoPubInterstitial(this, getString(R.string.mp_int_quiz_lifeline));
                mopubInterstitial.load();
                mopubInterstitial.setInterstitialAdListener(new QuizInterstitialListener(this));
                // Call onCreate on the MoPub SDK
                MoPub.onCreate(this);
            } else {
                loadFacebookInterstitial();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any error while setting up MoPub also falls back to Audience Network, so an
            // interstitial load is still attempted.
            loadFacebookInterstitial();
        }
    }

    /**
     * Shows the controls, starts the countdown and fills the screen for one question. With no
     * image, options are a vertical list; with an image, they are a two-column grid under an image
     * sized to the screen.
     */
    public final void showQuestion(int index) {
        setControlsVisible(true);
        countdownClock.start();
        Question question = questions.get(index);
        binding.titleText.setText(question.getQ());
        if (questions.get(index).getPp().length() == 0) {
            binding.closeIcon.setVisibility(View.GONE);
            binding.secondList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            binding.closeIcon.setVisibility(View.VISIBLE);
            // Relative image paths are served from the quiz server
            String pp;
            // A value starting with "http" is used as is; any other value, such as "img/q1.png",
            // is appended to the fixed quiz server base before Glide loads it.
            if (question.getPp().startsWith("http")) {
                pp = question.getPp();
            } else {
                pp = "https://quiz-api.example/" + question.getPp();
            }
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.closeIcon.getLayoutParams();
            // For example, a 2000 px tall screen gives a 500 px high image box at full screen
            // width.
            params.height = screenHeight / 4;
            params.width = screenWidth;
            binding.closeIcon.setLayoutParams(params);
            binding.secondList.setLayoutManager(new GridLayoutManager(this, 2));
            Glide.with(activity).load(app.util.AppUtils.toAbsoluteUrl(pp)).into(binding.closeIcon);
        }
        // The four answers are added in a fixed order under keys option_1 to option_4. The
        // lifelines find the correct option by building an Answer with the question's answer key
        // and calling indexOf on this same list.
        optionAdapter.p_3.clear();
        optionAdapter.e(new Answer("option_1", question.getOption1()));
        optionAdapter.e(new Answer("option_2", question.getOption2()));
        optionAdapter.e(new Answer("option_3", question.getOption3()));
        optionAdapter.e(new Answer("option_4", question.getOption4()));
        // Marks the freshly filled question as ready; the swap lifeline sets the same flag after
        // it refills the options.
        questionReady = true;
        binding.secondList.setVisibility(View.VISIBLE);
        binding.secondList.setAlpha(1f);
    }

    /**
     * Continues the countdown after an ad closes or when no ad was available. loadInterstitial
     * runs even when the clock is already null, so the next lifeline has an ad to show.
     */
    public final void resumeClock() {
        try {
            Timber.i("performAction(): " + (countdownClock != null ? countdownClock.paused : "clock is null"));
            if (countdownClock != null) {
                // After the extra-time lifeline, restart() is used instead of resume(); clearing
                // paused first means a later ad dismissal resumes normally.
                if (paused) {
                    paused = false;
                    countdownClock.restart();
                } else {
                    countdownClock.resume();
                }
                Timber.i("showAds() RESUME!!");
            }
            loadInterstitial();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the question area, lifeline icons and option list in or out together. The last
     * animation on containerFrame is outside the finishing/binding checks, so binding must still
     * be set when this is called.
     */
    public final void setControlsVisible(boolean visible) {
        float alpha = visible ? 1 : 0;
        if (!isFinishing() && binding != null) {
            binding.firstList.animate().alpha(alpha).start();
            // The ad row appears only when showing and an ad has actually been placed; hiding
            // always sets it to GONE.
            binding.firstRow.setVisibility(alpha == 1 && adShown ? View.VISIBLE : View.GONE);
        }

        alpha = visible ? 1 : 0;

        if (!isFinishing() && binding != null) {
            binding.label2.animate().alpha(alpha).start();
            binding.titleText.animate().alpha(alpha).start();
            binding.secondList.animate().alpha(alpha).start();
        }

        alpha = visible ? 1 : 0;

        if (!isFinishing() && binding != null) {
            binding.closeIcon.animate().alpha(alpha).start();
            binding.secondList.animate().alpha(alpha).start();
        }

        alpha = visible ? 1 : 0;

        if (!isFinishing() && binding != null) {
            binding.icon5.animate().alpha(alpha).start();
            binding.icon4.animate().alpha(alpha).start();
            binding.icon1.animate().alpha(alpha).start();
            binding.icon2.animate().alpha(alpha).start();
        }
        // containerFrame is animated on every call, whether showing or hiding.
        ViewPropertyAnimatorCompat b = ViewCompat.animate(binding.containerFrame);
        b.alpha(visible ? 1 : 0);
        b.start();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation: "Yes" is wired to QuizExitListener, and the keep-playing
        // button uses the shared QuizCancelListener. The countdown is not paused while the dialog
        // is open.
        f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(this);
        builder.f(R.string.d_e);
        builder.b(R.string.d_e1);
        QuizExitListener exitListener = new QuizExitListener(this);
        f.b.c.g_2.AlertParams params = builder.a;
        params.g = "Yes";
        params.h = exitListener;
        builder.setNegativeButton(R.string.keep_playing, QuizCancelListener.INSTANCE).create().show();
    }

    @Override
    public void onClick(View v) {
        // Each lifeline first makes its icon unclickable and disabled and swaps its image, so it
        // can be used once per session. Each path ends by calling showAds2, which pauses the clock
        // around an interstitial.
        switch (v.getId()) {
            case R.id.fifty:
                try {
                    ImageView fiftyIcon = binding.icon2;
                    fiftyIcon.setClickable(false);
                    fiftyIcon.setEnabled(false);
                    fiftyIcon.setImageResource(2131231301);
                    // A probe Answer carrying the correct key is looked up with indexOf, which
                    // gives the correct option's position, or -1 if none matches.
                    Answer answer = new Answer("N");
                    answer.setKey(questions.get(currentIndex).getA());
                    int selectedIndex = optionAdapter.p_3.indexOf(answer);
                    Random random = new Random();

                    // Pick a random other option, skipping the correct one
                    int[] rnd = {selectedIndex};
                    // A random value 0..2 is moved up by one when it is at or above the correct
                    // position, giving an even pick among the other three. Example: correct at 1,
                    // random 0 gives 0, random 1 gives 2, random 2 gives 3.
                    int secondIndex = random.nextInt(3);
                    // The loop runs once because only one position, the correct one, is excluded.
                    for (int i = 0; i < 1; i++) {
                        if (secondIndex >= rnd[i]) {
                            secondIndex++;
                        }
                    }
                    List<Answer> survivors = new ArrayList<>(2);
                    try {
                        // The correct option always goes first, so after the list is replaced it
                        // sits at position 0 and the random other option at position 1.
                        survivors.add((Answer) optionAdapter.p_3.get(selectedIndex));
                    } catch (Exception e) {
                        // If the lookup gave -1, get throws and position 2 is kept instead;
                        // secondIndex is then 1..3, because any random value is at or above -1.
                        survivors.add((Answer) optionAdapter.p_3.get(2));
                    }
                    try {
                        survivors.add((Answer) optionAdapter.p_3.get(secondIndex));
                    } catch (Exception e) {
                        // Used when secondIndex is past the end of a list shorter than four
                        // options.
                        survivors.add((Answer) optionAdapter.p_3.get(3));
                    }
                    optionAdapter.p_3.clear();
                    optionAdapter.f(survivors);
                    optionAdapter.r = true;
                    showAds2();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.audience:
                try {
                    // Before the first round starts, currentIndex is -1 and there is no question
                    // to poll, so only a toast is shown and the lifeline stays available.
                    if (currentIndex != -1) {
                        ImageView audienceIcon = binding.icon1;
                        audienceIcon.setClickable(false);
                        audienceIcon.setEnabled(false);
                        audienceIcon.setImageResource(2131231299);
                        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_audience, null);
                        ProgressBar p1 = dialog.findViewById(R.id.p1), p2 = dialog.findViewById(R.id.p2), p3 = dialog.findViewById(R.id.p3), p4 = dialog.findViewById(R.id.p4);
                        Answer answer = new Answer("N");
                        answer.setKey(questions.get(currentIndex).getA());
                        // Bars p1 to p4 match option positions 0 to 3, and ansPos is the correct
                        // option's position from the probe lookup.
                        int ansPos = optionAdapter.p_3.indexOf(answer);
                        Random random = new Random();
                        // The correct option always gets the highest share of votes
                        switch (ansPos) {
                            // The correct bar gets 80..99 and the others get random values below
                            // 60, 70 and 50. Example: ansPos 2 sets p3 to 80..99, p2 to 0..59, p1
                            // to 0..69 and p4 to 0..49, so the correct bar is always highest. If
                            // ansPos is -1, no case matches and the bars keep their layout values.
                            case 0:
                                p1.setProgress(random.nextInt(20) + 80);
                                p2.setProgress(random.nextInt(60));
                                p3.setProgress(random.nextInt(70));
                                p4.setProgress(random.nextInt(50));
                                break;
                            case 1:
                                p2.setProgress(random.nextInt(20) + 80);
                                p1.setProgress(random.nextInt(60));
                                p3.setProgress(random.nextInt(70));
                                p4.setProgress(random.nextInt(50));
                                break;
                            case 2:
                                p3.setProgress(random.nextInt(20) + 80);
                                p2.setProgress(random.nextInt(60));
                                p1.setProgress(random.nextInt(70));
                                p4.setProgress(random.nextInt(50));
                                break;
                            case 3:
                                p4.setProgress(random.nextInt(20) + 80);
                                p2.setProgress(random.nextInt(60));
                                p3.setProgress(random.nextInt(70));
                                p1.setProgress(random.nextInt(50));
                                break;
                        }
                        f.b.c.g_2.a_2 adb = new f.b.c.g_2.a_2(activity, R.style.com_facebook_auth_dialog).setView(dialog);
                        adb.a.k = false;
                        f.b.c.g_2 d = adb.create();
                        d.show();
                        ImageView closeImageView = dialog.findViewById(R.id.close);
                        // The dialog's close icon dismisses the dialog through
                        // DialogCancelClickListener; showAds2 is called right after the dialog is
                        // shown.
                        closeImageView.setOnClickListener(new DialogCancelClickListener(d));
                        showAds2();
                    } else {
                        Toast.makeText(activity, "Ask audience is not available now. ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pass:
                ImageView swapIcon = binding.icon5;
                swapIcon.setClickable(false);
                swapIcon.setEnabled(false);
                swapIcon.setImageResource(2131231302);
                // The countdown restarts for the replacement question; showAds2 below then pauses
                // it until the ad flow resumes it.
                countdownClock.restart();

                try {
                    // Replace the current question with the last one in the list
                    Question question = questions.get(questions.size() - 1);
                    // The last question in the list is never played as its own round, because
                    // nextQuestion submits when currentIndex reaches size-1. It serves as the
                    // spare swapped into the current slot.
                    questions.set(currentIndex, question);
                    Timber.d("swapQuestions():" + question.toString());
                    binding.titleText.setText(question.getQ());
                    // Unlike showQuestion, this path also treats a null image path as no image.
                    if (question.getPp() == null || question.getPp().length() == 0) {
                        binding.closeIcon.setVisibility(View.GONE);
                        binding.secondList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    } else {
                        binding.closeIcon.setVisibility(View.VISIBLE);
                        String pp;
                        if (question.getPp().startsWith("http")) {
                            pp = question.getPp();
                        } else {
                            pp = "https://quiz-api.example/" + question.getPp();
                        }
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.closeIcon.getLayoutParams();
                        params.height = screenHeight / 4;
                        params.width = screenWidth;
                        binding.closeIcon.setLayoutParams(params);
                        Glide.with(activity).load(app.util.AppUtils.toAbsoluteUrl(pp)).into(binding.closeIcon);
                        binding.secondList.setLayoutManager(new GridLayoutManager(this, 2));
                    }
                    // The options are refilled in the same option_1..option_4 order as
                    // showQuestion, so the lifeline lookups still work on the swapped question.
                    optionAdapter.p_3.clear();
                    optionAdapter.e(new Answer("option_1", question.getOption1()));
                    optionAdapter.e(new Answer("option_2", question.getOption2()));
                    optionAdapter.e(new Answer("option_3", question.getOption3()));
                    optionAdapter.e(new Answer("option_4", question.getOption4()));
                    questionReady = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showAds2();
                break;
            case R.id.inc_timer:
                binding.icon4.setClickable(false);
                binding.icon4.setEnabled(false);
                binding.icon4.setImageResource(2131231300);
                // The extra time comes later: resumeClock sees paused and restarts the clock. If
                // no ad is ready, showAds2 calls resumeClock at once, so the restart happens
                // immediately.
                paused = true;
                showAds2();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The play screen is fullscreen, with the status bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        View view = getLayoutInflater().inflate(R.layout.activity_play_screen_new, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId;
        ProgressListBinding assignedBinding = null;
        findViews:
        {
            missingId = R.id.adWrapper;
            LinearLayout adWrapper = view.findViewById(missingId);
            if (adWrapper == null) break findViews;
            missingId = R.id.adc;
            LinearLayout adc = view.findViewById(missingId);
            if (adc == null) break findViews;
            missingId = R.id.alist;
            RecyclerView alist = view.findViewById(missingId);
            if (alist == null) break findViews;
            missingId = R.id.answers;
            RecyclerView answers = view.findViewById(missingId);
            if (answers == null) break findViews;
            missingId = R.id.audience;
            ImageView audience = view.findViewById(missingId);
            if (audience == null) break findViews;
            missingId = R.id.barrier7;
            Barrier barrier7 = view.findViewById(missingId);
            if (barrier7 == null) break findViews;
            missingId = R.id.fifty;
            ImageView fifty = view.findViewById(missingId);
            if (fifty == null) break findViews;
            missingId = R.id.guideline;
            Guideline guideline = view.findViewById(missingId);
            if (guideline == null) break findViews;
            missingId = R.id.image;
            ImageView image = view.findViewById(missingId);
            if (image == null) break findViews;
            missingId = R.id.inc_timer;
            ImageView incTimer = view.findViewById(missingId);
            if (incTimer == null) break findViews;
            missingId = R.id.layAns;
            LinearLayout layAns = view.findViewById(missingId);
            if (layAns == null) break findViews;
            missingId = R.id.layLifeLine;
            LinearLayout layLifeLine = view.findViewById(missingId);
            if (layLifeLine == null) break findViews;
            // The inflated root must be a ConstraintLayout; it is passed to the binding twice, as
            // the root and as one of its named views.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.pass;
            ImageView pass = view.findViewById(missingId);
            if (pass == null) break findViews;
            missingId = R.id.progress;
            CircularProgressView progress = view.findViewById(missingId);
            if (progress == null) break findViews;
            missingId = R.id.question;
            MaterialTextView question = view.findViewById(missingId);
            if (question == null) break findViews;
            missingId = R.id.quiz_img;
            ImageView quizImg = view.findViewById(missingId);
            if (quizImg == null) break findViews;
            missingId = R.id.round;
            TextView round = view.findViewById(missingId);
            if (round == null) break findViews;
            missingId = R.id.round_text;
            TextView roundText = view.findViewById(missingId);
            if (roundText == null) break findViews;
            missingId = R.id.time;
            TextView time = view.findViewById(missingId);
            if (time == null) break findViews;
            missingId = R.id.title;
            MaterialTextView title = view.findViewById(missingId);
            if (title == null) break findViews;
            missingId = R.id.topWrapper;
            ImageView topWrapper = view.findViewById(missingId);
            if (topWrapper == null) break findViews;
            missingId = R.id.tw;
            FrameLayout tw = view.findViewById(missingId);
            if (tw == null) break findViews;
            assignedBinding = new ProgressListBinding(root, adWrapper, adc, alist, answers, audience, barrier7, fifty,
                    guideline, image, incTimer, layAns, layLifeLine, root, pass, progress, question, quizImg, round,
                    roundText, time, title, topWrapper, tw);
        }
        if (assignedBinding == null) {
            // A missing view is reported by its resource name instead of failing later with an
            // unexplained null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        binding = assignedBinding;
        setContentView(view);
        b.s.a.b_2.d(this);
        try {
            binding.firstRow.setVisibility(View.GONE);
            String adId = FirebaseRemoteConfig.getInstance().getString("mp_native_banner_quiz_play");
            Timber.i("placement_id: " + adId);
            // Audience Network is used unless MOPUB_NB_QP is exactly "T". Even with "T", an empty
            // placement id falls back to it; for example, "T" with id "" loads the Audience
            // Network native ad.
            boolean fbFirst = !FirebaseRemoteConfig.getInstance().getString("MOPUB_NB_QP").equals("T");
            if (fbFirst || adId.length() <= 0) {
                nativeAd = new NativeAd(activity, getString(R.string.fb_native_banner_quiz_play));
                NativeAdCallback callback = new NativeAdCallback(QuizPlayingActivity.this);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(callback).build());
            } else {
                loadMoPubNative(adId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts preloading the lifeline interstitial now, so one may be ready by the first
        // lifeline use.
        loadInterstitial();
        // A maximum of 20 matches the 20-second countdown configured below.
        binding.progressView.setMax(20);
        binding.firstList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.firstList.setAdapter(progressAdapter = new ProgressAdapter());
        binding.secondList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.secondList.setAdapter(optionAdapter = new OptionAdapter());
        // The question controls and header start hidden; onQuestionsReady fades the header in once
        // questions arrive.
        setControlsVisible(false);
        setContentAlpha(0f);

        // The clock runs 20 one-second intervals with no initial delay; its tick, error and
        // completion handlers all receive this activity.
        CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
        builder.duration = 20;
        builder.initialDelay = 0;
        builder.interval = 1;
        builder.timeUnit = TimeUnit.SECONDS;
        builder.onTick = new QuizTimerListener(this);
        builder.onError = new QuizScoreErrorListener(this);
        builder.onComplete = new QuizStartRunnable(this);
        countdownClock = builder.build();

        // Rebuilt from the extras that startQuiz puts in the intent.
        quiz = new Quiz();
        quiz.setId(getIntent().getStringExtra("id"));
        quiz.setQuizImage(getIntent().getStringExtra("pp"));
        quiz.setQuizName(getIntent().getStringExtra("name"));
        try {
            Glide.with(activity).load(app.util.AppUtils.toAbsoluteUrl(quiz.getQuizImage())).into(binding.icon3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.subtitleText.setText(quiz.getQuizName());
        String url, key;
        // When a lock value is present, the locked questions URL is used with that lock as the
        // key. Otherwise the first 16 characters of the bearer are used, so the bearer must be at
        // least 16 characters long or substring throws StringIndexOutOfBoundsException.
        if (App.getInstance2().getLock() != null) {
            url = AppConstants.QUESTIONS_URL_LOCKED;
            key = App.getInstance2().getLock();
        } else {
            url = AppConstants.QUESTIONS_URL;
            key = App.getInstance2().getBearer().substring(0, 16);
        }
        b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(url);
        request.f("quiz_id", quiz.getId());
        request.a(new QuizLoadCallback(this, this,
                key
        ));
        // These four icons are the lifelines: icon2 is fifty-fifty, icon5 is swap, icon4 is extra
        // time and icon1 is audience, all routed to onClick.
        ClickBinder.of(binding.icon2).setOnClickListener(this);
        ClickBinder.of(binding.icon5).setOnClickListener(this);
        ClickBinder.of(binding.icon4).setOnClickListener(this);
        ClickBinder.of(binding.icon1).setOnClickListener(this);
        // Screen size is stored for sizing question images in showQuestion and in the swap
        // lifeline.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public void onDestroy() {
        try {
            // Ad objects are destroyed before the screen goes away; each is checked for null
            // because any of them may never have been created.
            if (nativeAd != null) nativeAd.destroy();
            if (mopubInterstitial != null) mopubInterstitial.destroy();
            if (fbInterstitial != null) fbInterstitial.destroy();
            try {
                Bundle bundle = new Bundle();
                // currentIndex is logged as both the value and the score of the post_score event.
                bundle.putString("value", String.valueOf(currentIndex));
                bundle.putString("score", String.valueOf(currentIndex));
                FirebaseAnalytics.getInstance(activity).logEvent("post_score", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (countdownClock != null) {
                // The clock is stopped and set to null; resumeClock and showAds2 check for null,
                // so later ad callbacks do nothing to it.
                countdownClock.stop();
                countdownClock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // binding is cleared only when App reports so; the many binding == null checks in this
        // class cover that case.
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        super.onDestroy();
    }

    public final void submitScore() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String status = "";
        // Each round's status is followed by "|"; for example, statuses T, W and N give "T|W|N|".
        for (Object progress : progressAdapter.p_3) {
            status += ((Answer) progress).getStatus().concat("|");
        }
        Answer answer = new Answer((status));
        answer.setA((App.getInstance2().getCa() + "|" + App.getInstance2().getWa()));
        answer.setKey(String.valueOf(sharedPreferences.getInt("QUIZ_ID", 0)));
        // The count is the full list size, including the spare question used by the swap lifeline.
        answer.setQc(String.valueOf(questions.size()));
        answer.setQid(quiz.getId());

        n.a.a.c.b().j(answer);
        // The completion screen is started before finish(), so this play screen closes behind it.
        activity.startActivity(new Intent(activity, QuizCompleteActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * Fades the quiz header (image, name, status label and secondRow) as a group; the check skips
     * it once the screen is finishing or binding is gone.
     */
    public final void setContentAlpha(float alpha) {
        if (!isFinishing() && binding != null) {
            binding.icon3.animate().alpha(alpha).start();
            binding.subtitleText.animate().alpha(alpha).start();
            binding.label1.animate().alpha(alpha).start();
            binding.secondRow.animate().alpha(alpha).start();
        }
    }

    public final void showAds2() {
        Timber.i("showAds()");
        try {
            // The clock is stopped only when it is running and not already paused. The elapsed
            // time is added to offset, so a later resume continues from the total: with offset 3
            // and elapsed 4, offset becomes 7.
            if (countdownClock != null) {
                // Pause the countdown while an ad is shown
                if (!countdownClock.paused && countdownClock.running) {
                    countdownClock.stop();
                    countdownClock.paused = true;
                    countdownClock.offset += countdownClock.elapsed;
                }
                Timber.i("showAds() PAUSED!!");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Ad sources are tried in order: a ready MoPub interstitial, then a loaded and still-valid
        // Audience Network interstitial, then a READY Unity placement.
        if (mopubInterstitial != null && mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        } else if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
            fbInterstitial.show();
        } else if (UnityAds.getPlacementState(getString(R.string.unity_int_quiz_lifeline)) == UnityAds.PlacementState.READY) {
            UnityAds.show(this, getString(R.string.unity_int_quiz_lifeline), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Timber.d("onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
                    if (isFinishing()) return;
                    // Only completion of this lifeline placement resumes the clock, and only while
                    // the activity is still alive.
                    if (placementId.equals(getString(R.string.unity_int_quiz_lifeline))) resumeClock();
                }
            });
        } else {
            // With no ad ready, the clock is resumed at once, so a lifeline never leaves the game
            // paused.
            resumeClock();
        }
    }

    /**
     * Advances to the next round, or submits the score once currentIndex reaches size-1. For
     * example, with 5 questions, indices 0 to 3 get rounds and reaching 4 submits.
     */
    public final void nextQuestion() {
        if (isFinishing() || binding == null) {
            // A closing or unbound screen cannot show more rounds, so it is simply finished.
            finish();
            return;
        }
        try {
            setControlsVisible(false);
            // Clears the previous round's green and red highlights before the next options are
            // bound.
            correctIndex = -1;
            wrongIndex = -1;
            currentIndex++;
            if (questions.size() - 1 != currentIndex) {
                showRoundTitle(currentIndex);
                return;
            }
            setControlsVisible(false);
            setContentAlpha(1f);
            ViewPropertyAnimatorCompat b = ViewCompat.animate(binding.secondRow);
            b.alpha(1.0f);
            b.start();
            // The score_generate text is shown as HTML just before submitScore opens the
            // completion screen.
            binding.label1.setText(Html.fromHtml(getString(R.string.score_generate)));
            submitScore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "Round N", where N is index + 1, on both labels, then runs QuizUpdateRunnable 3500 ms
     * later to move on to that round.
     */
    public final void showRoundTitle(int index) {
        if (isFinishing() || binding == null) return;
        setContentAlpha(1f);
        ViewPropertyAnimatorCompat b = ViewCompat.animate(binding.secondRow);
        b.alpha(1.0f);
        b.start();
        binding.label1.setText(getString(R.string.round).concat(" ").concat(String.valueOf(index + 1)));
        binding.label2.setText(getString(R.string.round).concat(" ").concat(String.valueOf(index + 1)));
        binding.label1.postDelayed(new QuizUpdateRunnable(this, index), 3500L);
    }

    public class OptionAdapter extends b.f.a.a.a.b_2 {
        // outer activity, for listeners declared outside this class
        public final QuizPlayingActivity activity = QuizPlayingActivity.this;
        public OptionAdapter() {
            super(R.layout.item_option_play, null);
        }

        @Override
        public void h(final BaseViewHolder baseViewHolder, Object obj) {
            final Answer answer = (Answer) obj;
            b.s.a.b_2.e(baseViewHolder.itemView);
            ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.WHITE});
            ViewCompat.setBackgroundTintList(baseViewHolder.getView(R.id.o), colorStateList);
            baseViewHolder.setText(R.id.o, answer.getA());
            final Button button = (Button) baseViewHolder.getView(R.id.o);
            TextView view = baseViewHolder.getView(R.id.o);
            {
                // The platform method is called on API 27 and above; below that, the compat
                // interface is used. The argument 0 switches text auto-sizing off.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 27) {
                    view.setAutoSizeTextTypeWithDefaults(0);
                } else if (view instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) view).setAutoSizeTextTypeWithDefaults(0);
                }
            }
            button.setTextColor(Color.BLACK);
            // The position stored in correctIndex is tinted green and the one in wrongIndex red;
            // both are compared with this holder's adapter position.
            if (correctIndex == baseViewHolder.getAdapterPosition()) {
                colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{getResources().getColor(R.color.green_500)});
                ViewCompat.setBackgroundTintList(button, colorStateList);
                button.setTextColor(Color.WHITE);
            } else if (wrongIndex == baseViewHolder.getAdapterPosition()) {
                colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{getResources().getColor(R.color.red_500)});
                ViewCompat.setBackgroundTintList(button, colorStateList);
                button.setTextColor(Color.WHITE);
            } else if (wrongIndex != -1) {
                // After a wrong pick, highlight the correct option and fade out the rest
                if (questions.get(currentIndex).getA().equals(answer.getKey())) {
                    button.postDelayed(new QuizButtonColorTask(this, button), 50);
                } else {
                    button.animate().alpha(0f).start();
                }
            } else button.animate().alpha(1f).start();
            // A new click listener is attached on every bind, tied to this answer, holder and
            // button.
            button.setOnClickListener(new QuizAnswerClickListener(this, answer, baseViewHolder, button));
        }
    }

    public class ProgressAdapter extends b.f.a.a.a.b_2 {
        public ProgressAdapter() {
            super(R.layout.item_progress_play, null);
        }

        @Override
        public void h(BaseViewHolder baseViewHolder, Object obj) {
            String status = ((Answer) obj).getStatus();
            int kind = -1;
            int hash = status.hashCode();
            if (hash != 78) {
                if (hash != 84) {
                    if (hash == 87 && status.equals("W")) {
                        kind = 2;
                    }
                } else if (status.equals("T")) {
                    kind = 1;
                }
            } else if (status.equals("N")) {
                kind = 0;
            }
            if (kind == 0) {
                baseViewHolder.setImageResource(R.id.pr, 2131230930);
            } else if (kind == 1) {
                baseViewHolder.setImageResource(R.id.pr, 2131231258);
            } else if (kind == 2) {
                baseViewHolder.setImageResource(R.id.pr, 2131231313);
            }
        }
    }
}
