/*
 * Fetches the user's match history page by page and shows it in a RecyclerView whose adapter mixes
 * three row types: match rows (1), native ad slots (2) and a loading row (3). Scrolling near the
 * end calls onLoadMore, which adds a loading row and calls loadMyMatches for the next page. The
 * response callback removes that row, adds the new matches, restarts the countdown timer and
 * schedules ads. Ads come from MoPub when the MOPUB_N_MFL value is "T" and a placement id is set,
 * otherwise from a Facebook NativeAdsManager shared with the adapter. The adapter's loading flag
 * gates pagination, and an empty result swaps the list for an animation and a text view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.PredHistory;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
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

import app.config.AppConstants;
import app.net.Navigator;
import app.net.PaginationListener;
import app.net.ProgressRequestCallback;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;
import timber.log.Timber;

/**
 * Displays the list of all matches which the user joined for prediction.
 */
public class MyMatchesFragment extends f.o.c.l_2 implements PaginationListener {
    /**
     * Holds the inflated views. It is created in i0 and read by nearly every method, so callbacks
     * check it for null before touching views.
     */
    public EmptyStateBinding binding;
    /**
     * activity and hostCallbacks are the same object: the Context passed to c0, cast to two types.
     */
    public Activity activity;
    public Navigator hostCallbacks;
    public MatchAdapter adapter;
    /**
     * Kept so k0 can detach its listener. Each Facebook ad load replaces it with a new manager.
     */
    public NativeAdsManager adsManager;
    /**
     * A field initializer, so it is evaluated once when the fragment object is built; a later
     * change of the MOPUB_N_MFL value does not affect this instance.
     */
    public boolean mopubEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_MFL").equals("T");
    /**
     * Set only by insertMopubAds. It is read when a type-2 row binds in MoPub mode, to confirm
     * that the position is an ad position.
     */
    public AdapterHelper adapterHelper;

