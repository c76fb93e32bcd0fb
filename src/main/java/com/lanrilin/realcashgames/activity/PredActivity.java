/*
 * Shows one match fixture with its prediction questions, each with a grid of answer options, and
 * fills the list and the screen with ads. onCreate binds the layout views into binding, then
 * either takes a Fixtures object from the intent or requests the fixture by id, and starts loading
 * questions. The question reply is numbered and handed to QuestionAdapter, and native ads then
 * come from MoPub or Facebook depending on string flags. Interstitials are loaded on create and
 * showAds shows the first network that is ready. binding, fixture, questionAdapter and the ad
 * fields are public shared state, so the static helpers reach them through the activity passed in.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.h_2;
import b.e.a.m.s.r;
import b.e.a.q.f_2;
import b.e.a.q.k.i_2;
import app.util.AppUtils;
import app.config.AppConstants;
import app.ui.binding.DetailScreenBinding2;
import app.listeners.FantasyDataCallback;
import app.listeners.PredFixturesCallback;
import app.listeners.NativeAdsListener;
import app.listeners.PredCloseListener;
import app.listeners.PredDetailToggleListener;
import app.listeners.PredInterstitialListener;
import app.listeners.PredInterstitialListener2;
import app.listeners.PredMoPubAdListener;
import app.listeners.PredOptionClickListener;
import app.listeners.PredUnityShowListener;
import app.net.ProgressRequestCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.PredQue;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;

import f.b.c.j_2;
import f.j.k.s;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * The screen class keeps its state in public fields, and its loaders are static methods that take
 * the activity as an argument.
 */
public class PredActivity extends j_2 {

    /**
     * Evaluated once, at construction. MoPub native ads in the question list need the lookup for
     * key MOPUB_N_QUEL to return exactly "T"; any other value, lowercase included, makes
     * loadQuestions use Facebook native ads.
     */
    public boolean moPubEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_QUEL").equals("T");
    public QuestionAdapter questionAdapter;
    public MoPubRecyclerAdapter moPubAdapter;
    /**
     * Set to this at the start of onCreate and null before then. It is the context for requests,
     * ad managers and image loads.
     */
    public Activity activity;
    public MoPubInterstitial moPubInterstitial;
    public InterstitialAd fbInterstitial;
    /**
     * May be null when the screen was opened with only an id, so the code that reads it either
     * checks for null or catches.
     */
    public Fixtures fixture;
    /**
     * Facebook native ad manager. loadFbNativeAds creates it, and onDestroy clears it together
     * with its listener.
     */
    public NativeAdsManager adsManager;
    public int startIndex = 1;
    public static final int DEFAULT_INDEX = 0;
    public DetailScreenBinding2 binding;

    /**
     * Loads one interstitial without showing it: MoPub when the MOPUB_CP lookup is exactly "T",
     * otherwise Facebook. Only the chosen network's field is reassigned. The other field keeps
     * whatever an earlier call left there, and showAds may still find that ad ready.
     */
    public final void loadInterstitialAd() {
        if (b.l.f.f0.j_2.d().f("MOPUB_CP").equals("T")) {
            moPubInterstitial = new MoPubInterstitial(this, getString(R.string.mp_int_confirm_pred));
            moPubInterstitial.load();
            moPubInterstitial.setInterstitialAdListener(new PredInterstitialListener2(this));
            MoPub.onCreate(this);
        } else {
            fbInterstitial = new InterstitialAd(this, getString(R.string.fb_int_confirm_pred));
            // Create listeners for the Interstitial Ad
            PredInterstitialListener interstitialAdListener = new PredInterstitialListener(this);
            // Load a new interstitial ad
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
            // The listener travels inside the load config, so it is bound before loading starts.
            fbInterstitial.loadAd(loadAdConfig);
        }
    }

