/*
 * Builds a home screen with a two-column grid of games and native ads mixed in, a paged promo
 * slider, two promo images driven by saved preferences, and a seven-day daily bonus strip. i0
 * finds every required view and wraps them in a PagerScrollBinding, throwing if any one is absent.
 * z0 then installs GameListAdapter, loads the promo images, starts the game list and slider
 * requests with their callbacks, and draws the bonus strip. The static helpers take the fragment
 * as their first argument and write into its public fields: setupMoPubAds swaps the grid adapter
 * for a MoPubRecyclerAdapter that wraps gameAdapter, and setupFacebookAds refills the
 * nativeAdsManager and nativeAds cache that GameListAdapter reads when it binds ad rows.
 * hostActivity, set in c0, must be non-null before z0 runs because the GameListAdapter constructor
 * reads the display from it, and k0 unhooks ad listeners and adapters and cancels the pending
 * slide runnable.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConstants;
import app.net.Navigator;
import app.net.PrefsEditor;
import app.net.click.ClickBinder;
import app.ui.binding.FbAdListItemBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.PagerScrollBinding;
import app.ui.slider.SliderAdapter;
import app.util.AppUtils;
import timber.log.Timber;

public class HomeFragment2 extends f.o.c.l_2 {

    public static final int initialIndex = 0;
    /**
     * Holds the views found in i0. k0 clears it only when App.getInstance2().isBindingNull()
     * returns true, so setupMoPubAds and showDailyBonus2 check it for null before using it.
     */
    public PagerScrollBinding binding;
    /**
     * Created in z0 and first set as the grid's adapter. setupMoPubAds later wraps this same
     * instance in mopubAdapter, so its data and item types still drive the rows between the ads.
     */
    public GameListAdapter gameAdapter;
    /**
     * Stays null until setupMoPubAds runs. k0 calls destroy on it inside its own try block, so a
     * fragment torn down before ads were set up only logs the resulting exception.
     */
    public MoPubRecyclerAdapter mopubAdapter;
    public NativeAdsManager nativeAdsManager;
    /**
     * Cache of Facebook native ads, indexed by adapter position divided by 7. Null slots mark
     * blocks that have no usable ad yet. setupFacebookAds replaces it with an empty list, so ads
     * cached earlier are dropped on each reload.
     */
    public List<NativeAd> nativeAds;
    public GameListEvent gameListEvent;
    public Navigator homeCallback;
    /**
     * Both fields are set in c0 from the same Context object. hostActivity is passed to
     * GamePlayerActivity.start, NativeAdsManager and NativeAdViewAttributes, and GameListAdapter
     * reads the screen size from it.
     */
    public Activity hostActivity;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment. The slide runnable posted here therefore runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Only one SlideAdvancer is meant to be pending at a time. setupSlider removes the previous
     * one before it posts a new one, and k0 removes it so nothing fires after teardown.
     */
    public Runnable slideRunnable = null;

    public HomeFragment2() {
        // Required empty public constructor
    }

    /**
     * Stores the game id under the "game_id" key in a fresh Bundle handed to N0.
     * openGameFromNotification later looks for that same key in u_2.
     */
    public static HomeFragment2 newInstance(String gameId) {

        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        HomeFragment2 fragment = new HomeFragment2();
        fragment.N0(args);
        return fragment;
    }

    /**
     * Opens the game named by the "game_id" argument, if the loaded list contains it. It returns
     * without effect when there is no bundle, no id, or no matching game. Otherwise it logs an
     * analytics event, passes the matching Games and then the whole event to n.a.a.c.b().j, and
     * starts GamePlayerActivity from hostActivity.
     */
    public static void openGameFromNotification(HomeFragment2 fragment, GameListEvent event) {

        Bundle bundle = fragment.u_2;
        Timber.d("handleNotification(): " + bundle);
        if (bundle == null || bundle.getString("game_id") == null) {
            return;
        }

        // A throwaway Games built from the id serves as the search key, so whether a game matches
        // depends on Games.equals. Checking contains first keeps the later indexOf from returning
        // -1, which would make get throw.
        if (!event.getGames().contains(new Games(bundle.getString("game_id")))) {
            return;
        }

        Timber.d("handleNotification bundle: " + bundle.toString());

        // indexOf returns the first element equal to the probe, so if the list holds duplicates,
        // the earliest one is opened.
        Games games = (Games) event.getGames().get(event.getGames().indexOf(new Games(bundle.getString("game_id"))));


        // Analytics sits in its own try block, so a failure while logging does not stop the game
        // from opening.
        try {
            Bundle bundle1 = new Bundle();
            bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, games.getId());
            bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, games.getName());
            bundle1.putString("source", "Notification");
            bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Game Play");
            FirebaseAnalytics.getInstance(fragment.v()).a(FirebaseAnalytics.Event.VIEW_ITEM, bundle1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        n.a.a.c.b().j(games);
        n.a.a.c.b().j(event);

        GamePlayerActivity.start(fragment.hostActivity);

    }

   /**
    * Fills the ViewPager2 with the slider items and turns on auto-advance. SliderClickListener is
    * given the fragment so taps can reach its state. The pager is shown here because z0 hides it
    * until slider data arrives.
    */
   public static void setupSlider(final HomeFragment2 fragment, final List sliderItems) {
       b.f.a.a.a.b_2 sliderAdapter = new SliderAdapter(R.layout.item_slider);
       sliderAdapter.f(sliderItems);
       sliderAdapter.w = new SliderClickListener(fragment);

       fragment.binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
       fragment.binding.pager.setAdapter(sliderAdapter);
       // For ViewPager2, the offscreen limit keeps up to three pages built on each side of the
       // current one. The page transformer below can then place the neighbouring pages without
       // waiting for them to be created.
       fragment.binding.pager.setOffscreenPageLimit(3);
       fragment.binding.pager.setVisibility(View.VISIBLE);

       try {
            Timber.d("COUNT: "+sliderAdapter.getItemCount());
            // With more than two items the pager starts on index 1, so a page sits on each side.
            // For example, 3 items start at 1, while 2 items or 1 item start at 0. The call is
            // wrapped so a failure here does not skip the transformer and auto-advance setup.
            fragment.binding.pager.setCurrentItem(sliderAdapter.getItemCount() > 2 ? 1 : 0,true);
       }catch (Throwable t){t.printStackTrace();}
       // Both values are read as pixel offsets from dimension resources through O() and passed
       // unchanged to PageTransformParams.
       float pageMargin = fragment.O().getDimensionPixelOffset(R.dimen.pageMargin);
       float offsetPx = fragment.O().getDimensionPixelOffset(R.dimen.offset);
       fragment.binding.pager.setPageTransformer(new PageTransformParams(offsetPx, pageMargin));

       try {
           // The old runnable is removed before a new one is created, so calling setupSlider again
           // does not leave two advance chains running. The first advance is posted 3000 ms later.
           fragment.handler.removeCallbacks(fragment.slideRunnable);
           fragment.slideRunnable = new SlideAdvancer(fragment,sliderItems);
           fragment.handler.postDelayed((SlideAdvancer) fragment.slideRunnable, 3000);
       } catch (Throwable e) {
           e.printStackTrace();
       }


   }

   /**
    * Leaves the grid on the plain gameAdapter when s() is null, T() is false, or binding is null.
    * Otherwise it wraps gameAdapter in a MoPubRecyclerAdapter and starts loading ads.
    */
   public static void setupMoPubAds(final HomeFragment2 fragment) {

       if (fragment.s() == null || !fragment.T()) {
           return;
       }

       if(fragment.binding == null){
           return;
       }
       // MoPub client positioning puts an ad at position 0 and then repeats one at an interval of
       // 7 positions after it.
       MoPubNativeAdPositioning.MoPubClientPositioning mInViewPositioning =
               MoPubNativeAdPositioning.clientPositioning().addFixedPosition(0).enableRepeatingPositions(7);

       fragment.mopubAdapter = new MoPubRecyclerAdapter(fragment.s(), fragment.gameAdapter,
               mInViewPositioning);


       // Binds the MoPub static native ad to the shared list_game_mopub_native_ad layout, using
       // the view ids that the Google binder below also uses.
       ViewBinder viewBinder = new ViewBinder.Builder(R.layout.list_game_mopub_native_ad)
               .titleId(R.id.primary)
               .mainImageId(R.id.mainImg)
               .callToActionId(R.id.cta)
              .privacyInformationIconImageId(R.id.privacyIconImg)
               .build();
       // The AdMob renderer is registered only when the value looked up through b.l.f.f0.j_2.d().f
       // for "ADMOB_AD_ON" equals "T". The static MoPub and Facebook template renderers are
       // registered in every case.
       if (b.l.f.f0.j_2.d().f("ADMOB_AD_ON").equals("T")) {

           // The media layout reuses R.id.mainImg, the view the MoPub binder treats as the main
           // image, so the same layout serves both renderers.
           GooglePlayServicesViewBinder googleViewBinder = new GooglePlayServicesViewBinder.Builder(R.layout.list_game_mopub_native_ad)
                   .mediaLayoutId(R.id.mainImg)
                   .titleId(R.id.primary)
                   .callToActionId(R.id.cta)
                   .privacyInformationIconImageId(R.id.privacyIconImg).build();

           // Construct your Ad Renderer and register it with MoPub
           GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googleViewBinder);
           fragment.mopubAdapter.registerAdRenderer(googlePlayServicesAdRenderer);
       }

       MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                viewBinder);
        fragment.mopubAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);

        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes(fragment.hostActivity);
       FacebookTemplateRenderer facebookRenderer = new FacebookTemplateRenderer(nativeAdViewAttributes);
        fragment.mopubAdapter.registerAdRenderer(facebookRenderer);

       // This replaces the gameAdapter that z0 put on recyclerTop with the wrapping adapter, along
       // with a fresh two-column GridLayoutManager.
       fragment.binding.recyclerTop.setAdapter(fragment.mopubAdapter);
       fragment.binding.recyclerTop.setLayoutManager(new GridLayoutManager(fragment.v(), 2));
       // The ad unit id comes from a string resource. The loaded-ad listener is attached only
       // after loadAds has been called.
       fragment.mopubAdapter.loadAds(fragment.S(R.string.mp_native_game_list));
       fragment.mopubAdapter.setAdLoadedListener(new GameAdLoadedListener(fragment));

   }

    /**
     * Creates a new NativeAdsManager for the game list and clears the ad cache. The placement id
     * is looked up remotely first, and the string resource is used when that lookup returns an
     * empty string. Any failure is only logged, which leaves the manager and cache in whatever
     * state had been reached.
     */
    public static void setupFacebookAds(HomeFragment2 fragment, int itemCount,int position) {
        try {
            String placementID = b.l.f.f0.j_2.d().f("fb_native_game_list");
            Timber.d("placement_id: " + placementID);
            if (placementID.length() == 0) {
                placementID = fragment.S(R.string.fb_native_game_list);
            }

            int cachedNumAdsPerRequest = itemCount;
            String testAdUnitId = placementID;
            // The request count is itemCount, except that a count of 0 becomes 1 when position is
            // positive. For example, itemCount 0 with position 7 asks for 1 ad, itemCount 0 with
            // position 0 asks for 0, and itemCount 3 asks for 3.
            fragment.nativeAdsManager = new NativeAdsManager(fragment.hostActivity, testAdUnitId, cachedNumAdsPerRequest == 0 && position > 0 ? 1: cachedNumAdsPerRequest);
            fragment.nativeAds = new ArrayList<>();
            fragment.nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            // The position is handed to GameListAdsListener. The listener is attached after
            // loadAds has been called.
            fragment.nativeAdsManager.setListener(new GameListAdsListener(fragment,position));

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Asks the host Navigator to open the play-game page with its title string. The null check
     * covers the period before c0 has set homeCallback, and any exception from openPage is only
     * logged.
     */
    public final void setupToolbar() {
        try {
            Navigator homeCallback2 = this.homeCallback;
            if (homeCallback2 != null) {
                homeCallback2.openPage(S(R.string.nav_play_game), true, 2131231293);
            }
        } catch (Exception e) {
            e.printStackTrace();
         }
    }

    @Override // f.o.c.l_2
    public void c0(Context context) {
        super.c0(context);
        this.hostActivity = (Activity) context;
        this.homeCallback = (Navigator) context;
    }


    /**
     * Shows or hides the two promo images from saved preferences. PIMAGE1 and PTYPE1 drive
     * imageFour, while PIMAGE and PTYPE drive imageOne. An empty stored URL hides its image. The
     * type "gif" uses the h().C request chain, and any other type uses p. Each visible image gets
     * a click listener that holds the same PrefsEditor.
     */
    public final void refreshPromoImages() {

        try {
            PrefsEditor prefsEditor = new PrefsEditor(v());
            if (prefsEditor.prefs.getString("PIMAGE1", "").length() != 0) {
                this.binding.imageFour.setVisibility(View.VISIBLE);
                String type = prefsEditor.prefs.getString("PTYPE1", "");
                if (type.equals("gif")) {
                    Timber.i("PIMAGE1: " + prefsEditor.prefs.getString("PIMAGE1", ""));
                    b.e.a.b_2.f(v()).h().C(prefsEditor.prefs.getString("PIMAGE1", "")).A(this.binding.imageFour);
                } else {
                    b.e.a.b_2.f(v()).p(prefsEditor.prefs.getString("PIMAGE1", "")).A(this.binding.imageFour);
                }
                // PlinkClickListener receives the fragment and the PrefsEditor that was read here.
                this.binding.imageFour.setOnClickListener(new PlinkClickListener(this,prefsEditor));
            } else {
                this.binding.imageFour.setVisibility(View.GONE);
            }
            if (prefsEditor.prefs.getString("PIMAGE", "").length() != 0) {
                String type2 = prefsEditor.prefs.getString("PTYPE", "");
                this.binding.imageOne.setVisibility(View.VISIBLE);
                if (type2.equals("gif")) {
                    Timber.i("PIMAGE: " + prefsEditor.prefs.getString("PIMAGE", ""));
                    b.e.a.b_2.f(v()).h().C(prefsEditor.prefs.getString("PIMAGE", "")).A(this.binding.imageOne);
                } else {
                    b.e.a.b_2.f(v()).p(prefsEditor.prefs.getString("PIMAGE", "")).A(this.binding.imageOne);
                }
                this.binding.imageOne.setOnClickListener(new PlinkShareClickListener(this, prefsEditor));
                // Returning here skips the line below that hides imageOne. That line runs only
                // when PIMAGE is empty.
                return;
            }
            this.binding.imageOne.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the horizontal bonus strip and shows contentLayout only when App has a DailyBonus, it
     * is not yet collected, and daily bonuses are enabled. In every other case, including a null
     * bonus, the section is hidden. It returns early when T() is false or binding is null.
     */
    public void showDailyBonus2() {

        if (!T()) {
            return;
        }

        if(binding == null){
            return;
        }
        DailyBonus bonus = App.getInstance2().getDailyBonus();

        if (bonus != null && !bonus.isCollected() && App.getInstance2().isDailyBonusEnabled()) {

                Timber.d("refreshBonus(): " + bonus.toString());
                int todayCoin = bonus.getAmt();
                int mk = bonus.getDay();

                Timber.d("showDailyBonus(): " + todayCoin + "\tday:" + mk);

                // The adapter highlights position mk - 1, so day 3 highlights the third row, at
                // index 2.
                b.f.a.a.a.b_2 mAdapter = new DailyBonusAdapter(mk - 1);
                binding.recyclerBottom.setLayoutManager(new LinearLayoutManager(v(),LinearLayoutManager.HORIZONTAL,false));
                binding.recyclerBottom.setAdapter(mAdapter);

                // Builds seven rows. Row d counts as collected when mk >= d and carries todayCoin
                // * d. For example, amt 10 on day 3 gives rows 1 to 3 collected, with values 10,
                // 20, 30 up to 70.
                for (int i = 0; i < 7; i++) {
                    int mDay = i + 1;
                    mAdapter.e(new DailyBonus(mk >= mDay, todayCoin * mDay));
                }

                // BonusItemListener receives the fragment so that taps on a bonus row can act on
                // it.
                mAdapter.w = new BonusItemListener(this);

                binding.contentLayout.setVisibility(View.VISIBLE);
                // The analytics event is tagged with the current day number. A failure while
                // logging is only printed and does not hide the strip.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Day " + mk);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Show daily bonus at Home");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(v());
                    firebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

        }else{
            Timber.d("dailyBonusStatus is null or already collected");
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override // f.o.c.l_2
    public View i0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_games_list_new, null, false);
        int id = R.id.btnScoreSetting;
        ImageView btnScoreSetting = root.findViewById(id);
        if (btnScoreSetting != null) {
            id = R.id.gameList;
            RecyclerView gameList = root.findViewById(id);
            if (gameList != null) {
                id = R.id.includeScore;
                View includeScore = root.findViewById(id);
                if (includeScore != null) {

                    id = R.id.batting;
                    TextView batting = includeScore.findViewById(id);
                    if (batting != null) {
                        id = R.id.battingImg;
                        ImageView battingImg = includeScore.findViewById(id);
                        if (battingImg != null) {
                            id = R.id.bowler;
                            TextView bowler = includeScore.findViewById(id);
                            if (bowler != null) {
                                id = R.id.bowling;
                                TextView bowling = includeScore.findViewById(id);
                                if (bowling != null) {
                                    id = R.id.bowlingImg;
                                    ImageView bowlingImg = includeScore.findViewById(id);
                                    if (bowlingImg != null) {
                                        id = R.id.comment;
                                        TextView comment = includeScore.findViewById(id);
                                        if (comment != null) {
                                            LinearLayout linearLayout = (LinearLayout) includeScore;
                                            id = R.id.layScore;
                                            LinearLayout layScore = includeScore.findViewById(id);
                                            if (layScore != null) {
                                                id = R.id.matchLiveScore;
                                                TextView matchLiveScore = includeScore.findViewById(id);
                                                if (matchLiveScore != null) {
                                                    id = R.id.matchStatus;
                                                    TextView matchStatus = includeScore.findViewById(id);
                                                    if (matchStatus != null) {
                                                        id = R.id.nonBowler;
                                                        TextView nonBowler = includeScore.findViewById(id);
                                                        if (nonBowler != null) {
                                                            id = R.id.nonStriker;
                                                            TextView nonStriker = includeScore.findViewById(id);
                                                            if (nonStriker != null) {
                                                                id = R.id.striker;
                                                                TextView striker = includeScore.findViewById(id);
                                                                if (striker != null) {
                                                                    id = R.id.txtBattingTeam;
                                                                    TextView txtBattingTeam = includeScore.findViewById(id);
                                                                    if (txtBattingTeam != null) {
                                                                        id = R.id.txtBowlingTeam;
                                                                        TextView txtBowlingTeam = includeScore.findViewById(id);
                                                                        if (txtBowlingTeam != null) {
                                                                            // The included layout is passed twice, once as the
                                                                            // header's root and once as a LinearLayout slot,
                                                                            // because both refer to the same view.
                                                                            HeaderBinding headerBinding = new HeaderBinding(linearLayout, batting, battingImg, bowler, bowling, bowlingImg, comment, linearLayout, layScore, matchLiveScore, matchStatus, nonBowler, nonStriker, striker, txtBattingTeam, txtBowlingTeam);
                                                                            id = R.id.layBonus;
                                                                            LinearLayout layBonus = root.findViewById(id);
                                                                            if (layBonus != null) {
                                                                                id = R.id.layLiveScore;
                                                                                RelativeLayout layLiveScore = root.findViewById(id);
                                                                                if (layLiveScore != null) {
                                                                                    id = R.id.promo;
                                                                                    ImageView promo = root.findViewById(id);
                                                                                    if (promo != null) {
                                                                                        id = R.id.promo1;
                                                                                        ImageView promo1 = root.findViewById(id);
                                                                                        if (promo1 != null) {
                                                                                            id = R.id.promo2;
                                                                                            ImageView promo2 = root.findViewById(id);
                                                                                            if (promo2 != null) {
                                                                                                id = R.id.promo_ad;
                                                                                                ImageView promoAd = root.findViewById(id);
                                                                                                if (promoAd != null) {
                                                                                                    id = R.id.recycleBonus;
                                                                                                    RecyclerView recycleBonus = root.findViewById(id);
                                                                                                    if (recycleBonus != null) {
                                                                                                        id = R.id.rvSlider;
                                                                                                        ViewPager2 pager = root.findViewById(id);
                                                                                                        if (pager != null) {
                                                                                                            id = R.id.survey;
                                                                                                            ImageView survey = root.findViewById(id);
                                                                                                            if (survey != null) {
                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) root;
                                                                                                                binding = new PagerScrollBinding(nestedScrollView,
                                                                                                                        btnScoreSetting,
                                                                                                                        gameList,
                                                                                                                        headerBinding,
                                                                                                                        layBonus,
                                                                                                                        layLiveScore,
                                                                                                                        promo,
                                                                                                                        promo1,
                                                                                                                        promo2,
                                                                                                                        promoAd,
                                                                                                                        recycleBonus,
                                                                                                                        pager,
                                                                                                                        survey
                                                                                                                        );
                                                                                                                return nestedScrollView;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached whenever a lookup fails after includeScore was found. That covers
                    // the header views as well as layBonus through survey, which are searched on
                    // root. The name is still resolved through includeScore's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(includeScore.getResources().getResourceName(id)));
                }
            }

        }
        // Reached only when btnScoreSetting, gameList or includeScore itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }



    @Override // f.o.c.l_2
    public void k0() {
        try {
            if (nativeAdsManager != null) {
                nativeAdsManager.setListener(null);
                nativeAdsManager = null;
            }
            binding.recyclerTop.setAdapter(null);
            if (gameAdapter != null) {
                gameAdapter.w = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            mopubAdapter.destroy();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Removing the pending SlideAdvancer keeps it from running against views that are gone.
        handler.removeCallbacks(slideRunnable);
        // binding is dropped only when App reports isBindingNull. In other cases the views stay
        // referenced after k0.
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        this.S = true;

    }

    @n.a.a.m_2(threadMode = ThreadMode.MAIN)
    public void onRewardReceived(Rewards rewards) {
        refreshPromoImages();
    }

    @Override // f.o.c.l_2
    public void r0() {
        this.S = true;
    }

    @Override // f.o.c.l_2
    public void v0() {
        this.S = true;
        if (Y()) {
            setupToolbar();
            showDailyBonus2();
        }
    }

    @Override // f.o.c.l_2
    public void x0() {
        this.S = true;
        n.a.a.c.b().l(this);
    }

    @Override // f.o.c.l_2
    public void y0() {
        this.S = true;
        n.a.a.c.b().n(this);
    }

    @Override // f.o.c.l_2
    public void z0(View view, Bundle bundle) {

        b.l.f.f0.j_2.d().b().b(new PromoLoadListener(this));

        // The GameListAdapter constructor reads the display through hostActivity, so c0 must
        // already have run. The field r is set to false right after construction.
        this.gameAdapter = new GameListAdapter();
        this.gameAdapter.r = false;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(v(), 2);
        this.binding.recyclerTop.setLayoutManager(gridLayoutManager);
        this.binding.recyclerTop.setAdapter(this.gameAdapter);
        // With nested scrolling off, the grid moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        this.binding.recyclerTop.setNestedScrollingEnabled(false);

        refreshPromoImages();

        setupToolbar();

        // GameListCallback gets the fragment and hostActivity. SliderLoadCallback below also gets
        // false as a third argument.
        new b.p.a.j.a_2<List<Games>>(AppConstants.GAME_LIST_URL)
                .a(new GameListCallback(this, hostActivity));

        binding.pager.setVisibility(View.GONE);

            new b.p.a.j.a_2(AppConstants.SLIDER_URL)
                    .a(new SliderLoadCallback(this,hostActivity,false));


        showDailyBonus2();

        try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                    bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "GAME LIST");
                    bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                    FirebaseAnalytics.getInstance(v()).a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle2);
                } catch (Exception th2) {
                    th2.printStackTrace();
         }

        // Starts the anim_marquee animation on the bar's text view each time z0 runs.
        this.binding.includedBar.textView.startAnimation(AnimationUtils.loadAnimation(v(), R.anim.anim_marquee));

    }

    /**
     * Draws the seven daily bonus rows. todayIndex is the zero-based position that gets the
     * highlighted look and the coin pulse.
     */
    public class DailyBonusAdapter extends b.f.a.a.a.b_2 {

        public int todayIndex = 0;

        public DailyBonusAdapter(int i) {
            super(R.layout.item_home_bonus, null);
            this.todayIndex = i;
        }

        @Override // b.f.a.a.a.b_2
        public void h(BaseViewHolder viewHolder, Object obj) {
            DailyBonus dailyBonus = (DailyBonus) obj;
            Timber.d("animateAt: " + this.todayIndex);
            if (dailyBonus.isCollected()) {
                ((ImageView) viewHolder.getView(R.id.imgCoin)).clearColorFilter();
                if (viewHolder.getAdapterPosition() == this.todayIndex) {
                    viewHolder.itemView.setAlpha(1.0f);
                    viewHolder.getView(R.id.layContent).setBackgroundResource(R.drawable.br_primary);
                    viewHolder.setTextColorRes(R.id.txtDay, R.color.textYellow);
                    viewHolder.setTextColorRes(R.id.txtCoins, R.color.textYellow);
                    viewHolder.getView(R.id.imgCoin).startAnimation(AnimationUtils.loadAnimation(j(), R.anim.anim_pulse));
                } else {
                    viewHolder.itemView.setAlpha(0.7f);
                    viewHolder.getView(R.id.layContent).setBackgroundResource(R.drawable.br_primary);
                    viewHolder.setTextColorRes(R.id.txtDay, R.color.colorPrimary);
                    viewHolder.setTextColorRes(R.id.txtCoins, R.color.colorPrimary);
                    viewHolder.getView(R.id.imgCoin).clearAnimation();
                }
            } else {
                viewHolder.getView(R.id.layContent).setBackgroundResource(0);
                viewHolder.setTextColorRes(R.id.txtDay, R.color.black);
                viewHolder.setTextColorRes(R.id.txtCoins, R.color.black);
                viewHolder.itemView.setAlpha(0.5f);
                viewHolder.getView(R.id.imgCoin).clearAnimation();
                try {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    // A saturation of 0 turns the coin image grey.
                    colorMatrix.setSaturation(0.0f);
                    ((ImageView) viewHolder.getView(R.id.imgCoin)).setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            // The connector line is hidden only on the last row, the one whose position equals
            // p_3.size() - 1. It is shown again on every other row because views are reused.
            if (viewHolder.getAdapterPosition() == p_3.size() - 1) {
                viewHolder.getView(R.id.line).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
            }

            // The day label comes from the row's position plus 1, not from the DailyBonus object,
            // so row 0 reads "Day 1".
            viewHolder.setText(R.id.txtDay, "Day ".concat(String.valueOf(viewHolder.getAdapterPosition() + 1)));
            viewHolder.setText(R.id.txtCoins, String.valueOf(dailyBonus.getCoin()));

        }
    }


    /**
     * Supplies the grid rows. Type 1 is paired with the list_games layout and type 2 with
     * native_ad_quiz_container through t. The constructor measures the screen width from
     * hostActivity and reads the density from system resources; both set the image and ad sizes.
     */
    public class GameListAdapter extends b.f.a.a.a.a_2<Games, BaseViewHolder> {
        // outer fragment, for listeners declared outside this class
        public final HomeFragment2 fragment = HomeFragment2.this;
        public int screenWidth;
        public float density;
        /**
         * A prepared ad view that is shown in the position-0 ad row when no Facebook ad can be
         * drawn there.
         */
        public View fallbackAdView;

        public GameListAdapter() {
            super(null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            HomeFragment2.this.hostActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            density = Resources.getSystem().getDisplayMetrics().density;
            t(1, R.layout.list_games);
            t(2, R.layout.native_ad_quiz_container);
        }

        @Override // b.f.a.a.a.a_2
        public void h(BaseViewHolder viewHolder, Games mItem) {

            final Games mItem2 = (Games) mItem;
            NativeAd nativeAd = null;

            try {

                switch (viewHolder.getItemViewType()) {
                    case 1:

                        if (mItem2.getImage() != null) {
                            // Requests the image as a square of half the screen width. For
                            // example, a 1080 px wide screen gives 540 by 540. The raw number
                            // passed to i is a resource id.
                            b.e.a.h_2<Drawable> requestBuilder = b.e.a.b_2.f(j())
                                    .p(AppUtils.toAbsoluteUrl(mItem2.getImage()))
                                    .i(2131231094)
                                    .h(screenWidth / 2, screenWidth / 2);
                            requestBuilder.A((ImageView) viewHolder.getView(com.mopub.mobileads.R.id.image));
                        }

                        // Coin labels appear only when App reports isStartGameReward, and they are
                        // hidden otherwise, so a recycled row does not keep an old value.
                        if (!App.getInstance2().isStartGameReward()) {
                            viewHolder.getView(R.id.coins).setVisibility(View.GONE);
                        } else {
                            viewHolder.setText(R.id.coins, mItem2.getCoin());
                            viewHolder.getView(R.id.coins).setVisibility(View.VISIBLE);
                        }

                        // ItemClickListener2 gets both the adapter and the holder, so it can find
                        // the tapped game from the holder.
                        ClickBinder.of(viewHolder.itemView).setOnClickListener(new ItemClickListener2(this, viewHolder));
                        break;
                    case 2:
                        // One cached ad per block of seven list positions
                        int nativeAdIndexCount = viewHolder.getAdapterPosition() / 7;
                        // fbAdView is shown before any ad is chosen, even when no ad ends up
                        // rendered.
                        viewHolder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
                        Timber.i("nativeAd mAdItems: " +
                                nativeAds.size());
                        Timber.i("nativeAd position: " + viewHolder.getAdapterPosition());
                        try {
                            // A cached ad is reused when one exists for this block. Otherwise the
                            // next ad is taken from the manager and cached only if it is not
                            // invalidated; an invalidated ad is neither rendered nor reused.
                            if (nativeAds.size() > nativeAdIndexCount && nativeAds.get(nativeAdIndexCount) != null) {
                                nativeAd = nativeAds.get(nativeAdIndexCount);
                            } else {
                                Timber.d("nativeAd Requesting for new AD " + nativeAdsManager.isLoaded());
                                if (nativeAdsManager.isLoaded()) {
                                    NativeAd nativeAd1 = nativeAdsManager.nextNativeAd();
                                    nativeAd = nativeAd1;

                                    if (!nativeAd1.isAdInvalidated()) {
                                        while (nativeAds.size() <= nativeAdIndexCount) nativeAds.add(null);
                                        // The loop above pads the list with nulls up to the needed
                                        // index, so set does not go out of bounds. For example,
                                        // with size 1 and index 3, nulls fill slots 1 to 3 and
                                        // then slot 3 receives the ad.
                                        nativeAds.set(nativeAdIndexCount, nativeAd1);
                                    } else {
                                        Timber.d("nativeAd is invalidated!");
                                        nativeAd = null;
                                    }
                                } else {
                                    Timber.d("FBnativeAd is null");
                                }
                            }
                            if (nativeAd != null) {
                                Timber.i("nativeAd rendering...@" + viewHolder.getAdapterPosition());
                                NativeAdLayout nativeAdLayout = viewHolder.getView(R.id.fbAdView);
                                bindFacebookAd(nativeAdLayout, nativeAd);
                            } else {
                                Timber.i("FBnativeAd is null...@" + viewHolder.getAdapterPosition());
                                // Only the row at position 0 falls back, and only when
                                // fallbackAdView is set. Other ad rows stay empty when no ad is
                                // available.
                                if (viewHolder.getAdapterPosition() == 0 && fallbackAdView != null) {
                                    try {
                                        final LinearLayout mAdView2 = viewHolder.getView(R.id.adView);
                                        mAdView2.setBackgroundResource(com.lanrilin.realcashgames.R.drawable.br_ad);
                                        mAdView2.setPadding(10, 10, 10, 10);
                                        mAdView2.removeAllViews();
                                        // An Android View can have only one parent, so the
                                        // fallback view is detached from any earlier row before
                                        // addView. Otherwise addView throws IllegalStateException.
                                        if (fallbackAdView.getParent() != null) {
                                            ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                        }
                                        mAdView2.addView(fallbackAdView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // If nativeAds or nativeAdsManager is still null before
                            // setupFacebookAds has run, the calls above throw NullPointerException
                            // and land here. The same position-0 fallback is then tried.
                            e.printStackTrace();
                            if (viewHolder.getAdapterPosition() == 0 && fallbackAdView != null) {
                                try {
                                    final LinearLayout mAdView2 = viewHolder.getView(R.id.adView);
                                    mAdView2.setBackgroundResource(com.lanrilin.realcashgames.R.drawable.br_ad);
                                    mAdView2.setPadding(10, 10, 10, 10);
                                    mAdView2.removeAllViews();
                                    if (fallbackAdView.getParent() != null) {
                                        ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                    }
                                    mAdView2.addView(fallbackAdView);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }

                        break;
                }

            } catch (Resources.NotFoundException th) {
                th.printStackTrace();
            }
        }

        /**
         * Draws one Facebook native ad into the given layout. unregisterView is called first
         * because a cached ad can be rebound to another recycled layout. A fresh
         * FbAdListItemBinding is inflated on each call.
         */
        public final void bindFacebookAd(NativeAdLayout nativeAdLayout, NativeAd nativeAd) {

            nativeAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(j());

            FbAdListItemBinding binding = FbAdListItemBinding.inflate(inflater);

            // The cast requires the ad layout's parent to be a LinearLayout. A null parameter
            // object skips resizing.
            LinearLayout.LayoutParams adParam = (LinearLayout.LayoutParams) nativeAdLayout
                    .getLayoutParams();
            if (adParam != null) {
                // The ad tile is sized to half the screen minus margins. With 1080 px width and
                // density 3, the width is 540 - 60 = 480 px, the height is 540 - 45 = 495 px, and
                // the top and right margins are 30 px.
                adParam.width = (screenWidth / 2) - (int) (20 * density);
                adParam.height = (screenWidth / 2) - (int) (15 * density);
                adParam.rightMargin = adParam.topMargin = (int) (10 * density);
                nativeAdLayout.setLayoutParams(adParam);
            }

            // Earlier content is cleared so that rebinding a recycled layout does not stack ad
            // views.
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(binding.getRoot());

            // Add the AdChoices icon
            AdOptionsView adOptionsView = new AdOptionsView(j(), nativeAd, nativeAdLayout);
            // Clearing the container first keeps a single options icon at index 0.
            binding.adChoicesContainer.removeAllViews();
            binding.adChoicesContainer.addView(adOptionsView, 0);




            // Set the Text.
            binding.sponsoredLabel.setSelected(true);
            // A TextView has to be selected for marquee ellipsizing to scroll, which is why
            // setSelected(true) comes before the text is set.
            binding.sponsoredLabel.setText(nativeAd.getAdvertiserName());

            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            binding.ctaButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            binding.ctaButton.setText(nativeAd.getAdCallToAction());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(binding.mediaView);
            clickableViews.add(binding.sponsoredLabel);
            clickableViews.add(binding.ctaButton);

            // The media view, advertiser label and CTA button are the views registered as
            // clickable, all within the inflated root.
            nativeAd.registerViewForInteraction(
                    binding.getRoot(), binding.mediaView, clickableViews);

        }

    }


}