    /**
     * Casts the incoming Context to both Activity and Navigator, so a host that is not both throws
     * ClassCastException here.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        this.activity = (Activity) context;
        this.hostCallbacks = (Navigator) context;
    }

    /**
     * Inflates pred_history_fragment without a parent and checks the three required children in
     * turn. The variable i tracks the id checked last, so the exception can name the missing one.
     */
    @Override
    public View i0(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.pred_history_fragment, null, false);
        int i = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
        if (animationView != null) {
            i = R.id.emptyView;
            TextView emptyView = (TextView) view.findViewById(R.id.emptyView);
            if (emptyView != null) {
                // The root itself is cast to RelativeLayout and passed twice to EmptyStateBinding.
                RelativeLayout root = (RelativeLayout) view;
                RecyclerView matchList = (RecyclerView) view.findViewById(R.id.matchList);
                if (matchList != null) {
                    binding = new EmptyStateBinding(root, animationView, emptyView, root, matchList);
                    return root;
                } else {
                    i = R.id.matchList;
                }
            }
        }
        // Reached when any required child is missing. For example, if matchList is absent, i holds
        // R.id.matchList and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void j0() {
        super.j0();
    }

    /**
     * Order matters. The MatchAdapter constructor reads binding.recyclerList to register its
     * scroll listener, so binding must already exist, and loadMyMatches uses adapter, so adapter
     * must be created first.
     */
    @Override
    public void z0(View view, Bundle savedInstanceState) {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this.activity));
        adapter = new MatchAdapter();
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        // Without this the scroll listener has no target and pagination never starts.
        adapter.paginationListener = this;

        // Loads page index 0 with the progress indicator shown; offset 0 also clears any existing
        // rows in the callback.
        loadMyMatches(0, true);
        try {
            // Logs a select-content analytics event. Failures are caught, so analytics cannot
            // break the screen.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Fixtures");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "My matches");
            FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Teardown runs roughly in reverse of setup: it detaches the ads listener, detaches the
     * adapter from the RecyclerView, clears adapter.w and cancels the countdown timer so it stops
     * running.
     */
    @Override
    public void k0() {
        if (adsManager != null) {
            adsManager.setListener(null);
            adsManager = null;
        }
        // Detached while binding is still reachable, since the next line may set binding to null.
        binding.recyclerList.setAdapter(null);
        binding = App.getInstance2().isBindingNull() ? binding = null : binding;
        if (adapter != null) {
            adapter.w = null;
            if (adapter.loadTimer != null) {
                adapter.loadTimer.cancel();
            }
        }
        super.k0();
    }

    /**
     * offset is the zero-based page index, sent as the start parameter. showProgress is true only
     * for the first load, because later pages show a loading row instead.
     */
    private void loadMyMatches(final int offset, boolean showProgress) {
        Timber.d("getMyMatches() :\tpage: " + offset);
        // Stores the next page index for the scroll listener. For example, loading offset 0 sets
        // page to 1, and the next onLoadMore calls loadMyMatches(1).
        adapter.updatePage(offset + 1);
        // Closes the pagination gate while this request is in flight. The scroll listener passes
        // this flag as isFromAdapter, so onLoadMore ignores repeated scroll events until the
        // callback reopens the gate.
        adapter.loading = false;
        b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.b0);
        request.e("start", offset);
        ((b.p.a.j.a_2) request).a(new ProgressRequestCallback<ResList<PredHistory>>(activity, showProgress) {
            @Override
            public void e(final b.p.a.i.d_2<ResList<PredHistory>> response) {
                try {
                    // Drops the response if T() reports false or the binding was cleared, since
                    // the views may be gone.
                    if (!MyMatchesFragment.this.T() || binding == null)
                        return;

                    Timber.i("requestedOffset: " + offset);
                    if (offset == 0) {
                        //This is the first load - clear the list for fresh list
                        adapter.p_3.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Success needs a response, its c() check, isSuccess and non-null data.
                    // Anything else falls to the branch that only removes the loading row.
                    if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                        //Removes the progress bar
                        try {
                            // The loading row (type 3) added by onLoadMore sits last. It is
                            // removed before new items are added, so it does not end up in the
                            // middle of the list.
                            if (adapter.p_3.size() > 0 && adapter.p_3.get(adapter.p_3.size() - 1).getItemType() == 3) {
                                Timber.i("************** Removed progress");
                                adapter.r(adapter.p_3.size() - 1);
                            }
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                        // This is the size after removing the loading row, so it is the index
                        // where the new page begins; insertMopubAds uses it as its start.
                        int oldSize = adapter.p_3.size();
                        int recentDataCount = response.a.getData().size();
                        if (recentDataCount > 0) {
                            adapter.f(response.a.getData());
                            if (adapter.loadTimer != null)
                                adapter.loadTimer.cancel();
                            // Any previous timer is cancelled first, so only one countdown runs at
                            // a time.
                            adapter.loadTimer = adapter.startLiveTimer();
                            // Reopens the gate only after a non-empty page. An empty page leaves
                            // it false, so further scrolling requests no more pages.
                            adapter.loading = true;

                            int size = response.a.getData().size();
                            // Requests one ad per three matches, by integer division: 7 matches
                            // give 2 and 2 matches give 0.
                            int noAdReq = size / 3;
                            Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);

                            String placementId = b.l.f.f0.j_2.d().f("mp_native_my_matches");
                            Timber.i("isMPAdOn: " + mopubEnabled + "\tplacement_id: " + placementId);
                            // MoPub is used only if the flag read at construction is on and the
                            // placement id string is non-empty; otherwise the Facebook manager is
                            // used.
                            if (mopubEnabled && placementId.length() > 0) {
                                insertMopubAds(oldSize, size);

                            } else {
                                loadFacebookAds(noAdReq, size);
                            }
                        } else {
                            Timber.d("Empty list");
                            adapter.loading = false;
                        }
                        Timber.d("recentDataCount: " + recentDataCount + "\toldSize: " + oldSize +
                                "\tnewSize: " + adapter.p_3.size());
                    } else {
                        // A failed response still removes the trailing loading row. The loading
                        // flag stays false from the start of the request, which stops pagination.
                        try {
                            if (adapter.p_3.size() > 0 && adapter.p_3.get(adapter.p_3.size() - 1).getItemType() == 3) {
                                Timber.i("************** Removed progress");
                                adapter.r(adapter.p_3.size() - 1);
                            }
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Runs after every handled response, so the empty state appears whenever no
                    // rows remain, including after a failed first load.
                    showEmptyState(adapter.p_3.size() == 0);

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // Error callback. After the superclass handling it removes any trailing loading row,
            // closes the pagination gate and refreshes the empty state, but only if the fragment
            // check and binding still hold.
            @Override
            public void b(b.p.a.i.d_2<ResList<PredHistory>> response) {
                super.b(response);
                if (MyMatchesFragment.this.T() && binding != null) {
                    try {

                        if (adapter.p_3.size() > 0 && adapter.p_3.get(adapter.p_3.size() - 1).getItemType() == 3) {
                            Timber.i("************** Removed progress");
                            adapter.r(adapter.p_3.size() - 1);
                        }
                        adapter.loading = false;
                        showEmptyState(adapter.p_3.size() == 0);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * isFromAdapter carries the adapter's loading flag, so a new page is fetched only after the
     * previous page returned data. nextPageNo is the adapter's page field.
     */
    @Override
    public void onLoadMore(int nextPageNo, Boolean isFromAdapter) {
        try {
            if (isFromAdapter) {
                Timber.d("Load More -> : ");
                // The insert is posted because this runs inside onScrolled, and RecyclerView does
                // not allow adapter changes during a scroll callback.
                binding.recyclerList.post(new Runnable() {
                    @Override
                    public void run() {
                        // Add the loading item at the end
                        PredHistory emptyObj = new PredHistory(3);
                        adapter.d(adapter.p_3.size(), emptyObj);
                    }
                });
                // Called without waiting for the posted insert. loadMyMatches sets loading to
                // false at once, which blocks further calls until the response arrives.
                loadMyMatches(nextPageNo, false);
            } else {
                Timber.i("Do nothing");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the list or the empty state, never both. true hides the RecyclerView and shows the
     * text and animation; false does the reverse.
     */
    private void showEmptyState(boolean isEmptyList) {
        try {
            if (isEmptyList) {
                binding.recyclerList.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);

                binding.animationView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerList.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.animationView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This adapter is used to create-inflate view for user predictions.
     */
    public class QuestionAdapter extends b.f.a.a.a.b_2<PredHistory.UserPrediction, BaseViewHolder> {
        // outer fragment, for listeners declared outside this class
        public final MyMatchesFragment fragment = MyMatchesFragment.this;

        /**
         * Uses the single layout pred_que_item for every prediction. Null is passed as the initial
         * data, and items are added later from MatchAdapter.h.
         */
        public QuestionAdapter() {
            super(R.layout.pred_que_item, null);
        }


        /**
         * Binds one user prediction: it numbers the question, then picks a status label. Each
         * block catches its own errors, so a bad question text still lets the status show.
         */
        @Override
        public void h(BaseViewHolder helper, PredHistory.UserPrediction item) {
            b.s.a.b_2.e(helper.itemView);
            try {
                // Numbering is one-based from the adapter position: position 0 shows question 1.
                helper.setText(R.id.question, String.format(MyMatchesFragment.this.S(R.string.pred_q_no), helper.getAdapterPosition() + 1, item.getMatchQuestion().getQ()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // There are three outcomes. With no user answer, status is hidden (INVISIBLE keeps its
            // space). With a user answer but no official answer, it shows live in black. With
            // both, they are compared with equals, which is case-sensitive: "A" against "A" is a
            // win in green, "A" against "B" a loss in red.
            try {
                //Question is active
                if (item.getAnswer() != null && item.getAnswer().length() > 0) {
                    helper.getView(R.id.status).setVisibility(View.VISIBLE);
                    // If correct answer is there
                    if (item.getMatchQuestion().getAnswer() != null && item.getMatchQuestion().getAnswer().length() > 0) {
                        //If correct answer matched with user prediction then result is win
                        helper.getView(R.id.status).clearAnimation();
                        ((TextView) helper.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(null,
                                null, f.j.d.a_2.c(j(), R.drawable.ic_right_arrow), null);
                        if (item.getAnswer().equals(item.getMatchQuestion().getAnswer())) {
                            helper.setText(R.id.status, R.string.win);
                            helper.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.green_500));
                        } else {
                            helper.setText(R.id.status, R.string.loss);
                            helper.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.red_500));
                        }
                    } else {
                        //result is not yet generates
                        helper.setText(R.id.status, R.string.live);
                        helper.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.black));
                        ((TextView) helper.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Click handling is attached only when the user answered; unanswered rows get
                    // no new listener here.
                    helper.itemView.setOnClickListener(new UserPredictionClickListener(this, item));
                } else {
                    //result is not applicable
                    helper.getView(R.id.status).setVisibility(View.INVISIBLE);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * This is view adapter for my matches page.
     */
    public class MatchAdapter extends b.f.a.a.a.a_2<PredHistory, BaseViewHolder> {
        // outer fragment, for listeners declared outside this class
        public final MyMatchesFragment fragment = MyMatchesFragment.this;
        /**
         * Countdown created by startLiveTimer after each loaded page. It is cancelled before being
         * replaced and in k0.
         */
        public CountDownTimer loadTimer;
        /**
         * Pagination gate passed to onLoadMore as isFromAdapter. It is true only between a
         * non-empty page arriving and the next request starting.
         */
        public Boolean loading = false;
        /**
         * Next page index to request; it stays -1 until the first load sets it to 1.
         */
        public Integer page = -1;
        public PaginationListener paginationListener;
        public int totalItemCount;
        public int lastVisibleItem;
        /**
         * Facebook manager given through setAdsManager. It supplies more ads when mAdList holds
         * none for a slot.
         */
        public NativeAdsManager nativeAdsManager;
        /**
         * Facebook ads already shown, indexed by adapter position divided by three, so a slot that
         * binds again reuses its ad.
         */
        public List<NativeAd> mAdList;
        public NativeAdViewAttributes adViewAttributes;
        public FrameLayout.LayoutParams adLayoutParams;
        /**
         * Fallback view for ad slots without a valid ad. The same instance is moved between
         * containers.
         */
        public View placeholderView;

        /**
         * Registers layouts for the three row types: 1 is a match row, 2 a native ad container, 3
         * the loading progress bar. It reads binding, so it must be built after i0.
         */
        public MatchAdapter() {
            super(null);
            t(1, R.layout.pred_my_match_item);
            t(2, R.layout.native_container_ticket);
            t(3, R.layout.loading_progress_bar);

            if (binding.recyclerList != null) {
                binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        final LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = llm.getItemCount();
                        lastVisibleItem = llm.findLastVisibleItemPosition();
                        Timber.i("Pagination: " + loading + " totalItemCount: " + totalItemCount + " lastVisibleItemPosition: " + lastVisibleItem + "\n Page: " + page);
                        // Fires on every scroll event once the last visible position is within
                        // AppConstants.k0 of the item count. The loading flag passed on decides,
                        // in onLoadMore, whether anything is requested.
                        if (totalItemCount <= (lastVisibleItem + AppConstants.k0)
                                && paginationListener != null)
                            paginationListener.onLoadMore(page, loading);
                    }
                });
            } else
                Timber.d("recyclerView is null");

        }

        /**
         * Binds by row type. Type 1 fills teams, images and a nested question list; type 2 fills
         * an ad slot; type 3 shows the progress bar.
         */
        @Override
        public void h(BaseViewHolder helper, PredHistory item) {
            b.s.a.b_2.e(helper.itemView);
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.matchTitle, item.getTitle());
                    // Team views are filled only when the team exists. Images load from
                    // AppUtils.toAbsoluteUrl, and a failed load is caught so the rest of the row
                    // still binds.
                    if (item.getTeamA() != null) {
                        helper.setText(R.id.txtTeamNameAFull, item.getTeamA().getName());
                        helper.setText(R.id.txtTeamNameA, AppUtils.makeInitials(item.getTeamA().getName()));
                        try {
                            b.e.a.b_2.e(activity)
                                    .p(AppUtils.toAbsoluteUrl(item.getTeamA().getImage()))
                                    .A((ImageView) helper.getView(R.id.imgTeamA));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (item.getTeamB() != null) {
                        helper.setText(R.id.txtTeamNameBFull, item.getTeamB() != null ? item.getTeamB().getName() : "");
                        helper.setText(R.id.txtTeamNameB, AppUtils.makeInitials(item.getTeamB().getName()));
                        try {
                            b.e.a.b_2.e(activity)
                                    .p(AppUtils.toAbsoluteUrl(item.getTeamB().getImage()))
                                    .A((ImageView) helper.getView(R.id.imgTeamB));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ((RecyclerView) helper.getView(R.id.questionList)).setLayoutManager(new LinearLayoutManager(activity));
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.questionList);
                    // A new QuestionAdapter is created on every bind rather than reused, so no
                    // predictions from a recycled row carry over.
                    QuestionAdapter questionAdapter = new QuestionAdapter();
                    recyclerView.setAdapter(questionAdapter);
                    ((RecyclerView) helper.getView(R.id.questionList)).setNestedScrollingEnabled(false);
                    questionAdapter.p_3.clear();

                    // With predictions, the count goes into the title text and a click listener
                    // toggles the question list. Without them, the list is hidden and any old
                    // click listener removed.
                    if (item.getUserPrediction() != null && item.getUserPrediction().size() > 0) {
                        questionAdapter.f(item.getUserPrediction());
                        helper.setText(R.id.txtTtlPrediction, String.format(MyMatchesFragment.this.S(R.string.your_prediction),
                                String.valueOf(item.getUserPrediction().size())));
                        helper.itemView.setOnClickListener(new QuestionToggleClickListener(helper));
                    } else {
                        helper.getView(R.id.questionList).setVisibility(View.GONE);
                        helper.itemView.setOnClickListener(null);
                    }
                    break;
                case 2:
                    String placementId = b.l.f.f0.j_2.d().f("mp_native_my_matches");
                    // The MoPub path needs the flag, adapterHelper.isAdPosition and a placement
                    // id. A new MoPubNative request is made on every bind of such a slot.
                    if (mopubEnabled && adapterHelper.isAdPosition(helper.getAdapterPosition()) && placementId.length() > 0) {
                        Timber.d("MP AD VISIBLE");
                        LinearLayout adView = (LinearLayout) helper.getView(R.id.adView);
                        MoPubNative mopubNative = new MoPubNative(activity, placementId, new NativeAdLoadListener(this, adView));
                        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp_list)
                                .titleId(R.id.primary)
                                .textId(R.id.secondary)
                                .mainImageId(R.id.mainImg)
                                .iconImageId(com.mopub.mobileads.R.id.icon)
                                .callToActionId(R.id.cta)
                                .privacyInformationIconImageId(R.id.privacyIconImg).build();
                        // The AdMob renderer is registered first, and only when ADMOB_AD_ON is
                        // "T". The MoPub static and Facebook template renderers follow in all
                        // cases.
                        if (b.l.f.f0.j_2.d().f("ADMOB_AD_ON").equals("T")) {
                            GooglePlayServicesAdRenderer admobRenderer = new GooglePlayServicesAdRenderer(
                                    new GooglePlayServicesViewBinder.Builder(R.layout.native_ad_mp_list)
                                            .titleId(R.id.primary)
                                            .textId(R.id.secondary)
                                            .mediaLayoutId(R.id.mainImg)
                                            .iconImageId(com.mopub.mobileads.R.id.icon)
                                            .callToActionId(R.id.cta)
                                            .privacyInformationIconImageId(R.id.privacyIconImg).build());
                            mopubNative.registerAdRenderer(admobRenderer);
                        }

                        mopubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
                        mopubNative.registerAdRenderer(new FacebookTemplateRenderer(new NativeAdViewAttributes(activity)));

                        mopubNative.makeRequest();
                    } else {
                        Timber.i("NATIVE_FB:" + helper.getAdapterPosition());
                        //the position is an Facebook ads position
                        try {

                            NativeAd nativeAd;
                            // The slot index is position / 3, so positions 0, 3 and 6 map to ads
                            // 0, 1 and 2. If that ad is already stored it is reused; otherwise the
                            // next ad from the manager is taken and stored if valid.
                            if (mAdList != null && mAdList.size() > helper.getAdapterPosition() / 3) {
                                nativeAd = mAdList.get(helper.getAdapterPosition() / 3);
                            } else {
                                nativeAd = nativeAdsManager.nextNativeAd();


                                if (nativeAd != null && !nativeAd.isAdInvalidated())
                                    mAdList.add(nativeAd);
                                else
                                    Timber.w("Ad is invalidated!");

                            }

                            // A valid ad is rendered with the shared attributes and sized by
                            // adLayoutParams. A null or invalidated ad shows the placeholder
                            // instead.
                            if (nativeAd != null && !nativeAd.isAdInvalidated()) {


                                View adView = NativeAdView.render(activity, nativeAd, adViewAttributes);
                                LinearLayout nativeAdContainer = (LinearLayout) helper.getView(R.id.adView);

                                nativeAdContainer.removeAllViews();
                                nativeAdContainer.addView(adView, adLayoutParams);
                                nativeAdContainer.setBackgroundResource(R.drawable.border_bg_main_margin);

                            } else {
                                if (placeholderView != null) {
                                    try {
                                        LinearLayout nativeAdContainer = (LinearLayout) helper.getView(R.id.adView);
                                        nativeAdContainer.removeAllViews();
                                        // A View can have only one parent, so the shared
                                        // placeholder must leave its previous slot before addView;
                                        // otherwise Android throws IllegalStateException.
                                        if (placeholderView.getParent() != null)
                                            ((ViewGroup) placeholderView.getParent()).removeView(placeholderView);
                                        nativeAdContainer.addView(placeholderView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                            // Any error while rendering a Facebook ad also falls back to the
                            // placeholder, so the slot does not keep views from a recycled row.
                            if (placeholderView != null) {
                                try {
                                    LinearLayout nativeAdContainer = (LinearLayout) helper.getView(R.id.adView);

                                    nativeAdContainer.removeAllViews();
                                    if (placeholderView.getParent() != null)
                                        ((ViewGroup) placeholderView.getParent()).removeView(placeholderView);
                                    nativeAdContainer.addView(placeholderView);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    helper.getView(R.id.progressBar).setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Only stores the value; the scroll listener reads it as nextPageNo.
         */
        private void updatePage(int page) {
            Timber.i("paginationCounter: " + page);
            this.page = page;
        }

        /**
         * Replaces mAdList with an empty list on each call, so slots bound after each page load
         * fetch ads anew.
         */
        public void setAdsManager(NativeAdsManager adsManager) {
            this.nativeAdsManager = adsManager;
            mAdList = new ArrayList<>();

            try {
                if (activity != null) {
                    adViewAttributes = new NativeAdViewAttributes(activity)
                            .setTitleTextColor(Color.BLACK)
                            .setDescriptionTextColor(Color.DKGRAY)
                            .setBackgroundColor(Color.WHITE)
                            .setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/FutuBkIt.ttf"))
                            .setButtonBorderColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                            .setButtonColor(activity.getResources().getColor(R.color.green_500))
                            .setButtonTextColor(Color.WHITE);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Ad height is one third of the screen height in pixels. A 1920-pixel display gives
            // 640-pixel ads at full width, with a _5sdp right margin.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            MyMatchesFragment.this.s().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            adLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (height / 3));
            adLayoutParams.rightMargin = (int) MyMatchesFragment.this.O().getDimension(R.dimen._5sdp);

        }


        /**
         * Updates only the countdown text of match rows, after the superclass bind has filled the
         * rest.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            try {

                if (holder.getItemViewType() == 1) {
                    long diff = p_3.get(position).getDiff();
                    // Status 0 counts down to the start and status 1 to the end; any other status
                    // shows prediction over.
                    switch (l(holder.getAdapterPosition()).getStatus()) {
                        case 0:
                            if (diff > 0) {
                                holder.setText(R.id.txtTimer, String.format(MyMatchesFragment.this.S(R.string.btn_predict_starts_in), AppUtils.formatDuration(diff, "") + ""));
                            } else {
                                holder.setText(R.id.txtTimer, R.string.prediction_over);
                            }
                            break;
                        case 1:
                            //Remove 60 minutes from prediction timer
                            if (diff > 1000 * 60 * 60) {
                                // diff is in milliseconds, and one hour is subtracted for status
                                // 1. A diff of 5400000 (90 minutes) shows 30 minutes left; 3600000
                                // or less shows prediction over.
                                holder.setText(R.id.txtTimer, String.format(MyMatchesFragment.this.S(R.string.btn_predict_ends_in), AppUtils.formatDuration(diff - 1000 * 60 * 60, "") + ""));
                            } else {
                                holder.setText(R.id.txtTimer, R.string.prediction_over);
                            }
                            break;
                        default:
                            holder.setText(R.id.txtTimer, R.string.prediction_over);
                            break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


        /**
         * Started at once with the current time and a one-second value. The caller stores it in
         * loadTimer so it can be cancelled.
         */
        private CountDownTimer startLiveTimer() {
            return new LiveTimerTask(this, System.currentTimeMillis(), 1 * 1000).start();
        }


    }

    /**
     * startVal is the list size before the page and size is the page's item count. Every index in
     * that range divisible by three gets a type-2 row unless one is already there. For example,
     * startVal 0 and size 7 check indices 0 to 6 and insert at 0, 3 and 6.
     */
    private void insertMopubAds(int startVal, int size) {
        if (s() != null && T()) {
            if (binding != null) {
                // Created anew for each page with arguments 0 and 3; h uses it to confirm ad
                // positions.
                adapterHelper = new AdapterHelper(activity, 0, 3);
                for (int i = startVal; i < (startVal + size); i++) {
                    if (i % 3 == 0) {
                        Timber.i("Add @ " + i);
                        PredHistory itemObj = adapter.l(i);
                        if (itemObj.getItemType() != 2) {
                            PredHistory emptyObj = new PredHistory(2);
                            adapter.d(i, emptyObj);
                        }
                        try {
                            // When the first ad lands at index 0 and the list is still at the top,
                            // scrolls to position 0 so the new top row is visible.
                            if (i == 0 &&
                                    binding.recyclerList.computeVerticalScrollOffset() == 0)
                                binding.recyclerList.scrollToPosition(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * startVal here is the ad count from the callback (size / 3), not a list index. It is raised
     * to 1 when the page has items but fewer than three: 2 matches still request 1 ad, while 0
     * matches request 0.
     */
    private void loadFacebookAds(int startVal, int size) {

        try {
            // setAdsManager runs before loadAds, so mAdList and the view attributes exist before
            // the request is sent.
            adsManager = new NativeAdsManager(activity, S(R.string.fb_native_my_matches),
                    startVal == 0 && size > 0 ? 1 : startVal);
            adapter.setAdsManager(adsManager);

            // Send the request
            adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);

            //Set the ads manager listener
            adsManager.setListener(new NativeAdsListener2(this, startVal, size));
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }
}
