/*
 * Shows a paged list of match fixtures, filtered by category and tournament, with native ads
 * placed among the rows. z0 builds the adapters, chooses the starting category, requests the
 * categories and then the first fixture page through loadFixtures. After that, FixturesAdapter's
 * scroll listener calls onLoadMore, which requests the next page through loadFixtures. Each
 * non-empty page gets ads in one of two ways: insertMopubAds puts MoPub slots at every sixth
 * position, or loadFacebookAds sets up a Facebook NativeAdsManager whose ads are bound slot by
 * slot. The filter ids and the binding are shared state, and k0 may null the binding, so the
 * callbacks check it. i0 must create the binding before z0 runs and before FixturesAdapter is
 * constructed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.PredictionCat;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.AppConstants;
import app.ui.binding.CollapsingHeaderBinding;
import app.net.Navigator;
import app.net.PaginationListener;
import app.net.ProgressRequestCallback;
import timber.log.Timber;

public class PredictionFragment extends f.o.c.l_2 implements PaginationListener {
    /**
     * Both ids go out with every fixture request. A selectedCatId of "-1" picks the live-matches
     * header and is used when no initial category is stored; showTournaments puts selectedSubCatId
     * back to "-1".
     */
    public String selectedCatId = "-1", selectedSubCatId = "-1";
    /**
     * Created in i0 and read throughout. k0 may set it to null, so the request callbacks and
     * insertMopubAds test it before touching any views.
     */
    public CollapsingHeaderBinding binding;
    public CategoryAdapter categoryAdapter;
    public FixturesAdapter fixturesAdapter;
    public TournamentAdapter tournamentAdapter;
    public Activity activity;
    public Navigator callback;
    /**
     * Replaced by loadFacebookAds for each non-empty page and also handed to fixturesAdapter. k0
     * clears its listener and drops the reference.
     */
    public NativeAdsManager adsManager;
    /**
     * isHistory comes from u_2 in f0. It switches the request URL, hides the category row, fixes
     * the category at "1" and skips the countdown timer. isMoPubEnabled is true only when the flag
     * value is exactly "T".
     */
    public boolean isHistory, isMoPubEnabled;
    /**
     * Read once in z0. An empty value sends every page down the Facebook ad path, because
     * insertMopubAds also needs a non-empty id.
     */
    public String placementId;
    /**
     * Assigned only in insertMopubAds. The MoPub branch of the ad binder asks it whether a
     * position is an ad position.
     */
    public AdapterHelper adapterHelper;

    public PredictionFragment() {
        // Read here and read again in f0 whenever u_2 is non-null.
        this.isMoPubEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_FL").equals("T");
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // Both casts require the context to be an Activity that also implements Navigator;
        // otherwise a ClassCastException is thrown here.
        activity = (Activity) context;
        callback = (Navigator) context;
    }

    public final void updateHeaderLabel() {
        // History mode takes priority over the category. Otherwise "-1" shows the live label and
        // any real category shows the upcoming label. This needs binding, so call it only after
        // i0.
        if (isHistory) {
            binding.textTwo.setText(R.string.tab_history);
        } else if (selectedCatId.equals("-1")) {
            binding.textTwo.setText(R.string.live_matches);
        } else {
            binding.textTwo.setText(R.string.upcoming_matches);
        }
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        // When u_2 is null, isHistory keeps its default of false.
        if (u_2 != null) {
            isHistory = u_2.getBoolean("isHistory");
            isMoPubEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_FL").equals("T");
        }
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pred_list_fragment, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.animation_view;
        // missingId is updated before each nested lookup, so if a view is absent the exception
        // names the first absent id in this order. All nine views must exist before binding is
        // built.
        LottieAnimationView animationView = (LottieAnimationView) v.findViewById(R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.catLabel;
            TextView catLabel = (TextView) v.findViewById(R.id.catLabel);
            if (catLabel != null) {
                missingId = R.id.categoryList;
                RecyclerView categoryList = (RecyclerView) v.findViewById(R.id.categoryList);
                if (categoryList != null) {
                    missingId = R.id.collapsing_toolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) v.findViewById(R.id.collapsing_toolbar);
                    if (collapsingToolbar != null) {
                        missingId = R.id.emptyView;
                        TextView emptyView = (TextView) v.findViewById(R.id.emptyView);
                        if (emptyView != null) {
                            missingId = R.id.matchLabel;
                            TextView matchLabel = (TextView) v.findViewById(R.id.matchLabel);
                            if (matchLabel != null) {
                                missingId = R.id.ticketList;
                                RecyclerView ticketList = (RecyclerView) v.findViewById(R.id.ticketList);
                                if (ticketList != null) {
                                    missingId = R.id.tournaLabel;
                                    TextView tournaLabel = (TextView) v.findViewById(R.id.tournaLabel);
                                    if (tournaLabel != null) {
                                        missingId = R.id.tournaList;
                                        RecyclerView tournaList = (RecyclerView) v.findViewById(R.id.tournaList);
                                        if (tournaList != null) {
                                            // The inflated root is cast directly, so the layout's
                                            // root element must be a CoordinatorLayout.
                                            CoordinatorLayout rootView = (CoordinatorLayout) v;
                                            binding = new CollapsingHeaderBinding(rootView, animationView, catLabel,
                                                    categoryList, collapsingToolbar, emptyView, matchLabel,
                                                    ticketList, tournaLabel, tournaList);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the int id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @Override
    public void j0() {
        S = true;
    }

    @Override
    public void onLoadMore(int page, Boolean isLoadable) {
        try {
            // isLoadable is fixturesAdapter.isLoading. loadFixtures sets it to FALSE straight
            // away, so repeated scroll events during a request are ignored until a non-empty page
            // sets it back to TRUE.
            if (isLoadable) {
                Timber.d("Load More -> : ");
                // View.post runs the task later on the UI thread, outside the current scroll
                // callback.
                binding.recyclerTwo.post(new FixturesInsertTask(this));
                // page is fixturesAdapter.nextPage. For example, the first load with offset 0
                // stores nextPage 1; this call then sends start=1 and stores nextPage 2.
                // isProgress is false here, unlike the first load.
                loadFixtures(page, false);
            } else {
                Timber.i("Do nothing");
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void k0() {
        // The listener is cleared before the manager is dropped, so an ad callback that arrives
        // after k0 does not reach this fragment.
        if (adsManager != null) {
            adsManager.setListener(null);
            adsManager = null;
        }
        // Detaching the adapter means the RecyclerView no longer references fixturesAdapter.
        binding.recyclerTwo.setAdapter(null);

        if (fixturesAdapter != null) {
            // Clearing w and cancelling the countdown stops click handling and further timer ticks
            // against views that are being torn down.
            fixturesAdapter.w = null;
            if (fixturesAdapter.countDownTimer != null) {
                fixturesAdapter.countDownTimer.cancel();
            }
        }
        // binding is nulled only when App reports isBindingNull(); otherwise the reference
        // outlives k0.
        if (App.getInstance2().isBindingNull()) binding = null;
        S = true;
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(binding.rootView);
        // The same value is read later by the ad binder and by the path choice in loadFixtures.
        placementId = b.l.f.f0.j_2.d().f("mp_native_fixture_list");
        binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(activity));
        // FixturesAdapter's constructor adds a scroll listener to binding.recyclerTwo, so it must
        // be created after i0. Setting listener to this routes its load-more trigger to
        // onLoadMore.
        binding.recyclerTwo.setAdapter(fixturesAdapter = new FixturesAdapter());
        fixturesAdapter.listener = this;
        fixturesAdapter.w = new FixtureClickListener(this);

        if (!isHistory) {
            // A non-empty stored INITIAL_CAT wins, otherwise "-1" is used. A non-null "id" in u_2
            // then overrides both. For example, INITIAL_CAT "4" with id "7" gives "7", and neither
            // gives "-1".
            selectedCatId = PreferenceManager.getDefaultSharedPreferences(App.getInstance2()).getString("INITIAL_CAT", "").length() > 0
                    ? PreferenceManager.getDefaultSharedPreferences(App.getInstance2()).getString("INITIAL_CAT", "") : "-1";
            try {
                if (u_2 != null && u_2.getString("id") != null) {
                    selectedCatId = u_2.getString("id");
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            binding.recyclerOne.setVisibility(View.VISIBLE);
            binding.recyclerOne.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            binding.recyclerOne.setAdapter(categoryAdapter = new CategoryAdapter());
            categoryAdapter.w = new PredictionCatClickListener(this);
        } else {
            // History mode hides the category row and its title and pins the category to "1",
            // which also selects the history header label.
            binding.recyclerOne.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            selectedCatId = "1";
        }

        // Requests the category list, which PredictionCallback receives. The first fixture request
        // below does not wait for it and uses selectedCatId exactly as set above.
        new b.p.a.j.a_2(AppConstants.PREDICTION_CATEGORY_URL).a(new PredictionCallback(this, activity, false));
        updateHeaderLabel();
        // offset 0 makes the response handler clear any existing rows before it appends the first
        // page.
        loadFixtures(0, true);

        // This message is shown only when toggleEmptyState finds the list empty.
        binding.textOne.setText(isHistory ? R.string.no_match_history : R.string.no_matches);
        try {
            new Bundle();
            // Logs a select_content event whose content_type tells the history list from the live
            // list. A failure is only printed.
            Bundle params = new Bundle();
            params.putString("item_id", "1");
            params.putString("item_name", "Fixtures");
            params.putString("content_type", isHistory ? "History" : "List");
            FirebaseAnalytics.getInstance(activity).a("select_content", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        binding.recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isAtTop;
            // scrolledDistance sums dy since the list was last idle. isAtTop only records whether
            // the new state is idle and does not reflect the scroll position.
            int scrolledDistance;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isAtTop = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (isAtTop)
                    scrolledDistance = 0;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The event is sent on every scroll step, not only when it changes. For example,
                // three steps of 5 px give 5, 10 and 15, so SHOW, SHOW, then HIDE. Scrolling back
                // up adds negative dy and can bring the sum back to 12 or below, which sends SHOW
                // again.
                if ((scrolledDistance += dy) > 12) {
                    n.a.a.c.b().g("HIDE");
                } else {
                    n.a.a.c.b().g("SHOW");
                }
            }
        });
    }

    public final void loadFixtures(int offset, boolean isProgress) {
        // Requests one page with both filter ids and start=offset. The callbacks remove any
        // trailing loading row (type 3), append the page, restart the countdown, schedule ads and
        // then toggle the empty view.
        Timber.d("getFixtureList() :selectedCatId=>" + selectedCatId + "\tpage: " + offset);

        Integer page = offset + 1;
        Timber.i("paginationCounter: " + page);
        // nextPage is what the next load-more will send. isLoading is forced to FALSE so that
        // scrolling during this request cannot start another one.
        fixturesAdapter.nextPage = page;
        fixturesAdapter.isLoading = Boolean.FALSE;
        String FIXTURE_LIST = isHistory ? AppConstants.FIXTURE_HISTORY_URL : AppConstants.FIXTURE_LIST_URL;
        b.p.a.j.a_2<ResList<Fixtures>> request = new b.p.a.j.a_2<>(FIXTURE_LIST);
        // Both filters are always sent, so "-1" values travel to the server as well.
        request.f("category_id", selectedCatId);
        request.f("sub_category_id", selectedSubCatId);
        request.e("start", offset);
        request.a(new ProgressRequestCallback<ResList<Fixtures>>(activity, isProgress) {
            @Override
            public void b(b.p.a.i.d_2<ResList<Fixtures>> response) {
                super.b(response);
                // Both callbacks do nothing when T() is false or when k0 has nulled binding.
                if (PredictionFragment.this.T() && binding != null)
                    try {
                        if (fixturesAdapter.p_3.size() > 0) {
                            // A last item of type 3 is the paging progress row. It is removed in
                            // this callback whatever the outcome of the response.
                            if (fixturesAdapter.p_3.get(fixturesAdapter.p_3.size() - 1).getItemType() == 3) {
                                Timber.i("************** Removed progress");
                                fixturesAdapter.r(fixturesAdapter.p_3.size() - 1);
                            }
                        }
                        fixturesAdapter.isLoading = Boolean.FALSE;
                        toggleEmptyState(PredictionFragment.this, fixturesAdapter.p_3.size() == 0);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
            }

            @Override
            public void e(b.p.a.i.d_2<ResList<Fixtures>> response) {
                try {
                    if (PredictionFragment.this.T() && binding != null) {
                        Timber.i("requestedOffset: " + offset);
                        // if refresh, clear list
                        if (offset == 0) {
                            fixturesAdapter.p_3.clear();
                            fixturesAdapter.notifyDataSetChanged();
                        }

                        // Success requires response.c(), isSuccess() and non-null data. Any other
                        // response only removes the loading row, and the fixtures already loaded
                        // stay in place.
                        if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                            try {
                                if (fixturesAdapter.p_3.size() > 0 && fixturesAdapter.p_3.get(fixturesAdapter.p_3.size() - 1).getItemType() == 3) {
                                    Timber.i("************** Removed progress");
                                    fixturesAdapter.r(fixturesAdapter.p_3.size() - 1);
                                }
                            } catch (Throwable ex) {
                                ex.printStackTrace();
                            }

                            // oldSize is taken after the loading row is removed, and
                            // insertMopubAds uses it as the first position it checks.
                            int oldSize = fixturesAdapter.p_3.size();
                            int recentDataCount = response.a.getData().size();
                            if (recentDataCount > 0) {
                                // TRUE allows the next load-more, and onLoadMore passes this value
                                // on as isLoadable.
                                fixturesAdapter.isLoading = Boolean.TRUE;
                                fixturesAdapter.f(response.a.getData());
                                if (!isHistory) {
                                    // Only one countdown runs at a time. The previous timer is
                                    // cancelled before a new TickerTimer with a 1000 ms step
                                    // starts for each non-empty page. History lists get no timer.
                                    if (fixturesAdapter.countDownTimer != null) {
                                        fixturesAdapter.countDownTimer.cancel();
                                    }
                                    fixturesAdapter.countDownTimer = new TickerTimer(fixturesAdapter, System.currentTimeMillis(), 1000L).start();
                                }
                                int newSize = response.a.getData().size();
                                // One Facebook ad per six fixtures, counted from this page and not
                                // the whole list. For example, 13 fixtures give 2 and 5 fixtures
                                // give 0, which loadFacebookAds raises to 1.
                                int noAdReq = newSize / 6;
                                Timber.i("size: " + newSize + "\tnoAdReq: " + noAdReq);

                                // putting ads
                                Timber.i("isMPAdOn: " + isMoPubEnabled + "\tplacement_id: " + placementId);
                                // MoPub is used only when the flag is on and placementId is
                                // non-empty; otherwise Facebook ads are requested.
                                if (isMoPubEnabled && placementId.length() > 0) {
                                    insertMopubAds(PredictionFragment.this, oldSize, newSize);
                                } else {
                                    loadFacebookAds(PredictionFragment.this, noAdReq, oldSize, newSize);
                                }
                            } else {
                                // reset for further
                                Timber.d("Empty list");
                                // An empty page leaves isLoading FALSE, so onLoadMore does nothing
                                // until another loadFixtures call succeeds with data.
                                fixturesAdapter.isLoading = Boolean.FALSE;
                            }
                            Timber.d("recentDataCount: " + recentDataCount + "\toldSize: " + oldSize + "\tnewSize: " + fixturesAdapter.p_3.size());
                        } else {
                            try {
                                if (fixturesAdapter.p_3.size() > 0 && fixturesAdapter.p_3.get(fixturesAdapter.p_3.size() - 1).getItemType() == 3) {
                                    Timber.i("************** Removed progress");
                                    fixturesAdapter.r(fixturesAdapter.p_3.size() - 1);
                                }
                            } catch (Throwable ex) {
                                ex.printStackTrace();
                            }
                        }

                        // toggle the empty view
                        toggleEmptyState(PredictionFragment.this, fixturesAdapter.p_3.size() == 0);
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public final void showTournaments(List<PredictionCat.Tournament> tournamentList) {
        // A null or empty list hides both the tournament label and the row. Otherwise a new
        // adapter is attached for each call.
        if (tournamentList != null && tournamentList.size() > 0) {
            Timber.d("tournamentList: " + tournamentList.toString());
            binding.textThree.setVisibility(View.VISIBLE);
            binding.recyclerThree.setVisibility(View.VISIBLE);
            binding.recyclerThree.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            binding.recyclerThree.setAdapter(tournamentAdapter = new TournamentAdapter());
            tournamentAdapter.w = new TournamentClickListener(this);
            tournamentAdapter.p_3.clear();
            // A fresh tournament list clears the tournament filter, so no chip is highlighted
            // until one is picked.
            selectedSubCatId = "-1";
            tournamentAdapter.f(tournamentList);
        } else {
            binding.textThree.setVisibility(View.GONE);
            binding.recyclerThree.setVisibility(View.GONE);
        }
    }

    public static void toggleEmptyState(PredictionFragment fragment, boolean isEmpty) {
        try {
            // The four views switch together: an empty list shows the message and animation, and a
            // non-empty list shows the header label and the list.
            if (isEmpty) {
                fragment.binding.textTwo.setVisibility(View.GONE);
                fragment.binding.recyclerTwo.setVisibility(View.GONE);
                fragment.binding.textOne.setVisibility(View.VISIBLE);
                fragment.binding.animationView.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.textTwo.setVisibility(View.VISIBLE);
                fragment.binding.recyclerTwo.setVisibility(View.VISIBLE);
                fragment.binding.textOne.setVisibility(View.GONE);
                fragment.binding.animationView.setVisibility(View.GONE);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prepare the Native Ads
     */
    public static void loadFacebookAds(PredictionFragment fragment, int requiredAddCount, int oldSize, int newSize) {
        try {
            NativeAdsManager manager = fragment.adsManager = new NativeAdsManager(fragment.activity,
                    fragment.S(R.string.fb_native_fixture_list), requiredAddCount == 0 && newSize > 0 ? 1 : requiredAddCount);
            // setAdsManager also replaces the nativeAds slot cache with an empty list, so ads
            // cached for earlier pages are dropped on every Facebook page load.
            fragment.fixturesAdapter.setAdsManager(manager);
            fragment.adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            // The listener receives the same count and page bounds that this method was given.
            fragment.adsManager.setListener(new NativeAdsLoadListener(fragment, requiredAddCount, oldSize, newSize));
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    public static void insertMopubAds(PredictionFragment fragment, int oldSize, int newSize) {
        // Ads are inserted only while s() is non-null, T() is true and binding still exists.
        if (fragment.s() != null && fragment.T() && fragment.binding != null) {
            // A new helper is made per page with 0 and 6, matching the slot rule below. The ad
            // binder's MoPub branch calls isAdPosition on it.
            fragment.adapterHelper = new AdapterHelper(fragment.activity, 0, 6);
            // Slots are the positions divisible by 6 within this page's range, and each insertion
            // shifts later rows down one. For example, with oldSize 0 and newSize 10, positions 0
            // and 6 are checked. An ad goes in at 0, position 6 then holds the sixth fixture, and
            // a second ad goes before it.
            for (int pos = oldSize; pos < (oldSize + newSize); pos++) {
                // Insert a MoPub ad position every 6 positions.
                if (pos % 6 == 0) {
                    Timber.i("Add @ " + pos);
                    // check if the current item is already an ad
                    if (((Fixtures) fragment.fixturesAdapter.l(pos)).getItemType() != 2) {
                        fragment.fixturesAdapter.d(pos, new Fixtures(2));
                    }
                    // When the first ad lands at position 0 while the list is still at its top,
                    // scrolling to 0 keeps that new first row in view.
                    if (pos == 0) {
                        try {
                            if (fragment.binding.recyclerTwo.computeVerticalScrollOffset() == 0) {
                                fragment.binding.recyclerTwo.scrollToPosition(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    /**
     * Binds tournament chips from the outer fragment's selectedSubCatId. The chip whose id matches
     * gets white text on the accent background, and every other chip gets black text on grey.
     */
    public class TournamentAdapter extends b.f.a.a.a.b_2<PredictionCat.Tournament, BaseViewHolder> {
        public TournamentAdapter() {
            super(R.layout.pred_tourna_item, null);
        }

        @Override
        public void h(BaseViewHolder jViewHolder, PredictionCat.Tournament model) {
            b.s.a.b_2.e(jViewHolder.itemView);
            jViewHolder.setText(R.id.name, model.getTitle());
            if (selectedSubCatId != null && selectedSubCatId.length() > 0 && selectedSubCatId.equals(model.getId())) {
                jViewHolder.setTextColor(R.id.name, f.j.d.a_2.b(j(), R.color.white));
                jViewHolder.setBackgroundResource(R.id.name, R.drawable.bg_accent);
            } else {
                jViewHolder.setTextColor(R.id.name, Color.BLACK);
                jViewHolder.setBackgroundResource(R.id.name, R.drawable.br_grey_20);
            }
        }
    }

    /**
     * Binds the horizontal category row. The item whose id equals selectedCatId gets
     * accent-coloured text and an accent image background; the others get black text and the
     * primary colour.
     */
    public class CategoryAdapter extends b.f.a.a.a.b_2<PredictionCat, BaseViewHolder> {
        public CategoryAdapter() {
            super(R.layout.pred_category_item, null);
        }

        @Override
        public void h(BaseViewHolder jViewHolder, PredictionCat model) {
            b.s.a.b_2.e(jViewHolder.itemView);
            jViewHolder.setText(R.id.txtCat, model.getCategory_name());

            // Position 0 always loads the bundled ic_match_all drawable instead of the model's
            // image URL.
            b.e.a.b_2.e(activity).o(jViewHolder.getAdapterPosition() == 0 ? R.drawable.ic_match_all : app.util.AppUtils.toAbsoluteUrl(model.getImage()))
                    .i(R.drawable.placeholder)
                    .e(R.drawable.placeholder)
                    .A((ImageView) jViewHolder.getView(R.id.img));

            if (selectedCatId != null && selectedCatId.length() > 0 && selectedCatId.equals(model.getId())) {
                jViewHolder.setTextColor(R.id.txtCat, f.j.d.a_2.b(j(), R.color.colorAccent));
                jViewHolder.getView(R.id.img).setBackgroundColor(f.j.d.a_2.b(j(), R.color.colorAccent));
            } else {
                jViewHolder.setTextColor(R.id.txtCat, Color.BLACK);
                jViewHolder.getView(R.id.img).setBackgroundColor(f.j.d.a_2.b(j(), R.color.colorPrimary));
            }
        }
    }

    /**
     * A multi-type list: type 1 is a fixture row, type 2 an ad container and type 3 the paging
     * progress row. It also holds the paging state (nextPage and isLoading) read by its own scroll
     * listener, the ad cache and the countdown timer that loadFixtures replaces.
     */
    public class FixturesAdapter extends b.f.a.a.a.a_2<Fixtures, BaseViewHolder> {
        // outer fragment, for listeners declared outside this class
        public final PredictionFragment fragment = PredictionFragment.this;
        public PaginationListener listener;
        public List<NativeAd> nativeAds;
        public LinearLayout.LayoutParams adLayoutParams;
        public NativeAdViewAttributes adAttributes;
        public NativeAdsManager adsManager;
        /**
         * firstVisiblePosition is assigned the total item count in the scroll listener, not a
         * position. lastVisiblePosition holds the last visible index.
         */
        public int lastVisiblePosition;
        public int firstVisiblePosition;
        public CountDownTimer countDownTimer;
        public View headerAdView;
        /**
         * TRUE allows onLoadMore to fetch. It is set only after a page with at least one fixture.
         */
        public Boolean isLoading = Boolean.FALSE;
        /**
         * Stays -1 until the first loadFixtures call, which sets it to offset + 1.
         */
        public Integer nextPage = -1;

        public FixturesAdapter() {
            super(null);
            t(1, R.layout.pred_match_item);
            t(2, R.layout.native_container_ticket);
            t(3, R.layout.loading_progress_bar);

            // Load-more fires when the item count is at most the last visible index plus
            // VISIBLE_THRESHOLD. For example, with 20 items and last index 17, it fires if the
            // threshold is 3 or more. It fires on every scroll step inside that window, so
            // onLoadMore relies on isLoading to ignore repeats.
            binding.recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        // The cast relies on z0 having set a LinearLayoutManager.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisiblePosition = linearLayoutManager.getItemCount();
                        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                        if (firstVisiblePosition <= (lastVisiblePosition + AppConstants.VISIBLE_THRESHOLD)) {
                            if (listener != null) {
                                listener.onLoadMore(nextPage, isLoading);
                            }
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void h(BaseViewHolder jViewHolder, Fixtures model) {
            b.s.a.b_2.e(jViewHolder.itemView);
            switch (jViewHolder.getItemViewType()) {
                case 1:
                    // Rows of type "AD" show only the ad image and skip all of the fixture text
                    // and images.
                    if (model.getType() != null && model.getType().equalsIgnoreCase("AD")) {
                        jViewHolder.getView(R.id.parentCard).setVisibility(View.GONE);
                        jViewHolder.getView(R.id.adImg).setVisibility(View.VISIBLE);
                    } else {
                        jViewHolder.getView(R.id.parentCard).setVisibility(View.VISIBLE);
                        jViewHolder.getView(R.id.adImg).setVisibility(View.GONE);
                        jViewHolder.setText(R.id.txtTeamNameA, app.util.AppUtils.makeInitials(model.getTeamAName()));
                        jViewHolder.setText(R.id.txtTeamNameB, app.util.AppUtils.makeInitials(model.getTeamBName()));
                        jViewHolder.setText(R.id.matchTitle, model.getTitle());

                        try {
                            b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(model.getImage()))
                                    .i(R.drawable.banner_ad)
                                    .e(R.drawable.banner_ad)
                                    .d(b.e.a.m.s.k_2.a)
                                    .A((ImageView) jViewHolder.getView(R.id.fixtureImg));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(model.getTeamAImage())).A((ImageView) jViewHolder.getView(R.id.imgTeamA));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            b.e.a.b_2.e(activity).p(app.util.AppUtils.toAbsoluteUrl(model.getTeamBImage())).A((ImageView) jViewHolder.getView(R.id.imgTeamB));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Status 1 or higher enables the join button at full opacity. Status 0
                        // disables it and dims the card to 0.7.
                        if (model.getStatus() >= 1) {
                            jViewHolder.getView(R.id.btnJoin).setEnabled(true);
                            jViewHolder.getView(R.id.parentCard).setAlpha(1f);
                        } else {
                            jViewHolder.getView(R.id.btnJoin).setEnabled(false);
                            jViewHolder.getView(R.id.parentCard).setAlpha(0.7f);
                        }
                    }
                    break;
                case 2:
                    // isMoPubEnabled is tested first, so adapterHelper is touched only when MoPub
                    // is on. An empty placementId falls through to the Facebook branch.
                    if (isMoPubEnabled && adapterHelper.isAdPosition(jViewHolder.getAdapterPosition()) && placementId.length() > 0) {
                        Timber.d("MP AD VISIBLE");
                        final LinearLayout adView = (LinearLayout) jViewHolder.getView(R.id.adView);
                        // A new MoPubNative request is made on every bind of this row, and its
                        // listener is given the adView container to fill.
                        MoPubNative mMoPubNative = new MoPubNative(activity, placementId, new MoPubNativeLoadListener(this, adView));

                        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp_list)
                                .titleId(R.id.primary)
                                .textId(R.id.secondary)
                                .mainImageId(R.id.mainImg)
                                .iconImageId(com.mopub.mobileads.R.id.icon)
                                .callToActionId(R.id.cta)
                                .privacyInformationIconImageId(R.id.privacyIconImg)
                                .build();

                        // Admob ads for mediation
                        if (b.l.f.f0.j_2.d().f("ADMOB_AD_ON").equals("T")) {
                            // Added only when ADMOB_AD_ON is exactly "T". It uses the same layout
                            // and ids as the static renderer, with mediaLayoutId in place of
                            // mainImageId.
                            GooglePlayServicesViewBinder admobViewBinder = new GooglePlayServicesViewBinder.Builder(R.layout.native_ad_mp_list)
                                    .titleId(R.id.primary)
                                    .textId(R.id.secondary)
                                    .mediaLayoutId(R.id.mainImg)
                                    .iconImageId(com.mopub.mobileads.R.id.icon)
                                    .callToActionId(R.id.cta)
                                    .privacyInformationIconImageId(R.id.privacyIconImg)
                                    .build();
                            mMoPubNative.registerAdRenderer(new GooglePlayServicesAdRenderer(admobViewBinder));
                        }

                        mMoPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
                        mMoPubNative.registerAdRenderer(new FacebookTemplateRenderer(new NativeAdViewAttributes(activity)));
                        mMoPubNative.makeRequest();

                    } else {
                        Timber.i("NATIVE_FB:" + jViewHolder.getAdapterPosition());

                        try {
                            NativeAd adLogin;
                            // Ads are cached per slot of six positions, so position 12 maps to
                            // slot 2. A cached ad is reused, so rebinding the row shows the same
                            // ad. Otherwise the next ad is taken from adsManager and stored, with
                            // the list padded with nulls up to the slot.
                            final int slot = jViewHolder.getAdapterPosition() / 6;
                            if (nativeAds != null && nativeAds.size() > slot && nativeAds.get(slot) != null)
                                adLogin = nativeAds.get(slot);
                            else {
                                adLogin = adsManager.nextNativeAd();
                                // An ad that is null or invalidated is not cached, so the next
                                // bind of this slot asks adsManager again.
                                if (adLogin != null && !adLogin.isAdInvalidated()) {
                                    while (nativeAds.size() <= slot) nativeAds.add(null);
                                    nativeAds.set(slot, adLogin);
                                } else {
                                    Timber.w("FB_AD is invalidated!");
                                    adLogin = null;
                                }
                            }

                            if (adLogin != null) {
                                // The ad is rendered with adAttributes and added at full width and
                                // a third of the screen height, as set up in setAdsManager.
                                View adView = NativeAdView.render(activity, adLogin, adAttributes);
                                LinearLayout adHolder = (LinearLayout) jViewHolder.getView(R.id.adView);
                                adHolder.removeAllViews();
                                adHolder.addView(adView, adLayoutParams);
                            } else {
                                // With no ad available, only position 0 falls back to
                                // headerAdView; other ad rows keep whatever their container
                                // already held.
                                if (jViewHolder.getAdapterPosition() == 0 && headerAdView != null) {
                                    try {
                                        LinearLayout adHolder = (LinearLayout) jViewHolder.getView(R.id.adView);
                                        adHolder.removeAllViews();
                                        // A View can have only one parent, so headerAdView is
                                        // removed from its previous holder first; addView would
                                        // throw otherwise.
                                        if (headerAdView.getParent() != null) {
                                            ((ViewGroup) headerAdView.getParent()).removeView(headerAdView);
                                        }
                                        adHolder.addView(headerAdView);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        } catch (Throwable ignore) {
                            ignore.printStackTrace();
                            // Any exception in this branch falls back to headerAdView, and unlike
                            // the path above this happens at any position.
                            if (headerAdView != null) {
                                try {
                                    LinearLayout adHolder = (LinearLayout) jViewHolder.getView(R.id.adView);
                                    adHolder.removeAllViews();
                                    if (headerAdView.getParent() != null) {
                                        ((ViewGroup) headerAdView.getParent()).removeView(headerAdView);
                                    }
                                    adHolder.addView(headerAdView);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // The progress row only needs its bar made visible; loadFixtures removes it
                    // when a response arrives.
                    jViewHolder.getView(R.id.progressBar).setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, int position, List<Object> payloads) {
            // Runs after super, so the button text set here for fixture rows (type 1) overrides
            // any earlier text.
            super.onBindViewHolder(holder, position, payloads);
            try {
                if (holder.getItemViewType() == 1) {
                    Fixtures matchItem = (Fixtures) l(holder.getAdapterPosition());
                    long timeDiff = matchItem.getDiff();

                    switch (matchItem.getStatus()) {
                        // Status 0 shows the time left until predictions open, formatted from
                        // getDiff().
                        case 0:
                            holder.setText(R.id.btnJoin, String.format(PredictionFragment.this.S(R.string.btn_predict_starts_in), app.util.AppUtils.formatDuration(timeDiff, "")));
                            break;
                        case 1:
                            Timber.d("diff: " + timeDiff);
                            // While the match is open, the value shown is one hour less than
                            // getDiff(): a diff of 5,400,000 ms (90 minutes) is passed as
                            // 1,800,000 ms (30 minutes). An hour or less shows prediction over.
                            if (timeDiff > 60 * 60 * 1000) {
                                holder.setText(R.id.btnJoin, String.format(PredictionFragment.this.S(R.string.btn_predict_ends_in), app.util.AppUtils.formatDuration(timeDiff - 60 * 60 * 1000, "to go")));
                            } else {
                                holder.setText(R.id.btnJoin, R.string.prediction_over);
                            }
                            break;
                        // This case applies only when the category is "1" and a non-empty score
                        // JSON is present. The button first reads view_scoreboard, then
                        // data.play.live.score.title replaces it, or data.play.result.msg when
                        // there is no live object. JSON without data throws, the outer catch
                        // handles it, and view_scoreboard stays.
                        case 2:
                            String scoreText = ((Fixtures) l(holder.getAdapterPosition())).getLiveScoreData();
                            if (matchItem.getCategoryId().equals("1") && scoreText != null && scoreText.length() > 0) {
                                holder.setText(R.id.btnJoin, R.string.view_scoreboard);
                                JSONObject jsonObject = new JSONObject(scoreText).getJSONObject("data");
                                if (!jsonObject.isNull("play")) {
                                    JSONObject playObject = jsonObject.getJSONObject("play");
                                    if (!playObject.isNull("live")) {
                                        JSONObject liveObj = playObject.getJSONObject("live");
                                        Timber.d("fixtures live: " + liveObj.toString());
                                        if (!liveObj.isNull("score")) {
                                            String liveScore = liveObj.getJSONObject("score").getString("title");
                                            Timber.d("fixtures live score title: " + liveScore);
                                            holder.setText(R.id.btnJoin, liveScore);
                                        }
                                    } else if (!playObject.isNull("result")) {
                                        JSONObject resultObj = playObject.getJSONObject("result");
                                        Timber.d("fixtures result: " + resultObj.toString());
                                        String resultMsg = resultObj.getString("msg");
                                        Timber.d("fixtures result: " + resultMsg);
                                        holder.setText(R.id.btnJoin, resultMsg);
                                    }
                                }

                            } else {
                                // Without score data, the same status reads completed in history
                                // mode and live now otherwise.
                                holder.setText(R.id.btnJoin, isHistory ? R.string.completed : R.string.live_now);
                            }
                            break;
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Called by loadFacebookAds for each page. It resets the slot cache and rebuilds the ad
         * styling; if that styling fails, the exception is only printed.
         */
        public void setAdsManager(NativeAdsManager adsManager) {
            this.adsManager = adsManager;
            this.nativeAds = new ArrayList<>();
            try {
                if (activity != null) {
                    // Create an AdAttributes object for the NativeAdView.
                    adAttributes = new NativeAdViewAttributes(activity)
                            .setTitleTextColor(Color.BLACK)
                            .setDescriptionTextColor(Color.DKGRAY)
                            .setBackgroundColor(Color.WHITE)
                            .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/FutuBkIt.ttf"))
                            .setButtonBorderColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                            .setButtonColor(activity.getResources().getColor(R.color.colorPrimary))
                            .setButtonTextColor(Color.WHITE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            DisplayMetrics displaymetrics = new DisplayMetrics();
            PredictionFragment.this.s().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Ad views fill the width and take a third of the screen height, so a 1920 px tall
            // screen gives 640 px.
            adLayoutParams = new LinearLayout.LayoutParams(width, height / 3);
        }
    }
}