    /**
     * Requests the question list for fixture.getId(). fixture must be set before this call,
     * because the request is built outside any try and getId would throw here.
     */
    public final void loadQuestions() {
        Timber.d("loadQuestion()");
        b.p.a.j.a_2<ResList<PredQue>> request = new b.p.a.j.a_2<>(AppConstants.PRED_QUESTIONS_URL);
        request.f("fixture_id", fixture.getId());
        // ProgressRequestCallback is given the activity field, so onCreate must already have set
        // it.
        request.a(new ProgressRequestCallback<ResList<PredQue>>(activity) {
            @Override
            public void e(b.p.a.i.d_2<ResList<PredQue>> apiResponse) {
                try {
                    // The reply can arrive after the screen is finishing or after onDestroy has
                    // cleared binding. Touching views then would fail, so the reply is dropped.
                    if (isFinishing() || binding == null) {
                        return;
                    }
                    // Three cases hide the list and show the title text: a null response or one
                    // failing the c() check, data flagged unsuccessful or null, and an empty list.
                    // Only a non-empty list reaches the adapter.
                    if (apiResponse != null && apiResponse.c()) {
                        if (apiResponse.a.isSuccess() && apiResponse.a.getData() != null) {
                            int size = apiResponse.a.getData().size();

                            if (size > 0) {
                                // One native ad is planned for every four questions, rounded down.
                                // For example, 10 questions give 2 and 3 questions give 0, which
                                // loadFbNativeAds then raises to 1.
                                int noAdReq = size / 4;
                                binding.recyclerList.setVisibility(View.VISIBLE);
                                binding.titleText.setVisibility(View.GONE);
                                List<PredQue> data = apiResponse.a.getData();
                                // Numbers the questions from 1 in server order. QuestionAdapter
                                // prints this number in each question's heading.
                                int c = 1;
                                for (PredQue predQue : data) {
                                    predQue.setQueNo(c);
                                    c++;
                                }

                                // The numbered list is passed to questionAdapter.f before any ad
                                // loading begins.
                                questionAdapter.f(data);
                                Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);
                                // The MoPub path needs both the flag read at construction and a
                                // non-empty placement id. An empty id falls back to Facebook even
                                // when the flag is on.
                                String placementId = b.l.f.f0.j_2.d().f("mp_native_question_list");
                                Timber.i("isMPAdOn: " + moPubEnabled + "\tplacement_id: " + placementId);
                                if (moPubEnabled && placementId.length() > 0) {
                                    loadMoPubNativeAds(PredActivity.this, placementId);
                                } else {
                                    loadFbNativeAds(PredActivity.this, noAdReq, size);
                                }
                            } else {
                                binding.recyclerList.setVisibility(View.GONE);
                                binding.titleText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.recyclerList.setVisibility(View.GONE);
                            binding.titleText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.recyclerList.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable e) {
                    // Any exception while handling the reply is only printed, and the views stay
                    // as they were.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Creates the Facebook ads manager and gives it to QuestionAdapter, which pulls ads from it
     * when binding ad rows. The requested count is noAdReq, except that 0 with at least one
     * question becomes 1. For example, size 2 gives noAdReq 0 and requests 1 ad, while size 9
     * requests 2. Failures are printed, and the list then shows no Facebook ads.
     */
    public static void loadFbNativeAds(PredActivity predActivity, int noAdReq, int size) {
        try {
            predActivity.adsManager = new NativeAdsManager(predActivity.activity, predActivity.getString(R.string.fb_native_question_list), noAdReq == 0 && size > 0 ? 1 : noAdReq);
            predActivity.questionAdapter.setNativeAdsManager(predActivity.adsManager);
            predActivity.adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);

            // register listeners
            predActivity.adsManager.setListener(new NativeAdsListener(predActivity, noAdReq, size));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps questionAdapter in a MoPubRecyclerAdapter that places native ads between question
     * rows, and makes that wrapper the list's adapter. Does nothing when the screen is finishing
     * or binding has been cleared.
     */
    public static void loadMoPubNativeAds(PredActivity predActivity, String placementId) {
        if (!predActivity.isFinishing() && predActivity.binding != null) {

            final MoPubNativeAdPositioning.MoPubClientPositioning adPositioning = MoPubNativeAdPositioning.clientPositioning();

            // Define where the first ad is placed in the RecyclerView.
            adPositioning.addFixedPosition(0);

            // Define the cadence for repeating ad placements in the RecyclerView.
            adPositioning.enableRepeatingPositions(4);


            // questionAdapter stays the source of the question rows. The wrapper replaces it as
            // the RecyclerView's adapter further down.
            predActivity.moPubAdapter = new MoPubRecyclerAdapter(predActivity, predActivity.questionAdapter, adPositioning);
            // Binds the views of the native ad layout.
            final ViewBinder myViewBinder = new ViewBinder.Builder(R.layout.native_ad_mp_list)
                    .titleId(R.id.primary)
                    .mainImageId(R.id.mainImg)
                    .iconImageId(R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .sponsoredTextId(R.id.secondary)
                    .build();

            // The AdMob renderer is registered only when the ADMOB_AD_ON_TEMP lookup is "T". Both
            // binders use the native_ad_mp_list layout, so the ids they name must exist in it for
            // either renderer to work.
            boolean adMobOn = b.l.f.f0.j_2.d().f("ADMOB_AD_ON_TEMP").equals("T");
            if (adMobOn) {
                final GooglePlayServicesViewBinder googlePlayServicesViewBinder = new GooglePlayServicesViewBinder.Builder(R.layout.native_ad_mp_list)
                        .mediaLayoutId(R.id.mainImg)
                        .iconImageId(R.id.icon)
                        .titleId(R.id.primary)
                        .textId(R.id.secondary)
                        .callToActionId(R.id.cta)
                        .privacyInformationIconImageId(R.id.privacyIconImg)
                        .build();

                final GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googlePlayServicesViewBinder);
                predActivity.moPubAdapter.registerAdRenderer(googlePlayServicesAdRenderer);
            }
            // Create the MoPubStaticNativeAdRenderer object with the ViewBinder.
            final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                    myViewBinder);

            // Set the MoPub Renderer.
            predActivity.moPubAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
            // Up to three renderers are registered, and MoPub uses whichever registered renderer
            // supports each loaded ad.
            final FacebookTemplateRenderer facebookAdRenderer =
                    new FacebookTemplateRenderer(new NativeAdViewAttributes(predActivity.activity));

            // Set the Facebook Ad Renderer.
            predActivity.moPubAdapter.registerAdRenderer(facebookAdRenderer);
            // Set up the RecyclerView.
            predActivity.binding.recyclerList.setAdapter(predActivity.moPubAdapter);
            // Replaces the layout manager set in onCreate with a new LinearLayoutManager; 1 is the
            // VERTICAL constant, and false means not reversed.
            predActivity.binding.recyclerList.setLayoutManager(new LinearLayoutManager(predActivity, 1, false));
            // Loading starts before the loaded listener is set.
            predActivity.moPubAdapter.loadAds(placementId);
            predActivity.moPubAdapter.setAdLoadedListener(new PredMoPubAdListener(predActivity));
        }
    }

    /**
     * Shows the first interstitial that is ready, in a fixed order: MoPub, then Facebook if it is
     * loaded and not invalidated, then the Unity placement if its state is READY. When none is
     * ready it calls performAction, which only starts a new load, so nothing is shown on this
     * call.
     */
    public static void showAds(PredActivity predActivity) {
        try {
            if (predActivity.moPubInterstitial != null && predActivity.moPubInterstitial.isReady()) {
                Timber.d("showAds: mpAd");
                predActivity.moPubInterstitial.show();
            } else if (predActivity.fbInterstitial != null && predActivity.fbInterstitial.isAdLoaded() && !predActivity.fbInterstitial.isAdInvalidated()) {
                Timber.d("showAds: fbAd");
                predActivity.fbInterstitial.show();
            } else if (UnityAds.getPlacementState(predActivity.getString(R.string.unity_int_confirm_pred)) == UnityAds.PlacementState.READY) {
                Timber.d("showAds: UnityAds");
                UnityAds.show(predActivity, predActivity.getString(R.string.unity_int_confirm_pred), new PredUnityShowListener(predActivity));
            } else {
                performAction(predActivity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the interstitial fields so that a later showAds call has a fresh ad. It shows
     * nothing itself.
     */
    public static void performAction(PredActivity predActivity) {
        Timber.i("performAction()");
        predActivity.loadInterstitialAd();
    }

    /**
     * Writes the user's balance into labelOne when logged in and hides the label otherwise. The
     * balance is read for the log before the login check. Any exception from that read is printed
     * and skips the label update.
     */
    public final void showBalance() {
        try {
            Timber.i("Bal: " + App.getInstance().getUser2().getBalance());
            if (App.getInstance().isLoggedIn()) {
                binding.labelOne.setText(String.valueOf(App.getInstance().getUser2().getBalance()));
                binding.labelOne.setVisibility(View.VISIBLE);
            } else {
                binding.labelOne.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the header from fixture: team initials, the title, a status label, the balance, the
     * header and team images, and an analytics event. It does nothing if binding or fixture is
     * null. Each image load and the analytics call sit in their own try, so one failure does not
     * stop the rest.
     */
    public final void bindFixture() {
        try {
            if (binding != null && fixture != null) {
                Timber.i("" + fixture.toString());
                binding.labelFour.setText(AppUtils.makeInitials(fixture.getTeamAName()));
                binding.labelFive.setText(AppUtils.makeInitials(fixture.getTeamBName()));
                binding.labelThree.setText(fixture.getTitle());
                // TextView only scrolls marquee text while it is selected, so the title is
                // selected here.
                binding.labelThree.setSelected(true);
                // Status 0, 1 and 2 map to upcoming, predict now and live. Any other value leaves
                // labelTwo with its previous text.
                switch (fixture.getStatus()) {
                    case 0:
                        binding.labelTwo.setText(R.string.upcoming);
                        break;
                    case 1:
                        binding.labelTwo.setText(R.string.predict_now);
                        break;
                    case 2:
                        binding.labelTwo.setText(R.string.live_now);
                        break;
                }

                showBalance();
                try {
                    // Builds an image request for the fixture's absolute image URL. The same
                    // resource id 2131231214 is passed to i and e and is reused in the callback
                    // below.
                    h_2 requestBuilder = b.e.a.b_2.e(activity)
                            .f()
                            .C(AppUtils.toAbsoluteUrl(fixture.getImage()))
                            .i(2131231214)
                            .e(2131231214)
                            .t(new f_2() {
                                @Override
                                public boolean f(r exception, Object model, i_2 target, boolean isFirstResource) {
                                    // This callback receives an exception argument. If the screen
                                    // is still up and binding exists, it sets the app bar
                                    // background to resource 2131231214.
                                    if (isFinishing())
                                        return false;
                                    if (binding != null) {
                                        binding.appBar.setBackgroundResource(2131231214);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean h(Object resource, Object model, i_2 target, b.e.a.m.a_2 dataSource, boolean isFirstResource) {

                                    return false;
                                }
                            });
                    // Integer.MIN_VALUE keeps the image at its original size.
                    requestBuilder.z(new b.e.a.q.k.c(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                        @Override
                        public void b(Object o, b.e.a.q.l.b_2 transition) {
                            // The delivered object is cast to Drawable and becomes the app bar
                            // background. Like the other callback, it checks isFinishing and
                            // binding because it may run after teardown.
                            Drawable background = (Drawable) o;
                            if (isFinishing())
                                return;
                            if (binding != null) {
                                binding.appBar.setBackground(background);
                            }
                        }

                        @Override
                        public void k(Drawable placeholder) {

                        }
                    }, null, requestBuilder, b.e.a.s.e_2.a);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Team A and team B logos load into imageOne and imageTwo independently of
                    // each other.
                    b.e.a.b_2.e(activity).p(AppUtils.toAbsoluteUrl(fixture.getTeamAImage())).A(binding.imageOne);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    b.e.a.b_2.e(activity).p(AppUtils.toAbsoluteUrl(fixture.getTeamBImage())).A(binding.imageTwo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Bundle bundle = new Bundle();
                    // ITEM_ID carries the fixture's category id, not the fixture's own id, and
                    // CONTENT_TYPE is the constant fixtures.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, fixture.getCategoryId());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, fixture.getTitle());
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "fixtures");
                    FirebaseAnalytics.getInstance(activity)
                            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens this screen with only a fixture id, so onCreate takes the fetch-by-id branch. show_fp
     * asks onCreate to also open FantasyPlayerActivity. setFlags replaces any other flags on the
     * intent with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Activity activity, String fixtureId, boolean showFp) {
        Intent intent = new Intent(activity, PredActivity.class);
        intent.putExtra("fixture_id", fixtureId);
        intent.putExtra("show_fp", showFp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is requested before setContentView runs below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        // Inflated without a parent. The root must be a CoordinatorLayout, because it is cast to
        // one after the first views are found.
        View rootView = getLayoutInflater().inflate(R.layout.pred_activity, null, false);
        // Bind the layout's views; a missing view aborts with its resource name.
        int missingId;
        // Each lookup stores its id in missingId before searching. A break therefore leaves
        // missingId naming the view that was not found, and binding still null.
        bindViews:
        {
            missingId = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(missingId);
            if (appBarLayout == null) {
                break bindViews;
            }
            missingId = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(missingId);
            if (btnClose == null) {
                break bindViews;
            }
            missingId = R.id.btnSeePitch;
            AppCompatButton btnSeePitch = rootView.findViewById(missingId);
            if (btnSeePitch == null) {
                break bindViews;
            }
            missingId = R.id.emptyView;
            TextView emptyView = rootView.findViewById(missingId);
            if (emptyView == null) {
                break bindViews;
            }
            missingId = R.id.imgTeam1;
            ImageView imgTeam1 = rootView.findViewById(missingId);
            if (imgTeam1 == null) {
                break bindViews;
            }
            missingId = R.id.imgTeam2;
            ImageView imgTeam2 = rootView.findViewById(missingId);
            if (imgTeam2 == null) {
                break bindViews;
            }
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            missingId = R.id.layTeam;
            LinearLayout layTeam = rootView.findViewById(missingId);
            if (layTeam == null) {
                break bindViews;
            }
            missingId = R.id.layTop;
            RelativeLayout layTop = rootView.findViewById(missingId);
            if (layTop == null) {
                break bindViews;
            }
            missingId = R.id.questionList;
            RecyclerView questionList = rootView.findViewById(missingId);
            if (questionList == null) {
                break bindViews;
            }
            missingId = R.id.txtCoin;
            TextView txtCoin = rootView.findViewById(missingId);
            if (txtCoin == null) {
                break bindViews;
            }
            missingId = R.id.txtMatchStatus;
            TextView txtMatchStatus = rootView.findViewById(missingId);
            if (txtMatchStatus == null) {
                break bindViews;
            }
            missingId = R.id.txtMatchTitle;
            TextView txtMatchTitle = rootView.findViewById(missingId);
            if (txtMatchTitle == null) {
                break bindViews;
            }
            missingId = R.id.txtTeamNameA;
            TextView txtTeamNameA = rootView.findViewById(missingId);
            if (txtTeamNameA == null) {
                break bindViews;
            }
            missingId = R.id.txtTeamNameB;
            TextView txtTeamNameB = rootView.findViewById(missingId);
            if (txtTeamNameB == null) {
                break bindViews;
            }
            // root is passed twice, as the root view and as another layout slot. setContentView
            // runs only when every view has been found.
            binding = new DetailScreenBinding2(root, appBarLayout, btnClose, btnSeePitch, emptyView, imgTeam1,
                    imgTeam2, root, layTeam, layTop, questionList, txtCoin, txtMatchStatus, txtMatchTitle,
                    txtTeamNameA, txtTeamNameB);
            setContentView(root);
        }
        // A null binding here means a break happened. The message carries the full resource name,
        // for example one ending in id/txtCoin.
        if (binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        b.s.a.b_2.d(this);


        // A fixture object passed in the intent takes priority. With only fixture_id, the detail
        // is requested from the server instead, and fixture stays unset until
        // PredFixturesCallback handles the reply.
        if (getIntent() != null && getIntent().hasExtra("fixtures")) {
            // The extra is cast to Fixtures, so a different serialized type would throw
            // ClassCastException here.
            fixture = (Fixtures) getIntent().getSerializableExtra("fixtures");
            Timber.i(new StringBuilder("").append(fixture.toString()).toString());
            bindFixture();
            // questionAdapter is only created near the end of onCreate, so it must exist before
            // the reply to this request is handled.
            loadQuestions();
        } else if (getIntent() != null && getIntent().hasExtra("fixture_id")) {
            String fixtureId = getIntent().getStringExtra("fixture_id");
            // On this branch fixture stays null through the rest of onCreate.
            b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.FIXTURE_DETAIL_URL);
            request.f("id", fixtureId);
            request.a(new PredFixturesCallback(this, activity));

            if (getIntent().hasExtra("show_fp")) {
                boolean showFp = getIntent().getBooleanExtra("show_fp", false);
                // FantasyPlayerActivity opens only when show_fp is true and the FS lookup is
                // exactly "T". It is started right after the detail request is sent.
                if (showFp && b.l.f.f0.j_2.d().f("FS").equals("T")) {
                    Intent intent = new Intent(this, FantasyPlayerActivity.class);
                    intent.putExtra("fixture_id", fixtureId);
                    startActivity(intent);
                }
            }
        }

        // Clicks on imageHeader go to PredCloseListener.
        binding.imageHeader.setOnClickListener(new PredCloseListener(this));

        try {
            // Player data is requested only when FS is on and the fixture id is non-empty. On the
            // fetch-by-id branch fixture is still null here, so getId throws, the catch prints it
            // and no request is made.
            if (b.l.f.f0.j_2.d().f("FS").equals("T") && fixture.getId() != null && fixture.getId().length() > 0) {
                String id = fixture.getId();
                b.p.a.j.c.e_2 fixReq = new b.p.a.j.a_2<>(AppConstants.FIXTURE_PLAYERS_URL);
                fixReq.f("fixture_id", id);
                fixReq.a(new FantasyDataCallback(this, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after either intent branch. The list starts with a plain vertical layout and
        // questionAdapter, until loadMoPubNativeAds may swap both.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerList.setNestedScrollingEnabled(false);
        questionAdapter = new QuestionAdapter();
        binding.recyclerList.setAdapter(questionAdapter);
        // Starts the first interstitial load so that showAds can find one ready later.
        loadInterstitialAd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the Facebook listener before dropping the manager, so a late ad callback has no
        // listener to reach.
        if (adsManager != null) {
            adsManager.setListener(null);
            adsManager = null;
        }

        try {
            // moPubAdapter is null unless the MoPub path ran; the resulting exception is caught
            // and printed.
            moPubAdapter.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Detaches whichever adapter the list holds, plain or MoPub.
        binding.recyclerList.setAdapter(null);
        if (questionAdapter != null) {
            questionAdapter.w = null;
        }
        try {
            MoPub.onDestroy(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // binding is cleared only when the app asks for it. This is why callbacks and
        // loadMoPubNativeAds check binding for null.
        if (App.getInstance().shouldReleaseViews())
            binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Each MoPub lifecycle call forwards this activity's state, and failures are printed
            // and ignored.
            MoPub.onPause(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            MoPub.onResume(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the other lifecycle hooks, this call has no try around it, so an exception from
        // MoPub.onStart propagates.
        MoPub.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            MoPub.onStop(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * List adapter whose constructor pairs view type 1 with pred_match_que_item and type 2 with
     * native_container_ticket through t. Type 1 rows show a question and its options; type 2 rows
     * hold a Facebook native ad or the fallback view.
     */
    public class QuestionAdapter extends b.f.a.a.a.a_2 {
        // outer activity, for listeners declared outside this class
        public final PredActivity activity = PredActivity.this;

        /**
         * Ads already shown, cached so that a rebound ad row reuses its ad. It stays null until
         * setNativeAdsManager runs.
         */
        public List<NativeAd> nativeAds;
        public NativeAdsManager nativeAdsManager;
        public NativeAdViewAttributes viewAttributes;
        public FrameLayout.LayoutParams layoutParams;
        /**
         * Used in an ad row when no ad is available or binding fails. When it is null, nothing is
         * added in those cases.
         */
        public View fallbackAdView;

        public QuestionAdapter() {
            super(null);
            t(1, R.layout.pred_match_que_item);
            t(2, R.layout.native_container_ticket);
            c(R.id.exp);
        }


        /**
         * Stores the manager, starts a fresh empty ad cache, and builds the ad styling and size
         * once. If the font asset or colors fail to load, viewAttributes keeps its previous value,
         * which is null on the first call.
         */
        public void setNativeAdsManager(NativeAdsManager nativeAdsManager) {
            this.nativeAdsManager = nativeAdsManager;
            nativeAds = new ArrayList<>();
            try {
                if (activity != null) {
                    viewAttributes = new NativeAdViewAttributes(activity)
                            .setTitleTextColor(0xFF000000)
                            .setDescriptionTextColor(0xFF444444)
                            .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/FutuBkIt.ttf"))
                            .setButtonBorderColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                            .setButtonColor(activity.getResources().getColor(R.color.green_500))
                            .setButtonTextColor(0xFFFFFFFF);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            // Each ad view fills the width and takes a third of the screen height; for example, a
            // 1920-pixel-high display gives 640.
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height / 3);
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen._5sdp);
        }

        @Override
        public void h(BaseViewHolder holder, final Object item) {
            PredQue menuItem = (PredQue) item;
            b.s.a.b_2.e(holder.itemView);
            switch (holder.getItemViewType()) {
                case 1: {
                    // The heading is pred_q_no formatted with the number set in loadQuestions and
                    // the question text.
                    holder.setText(R.id.txtQue, String.format(getString(R.string.pred_q_no), menuItem.getQueNo(), menuItem.getQ()));
                    holder.getView(R.id.layAnswerView).setVisibility(View.GONE);
                    ((RecyclerView) holder.getView(R.id.optionList)).setLayoutManager(new GridLayoutManager(activity, 2));
                    // A new option adapter is built on every bind, carrying the question and the
                    // row's current adapter position.
                    final b.f.a.a.a.b_2 adapter = new PredAdapter(menuItem, holder.getAdapterPosition());
                    ((RecyclerView) holder.getView(R.id.optionList)).setAdapter(adapter);
                    ((RecyclerView) holder.getView(R.id.optionList)).setNestedScrollingEnabled(false);
                    adapter.p_3.clear();
                    adapter.f(menuItem.getOptions());
                    Timber.i("getPredictedAnswer: " + menuItem.getPredictedAnswer() + "\tpos: " + holder.getAdapterPosition());
                    // A positive price shows the coin amount in black with a coin icon and hides
                    // imgAnswered. Zero or less shows free in the primary color with image
                    // 2131231217. getCoin must not be null, since intValue is called on it.
                    if (menuItem.getCoin().intValue() > 0) {
                        holder.setText(R.id.txtAmtDetail, String.valueOf(menuItem.getCoin()));
                        holder.setTextColor(R.id.txtAmtDetail, f.j.d.a_2.b(j(), R.color.black));
                        ((TextView) holder.getView(R.id.txtAmtDetail)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.music_ic_coin, 0);
                        holder.getView(R.id.imgAnswered).setVisibility(View.GONE);
                    } else {
                        holder.setText(R.id.txtAmtDetail, getString(R.string.free));
                        holder.setTextColor(R.id.txtAmtDetail, f.j.d.a_2.b(j(), R.color.colorPrimary));
                        ((TextView) holder.getView(R.id.txtAmtDetail)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        holder.getView(R.id.imgAnswered).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.imgAnswered, 2131231217);
                    }

                    // A null or coin type shows getReward with a coin icon. Any other type shows
                    // getReward or getRewardOther depending on the app setting, and forces
                    // imgAnswered visible with the cash image, overriding the price step above.
                    if (menuItem.getType() == null || menuItem.getType().equals("coin")) {
                        holder.setText(R.id.txtWin, String.valueOf(menuItem.getReward()));
                        ((TextView) holder.getView(R.id.txtWin)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.music_ic_coin, 0);
                    } else {
                        holder.setText(R.id.txtWin, String.valueOf(App.getInstance().usesDefaultReward() ? menuItem.getReward() : menuItem.getRewardOther()));
                        ((TextView) holder.getView(R.id.txtWin)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231049, 0);
                        holder.getView(R.id.imgAnswered).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.imgAnswered, R.drawable.pred_ic_win_cash);
                    }

                    // An existing prediction opens the answer area, shows imgAnswered and hides
                    // imgFree, and taps on its text go to PredDetailToggleListener. Both branches
                    // set layAnswerView, so a recycled row does not keep another question's answer
                    // area.
                    if (menuItem.getPredictedAnswer() != null && menuItem.getPredictedAnswer().length() > 0) {
                        holder.getView(R.id.layAnswerView).setVisibility(View.VISIBLE);
                        holder.setText(R.id.txtTtlPrediction, String.format(getString(R.string.your_prediction), menuItem.getPredictedAnswer()));
                        holder.getView(R.id.imgAnswered).setVisibility(View.VISIBLE);
                        holder.getView(R.id.imgFree).setVisibility(View.GONE);
                        holder.getView(R.id.txtTtlPrediction).setOnClickListener(new PredDetailToggleListener(holder));
                    } else {
                        holder.getView(R.id.layAnswerView).setVisibility(View.GONE);
                    }
                    break;
                }
                case 2: {
                    Timber.i("NATIVE_FB:" + holder.getAdapterPosition());
                    try {
                        NativeAd ad = null;
                        // The cache slot is the adapter position divided by 4, so positions 0 to 3
                        // use slot 0 and 4 to 7 use slot 1. A cached ad is reused. Otherwise the
                        // manager's next ad is fetched and appended only if valid, landing in the
                        // next free slot.
                        if (nativeAds != null && nativeAds.size() > (holder.getAdapterPosition() / 4)) {
                            ad = nativeAds.get(holder.getAdapterPosition() / 4);
                        } else {
                            // If setNativeAdsManager was never called, both fields are null. The
                            // call then throws, and the catch below shows the fallback view.
                            ad = nativeAdsManager.nextNativeAd();
                            if (ad != null && !ad.isAdInvalidated())
                                nativeAds.add(ad);
                            else
                                Timber.w("Ad is invalidated!");
                        }
                        if (ad != null) {
                            // The ad is rendered with viewAttributes and added with the shared
                            // layoutParams. The container is emptied first so a recycled row does
                            // not stack ads.
                            View adView = NativeAdView.render(activity, ad, viewAttributes);
                            LinearLayout adContainer = holder.getView(R.id.adView);
                            adContainer.removeAllViews();
                            adContainer.addView(adView, layoutParams);
                            adContainer.setBackgroundResource(R.drawable.border_bg_main_margin);
                        } else {
                            if (fallbackAdView != null) {
                                try {
                                    LinearLayout adContainer = holder.getView(R.id.adView);
                                    adContainer.removeAllViews();
                                    // A View can have only one parent, so the shared fallback view
                                    // is detached from its last row before being added here.
                                    if (fallbackAdView.getParent() != null)
                                        ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                    adContainer.addView(fallbackAdView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        if (fallbackAdView != null) {
                            try {
                                LinearLayout adContainer = holder.getView(R.id.adView);
                                adContainer.removeAllViews();
                                if (fallbackAdView.getParent() != null)
                                    ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                adContainer.addView(fallbackAdView);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Adapter for one question's answer grid, in which each item is a String option shown on one
     * button.
     */
    public class PredAdapter extends b.f.a.a.a.b_2 {
        // outer activity, for listeners declared outside this class
        public final PredActivity activity = PredActivity.this;
        public final PredQue que;
        /**
         * Position of the question row at bind time, passed in by the constructor.
         */
        public int position = -1;

        public PredAdapter(PredQue que, int position) {
            super(R.layout.item_option_play, null);
            this.que = que;
            this.position = position;
        }

        @Override
        public void h(BaseViewHolder holder, final Object item) {
            String option = (String) item;
            b.s.a.b_2.e(holder.itemView);
            // A single empty state set matches every state, so the list always yields -1, which as
            // an ARGB int is opaque white.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{}
                    },
                    new int[]{
                            -1
                    }
            );
            s.A(holder.getView(R.id.o), colorStateList);
            holder.setText(R.id.o, option);
            // button and btn are the same view under two types.
            Button button = (Button) holder.getView(R.id.o);
            TextView btn = (TextView) holder.getView(R.id.o);
            // 0 is TextView.AUTO_SIZE_TEXT_TYPE_NONE, so auto-sizing is turned off. The platform
            // method is called from API level 27; older versions only through the f.j.l.b_2 cast.
            if (Build.VERSION.SDK_INT >= 27) {
                btn.setAutoSizeTextTypeWithDefaults(0);
            } else if (btn instanceof f.j.l.b_2) {
                ((f.j.l.b_2) btn).setAutoSizeTextTypeWithDefaults(0);
            }
            // The option equal to the saved prediction is drawn in the primary color with white
            // text. Every other option, and every option when there is no prediction, gets grey
            // with black text.
            if (que.getPredictedAnswer() != null && que.getPredictedAnswer().length() > 0 && option.equals(que.getPredictedAnswer())) {
                button.setBackgroundColor(f.j.d.a_2.b(j(), R.color.colorPrimary));
                button.setTextColor(0xffffffff);
            } else {
                button.setBackgroundColor(f.j.d.a_2.b(j(), R.color.grey_300));
                button.setTextColor(0xff000000);
            }
            // Click listeners are added only while no prediction exists, so the options of an
            // answered question get no new listener.
            if (que.getPredictedAnswer() == null || que.getPredictedAnswer().length() == 0) {
                button.setOnClickListener(new PredOptionClickListener(this, option, holder));
            }

        }
    }
}
