/*
 * Shows a searchable list of quiz topics, switchable between a single-column list and a grid,
 * above a horizontal strip of newly added quizzes, with native ads mixed into the topic list. z0
 * creates both adapters, wires the search, scroll and button listeners, and sends two network
 * requests whose handlers receive this fragment. loadFacebookAds and loadMoPubAds are static entry
 * points that take the fragment. The first gives TopicAdapter a pool of Facebook native ads for
 * its type-2 rows; the second wraps TopicAdapter in a MoPub adapter. Search text runs TopicFilter,
 * which renumbers the matching topics and refills the adapter, and topic clicks reach m, which
 * routes each topic by its type. layoutMode and adRepeatInterval are shared by the layout switch,
 * row binding and both ad paths.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.Topics;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.util.AppUtils;
import app.config.AppConstants;
import app.ui.binding.GamesListBinding;
import app.net.ColorPalette;
import app.net.Navigator;
import app.net.click.ClickBinder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * Implements the click callback m for TopicAdapter rows and keeps the view binding, the adapters
 * and the ad objects as public fields, so the static ad loaders and the listener classes can reach
 * them.
 */
public class QuizDashboardFragment extends f.o.c.l_2 implements b.f.a.a.a.d.c {

    public static final int NO_POSITION = 0;
    /**
     * Both activity and hostNavigator are set from the same context in c0; the adapters, the ad
     * loaders and the analytics calls read them afterwards.
     */
    public Activity activity;
    public Navigator hostNavigator;
    public GamesListBinding binding;
    public NativeAdsManager nativeAdsManager;
    public TopicAdapter topicAdapter;
    public NewlyAddedAdapter newlyAddedAdapter;
    /**
     * Only 0 means list. updateLayoutManager, h, bindNativeAd and loadMoPubAds all test for 0, so
     * any other value gives the grid layouts.
     */
    public int layoutMode = 0;//0=list,1=grid
    /**
     * Rows per ad slot. updateLayoutManager sets it: 10 in list mode, and 5 * gridSpanCount + 1 in
     * grid mode, which is 16 with the default 3 columns. TopicAdapter reads it for each ad row,
     * and loadMoPubAds passes it to the MoPub positioning.
     */
    public int adRepeatInterval = 10;
    public int scrollOffset = 0;
    /**
     * Column count for the grid layout manager. It also scales the grid ad interval, so changing
     * it moves the ad slots too.
     */
    public int gridSpanCount = 3;
    /**
     * When this is non-null, it wraps topicAdapter and becomes the list's adapter. Its row
     * positions then include ad rows, which m maps back to topic positions.
     */
    public MoPubRecyclerAdapter moPubAdapter;
    /**
     * Within this class the flag is read only in m, where it decides whether click positions are
     * translated through moPubAdapter.
     */
    public boolean moPubNativeEnabled = false;

    public QuizDashboardFragment() {
        // The flag is true only when the config value for "MOPUB_N_QTL" is exactly "T", compared
        // case-sensitively.
        moPubNativeEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_QTL").equals("T");
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The same context is cast twice. It must be an Activity that also implements Navigator,
        // or these casts throw ClassCastException.
        activity = (Activity) context;
        hostNavigator = (Navigator) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached. The caller adds the returned
        // root, and the root's own layout parameters from the XML are not applied here.
        View rootView = inflater.inflate(R.layout.fragment_quiz_dashboard, null, false);
        // i holds the id of the view that is missing, for the error below
        int i = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        if (collapsingToolbar != null) {
            i = R.id.emptyMsg;
            TextView emptyMsg = (TextView) rootView.findViewById(R.id.emptyMsg);
            if (emptyMsg != null) {
                i = R.id.emptyView;
                LinearLayout emptyView = (LinearLayout) rootView.findViewById(R.id.emptyView);
                if (emptyView != null) {
                    i = R.id.fab;
                    FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
                    if (fab != null) {
                        i = R.id.gameList;
                        FastScrollRecyclerView gameList = (FastScrollRecyclerView) rootView.findViewById(R.id.gameList);
                        if (gameList != null) {
                            i = R.id.img;
                            LottieAnimationView img = (LottieAnimationView) rootView.findViewById(R.id.img);
                            if (img != null) {
                                i = R.id.layNewQuiz;
                                RelativeLayout layNewQuiz = (RelativeLayout) rootView.findViewById(R.id.layNewQuiz);
                                if (layNewQuiz != null) {
                                    // The root view itself must be a CoordinatorLayout. It is
                                    // passed twice to the binding, in the first and ninth argument
                                    // positions.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                    TextView newQLabel = (TextView) rootView.findViewById(R.id.newQLabel);
                                    if (newQLabel != null) {
                                        TextView newQSeeAll = (TextView) rootView.findViewById(R.id.newQSeeAll);
                                        if (newQSeeAll != null) {
                                            RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.rvNewlyAdded);
                                            if (recycler != null) {
                                                TextInputEditText search = (TextInputEditText) rootView.findViewById(R.id.search);
                                                if (search != null) {
                                                    ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) rootView.findViewById(R.id.viewWall);
                                                    if (extendedFab != null) {
                                                        // Reached only when all thirteen lookups found a
                                                        // view; any missing one leaves its id in i and falls
                                                        // through to the exception below.
                                                        binding = new GamesListBinding(coordinatorLayout, collapsingToolbar, emptyMsg, emptyView, fab, gameList, img, layNewQuiz, coordinatorLayout, newQLabel, newQSeeAll, recycler, search, extendedFab);
                                                        return coordinatorLayout;
                                                    }
                                                    i = R.id.viewWall;
                                                } else {
                                                    i = R.id.search;
                                                }
                                            } else {
                                                i = R.id.rvNewlyAdded;
                                            }
                                        } else {
                                            i = R.id.newQSeeAll;
                                        }
                                    } else {
                                        i = R.id.newQLabel;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id stored in i into its resource name. For example, a layout with no
        // search field ends with i = R.id.search, and the message names that entry.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void k0() {
        // Each cleanup step sits in a try block, so a failure in one step is printed and the later
        // steps still run.
        try {
            if (nativeAdsManager != null) {
                // Detaching the listener before dropping the manager keeps late ad callbacks from
                // reaching a fragment whose views are gone.
                nativeAdsManager.setListener(null);
                nativeAdsManager = null;
            }
            // Clearing the list's adapter releases the adapter, and through it the cached ads,
            // from the RecyclerView.
            binding.fastList.setAdapter(null);
            if (topicAdapter != null) {
                topicAdapter.w = null;
                if (topicAdapter.adItems != null) {
                    topicAdapter.adItems.clear();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // moPubAdapter is null unless loadMoPubAds ran. The NullPointerException in that case
            // is caught by this try, so the field is cleared only after a real destroy.
            moPubAdapter.destroy();
            moPubAdapter = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The binding is dropped only when the App instance reports isBindingNull() as true;
        // otherwise the views stay referenced.
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }

        S = true;
    }

    /**
     * Runs from z0 and again from v0. Exceptions thrown by the host's openPage are printed and
     * ignored.
     */
    public final void applyTitle() {
        try {
            if (hostNavigator != null)
                hostNavigator.openPage(S(R.string.title_qtopic), true, R.color.colorAccent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {

        // Both adapters must exist before updateLayoutManager, which puts topicAdapter on the
        // list, and before any network handler fills them.
        newlyAddedAdapter = new NewlyAddedAdapter();
        topicAdapter = new TopicAdapter();

        updateLayoutManager();

        // The newly added quizzes scroll sideways in their own RecyclerView, separate from the
        // topic list.
        binding.recycler.setLayoutManager(new LinearLayoutManager(v(), LinearLayoutManager.HORIZONTAL, false));
        binding.emptyLayout.setVisibility(View.GONE);

        // Handles the keyboard action key separately. The TextWatcher below filters on every text
        // change.
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs on every change, so typing "abc" filters three times and logs
                // three search events.
                if (topicAdapter != null && binding.searchInput.getText() != null) {
                    topicAdapter.getFilter().filter(binding.searchInput.getText().toString());
                    try {
                        Bundle params = new Bundle();
                        // getUser2() or getId() failing inside this block only skips the analytics
                        // event; the filter call above has already run.
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "user_id:" + App.getInstance2().getUser2().getId());
                        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, binding.searchInput.getText().toString());
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TOPIC");
                        FirebaseAnalytics mFirebaseAnalytics;
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        mFirebaseAnalytics.a(FirebaseAnalytics.Event.SEARCH, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // applyTitle runs before the content area is hidden, so the title is set while the data is
        // still loading.
        applyTitle();
        binding.contentLayout.setVisibility(View.GONE);

        b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.TOPICS_URL);
        // Uses the "type" entry of u_2 only when u_2 exists, has that key and the value is
        // non-empty. Otherwise the request sends "NORMAL", the same default that m passes to
        // QuizListFragment.
        request.f("type", ((u_2 != null && u_2.containsKey("type") && u_2.getString("type").length() > 0) ? u_2.getString("type") : "NORMAL"));
        request.a(new TopicsResponseHandler(this, activity));

        // The quiz list request takes no parameters and runs alongside the topic request. The two
        // responses may arrive in either order.
        b.p.a.j.c.e_2 request1 = new b.p.a.j.a_2<>(AppConstants.QUIZ_LIST_URL);
        request1.a(new QuizListCallback(this, activity));

        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "QuizDashboard");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            mFirebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.fastList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // idle is written on each state change but only used to decide when to reset
            // scrollDistance.
            public boolean idle;
            public int scrollDistance;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Shrink the extended FAB once the list has moved down more than 12 px since it was last idle
                scrollDistance += dy;
                // dy is negative when scrolling up. For example, moving down 20 px and then back
                // up 10 px leaves 10, so the button extends again before the scroll stops.
                if (scrollDistance > 12) {
                    binding.extendedFab.shrink();
                } else {
                    binding.extendedFab.extend();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Resetting on idle makes each new gesture start from zero. A short flick after a
                // long scroll therefore does not keep the button shrunk.
                idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (idle) {
                    scrollDistance = 0;
                }
            }
        });

        binding.extendedFab.setOnClickListener(new AllTicketsClickListener(this));
        binding.titleText.setOnClickListener(new AllTicketsTapListener(this));

        // The button's click listener is expected to flip layoutMode and call updateLayoutManager,
        // which swaps the button's icon to show the other mode.
        binding.fab.setOnClickListener(new ToggleListClickListener(this));
    }

    /**
     * Rebuilds the layout manager for the current layoutMode and recomputes adRepeatInterval. An
     * existing MoPub positioning keeps the interval it was given when it was built.
     */
    public final void updateLayoutManager() {
        if (layoutMode == 0) {
            binding.fastList.setLayoutManager(new LinearLayoutManager(activity));
            binding.fab.setImageResource(R.drawable.ic_grid);
            // In list mode one ad slot covers 10 rows. TopicAdapter divides an ad row's position
            // by this value, so position 25 maps to slot 2.
            adRepeatInterval = 10;

        } else {
            binding.fastList.setLayoutManager(new GridLayoutManager(activity, gridSpanCount));
            binding.fab.setImageResource(R.drawable.ic_list);
            // With 3 columns this is 16. The extra row beyond five full grid lines offsets each ad
            // by one column from the last.
            adRepeatInterval = 5 * gridSpanCount + 1;
        }

        // Whichever adapter is outermost goes on the list. Once loadMoPubAds has run, every mode
        // switch keeps the MoPub wrapper and its ad rows.
        binding.fastList.setAdapter(moPubAdapter == null ? topicAdapter : moPubAdapter);
    }

    /**
     * Binds topics and Facebook native ad rows for the main list. It also gives the fast scroller
     * a section letter and the search field a filter.
     */
    public class TopicAdapter extends b.f.a.a.a.a_2 implements FastScrollRecyclerView.SectionedAdapter, Filterable {
        // outer fragment, for listeners declared outside this class
        public final QuizDashboardFragment fragment = QuizDashboardFragment.this;
        /**
         * Cache of ads by slot index. loadFacebookAds replaces it with an empty list, and k0
         * clears it.
         */
        public List<NativeAd> adItems;
        /**
         * Set by loadFacebookAds. It stays null until then, so ad rows bound earlier throw inside
         * the try and show at most the fallback view.
         */
        public NativeAdsManager adsManager;
        /**
         * Holds the unfiltered topics. The filter keeps its own reference, so later changes to
         * this field do not reach an existing filter.
         */
        public List<Topics> allTopics;
        public TopicFilter filter;
        /**
         * A single view that can appear only in the ad row at position 0, and only when no
         * Facebook ad is available there.
         */
        public View fallbackAdView;

        public TopicAdapter() {
            super(null);
            // h switches on item types 1 and 2, the numbers given to t here together with the
            // topic row and ad container layouts.
            t(1, R.layout.list_topics_item);
            t(2, R.layout.native_ad_quiz_container);
        }

        @Override
        public String getSectionName(int position) {
            // "T" is returned for positions past the end and for names of one character or fewer.
            // For example, "History" gives "H", while "A" gives "T".
            String index = "T";
            try {
                if (p_3.size() > position)
                    if (((Topics) p_3.get(position)).getSubTopicName() != null && ((Topics) p_3.get(position)).getSubTopicName().length() > 1)
                        index = ((Topics) p_3.get(position)).getSubTopicName().substring(0, 1);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return index;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder holder, Object object) {
            // Every item, including the ones in ad rows, is cast to Topics, so the adapter's data
            // must hold only Topics.
            Topics item = (Topics) object;
            switch (holder.getItemViewType()) {
                case 1:
                    // Type-1 rows whose type is "AD", in any case, show a promotional image
                    // instead of the topic layout. The image URL comes from getImage in list mode
                    // and getImageGrid in grid mode.
                    if (item.getType() != null && item.getType().equalsIgnoreCase("AD")) {
                        holder.getView(R.id.imgAd).setVisibility(View.VISIBLE);
                        holder.getView(R.id.layTopic).setVisibility(View.GONE);
                        holder.getView(R.id.layTopicGrid).setVisibility(View.GONE);
                        ((MaterialCardView) holder.getView(R.id.card)).setCardBackgroundColor(Color.TRANSPARENT);

                        String imgUrl = AppUtils.toAbsoluteUrl(layoutMode == 0 ? item.getImage() : item.getImageGrid());
                        Timber.d("Ad: " + imgUrl);
                        // The text after the last dot decides the loader chain. For example,
                        // "x/banner.GIF" takes the first branch. A URL with no dot gives
                        // lastIndexOf -1, so the whole URL is compared with "gif".
                        if (imgUrl.substring(imgUrl.lastIndexOf(".") + 1).equalsIgnoreCase("gif")) {
                            b.e.a.b_2.e(activity).h().C(imgUrl).i(2131230808).e(2131230808).A((ImageView) holder.getView(R.id.imgAd));
                        } else {
                            b.e.a.b_2.e(activity).f().C(imgUrl).i(2131230808).e(2131230808).A((ImageView) holder.getView(R.id.imgAd));
                        }
                    } else {
                        holder.getView(R.id.imgAd).setVisibility(View.GONE);
                        b.s.a.b_2.e(holder.itemView);
                        // The first character is drawn at twice the size. This assumes a non-empty
                        // sub-topic name, since the span covers index 0 to 1.
                        SpannableString ss1 = new SpannableString(item.getSubTopicName());
                        ss1.setSpan(new RelativeSizeSpan(2f), 0, 1, 0);
                        int color = ColorPalette.getColor("900");

                        // The outline shadow color setters exist only from API 28, so older
                        // devices keep the default shadow.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.getView(R.id.card).setOutlineSpotShadowColor(color);
                            holder.getView(R.id.card).setOutlineAmbientShadowColor(color);
                        }
                        ((MaterialCardView) holder.getView(R.id.card)).setRippleColor(ColorStateList.valueOf(color));

                        if (layoutMode == 0) {
                            holder.getView(R.id.layTopic).setVisibility(View.VISIBLE);
                            holder.getView(R.id.layTopicGrid).setVisibility(View.GONE);
                            // The number shown is the topicIndex that TopicFilter's publishResults
                            // assigns, counting only non-AD topics.
                            holder.setText(R.id.index, String.valueOf(item.getTopicIndex()));
                            holder.setText(com.mopub.mobileads.R.id.title, ss1);
                            holder.setTextColor(com.mopub.mobileads.R.id.title, color);
                            // Selecting the title lets it scroll if its layout uses marquee
                            // ellipsizing. The grid title below is selected for the same reason.
                            holder.getView(com.mopub.mobileads.R.id.title).setSelected(true);
                            ((AppCompatImageView) holder.getView(com.mopub.mobileads.R.id.image)).setSupportBackgroundTintList(ColorStateList.valueOf(color));
                        } else {
                            holder.getView(R.id.layTopic).setVisibility(View.GONE);
                            holder.getView(R.id.layTopicGrid).setVisibility(View.VISIBLE);
                            holder.setText(R.id.indexGrid, String.valueOf(item.getTopicIndex()));
                            holder.setText(R.id.titleGrid, ss1);
                            holder.getView(R.id.titleGrid).setSelected(true);
                            ((MaterialCardView) holder.getView(R.id.card)).setCardBackgroundColor(ColorStateList.valueOf(color));
                        }
                    }
                    break;
                case 2:
                    int position = holder.getAdapterPosition();
                    // one ad slot per adRepeatInterval rows
                    int adIndex = (position / adRepeatInterval);
                    holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
                    NativeAd nativeAd = null;
                    Timber.i("nativeAd mAdItems: " + (adItems != null ? adItems.size() : 0));
                    Timber.i("nativeAd position: " + position);
                    try {
                        // Ads already fetched are cached in adItems, so rebinding a slot reuses
                        // its ad. A new ad is pulled from the manager only when the slot is
                        // empty. Invalidated ads are never cached.
                        if (adItems.size() > adIndex && adItems.get(adIndex) != null) {
                            nativeAd = adItems.get(adIndex);
                        } else {
                            Timber.d("nativeAd Requesting for new AD " + adsManager.isLoaded());
                            if (adsManager.isLoaded()) {
                                nativeAd = adsManager.nextNativeAd();
                                if (nativeAd != null && !nativeAd.isAdInvalidated()) {
                                    while (adItems.size() <= adIndex) adItems.add(null);
                                    adItems.set(adIndex, nativeAd);
                                } else {
                                    Timber.d("nativeAd is invalidated!");
                                    nativeAd = null;
                                }
                            } else {
                                Timber.d("FBnativeAd is null");
                            }
                        }

                        if (nativeAd != null) {
                            Timber.i("nativeAd rendering...@" + position);
                            bindNativeAd(holder.getView(R.id.fbAdView), nativeAd);
                        } else {
                            Timber.i("FBnativeAd is null...@" + position);
                            // The fallback is placed only in the row at position 0; other ad rows
                            // with no ad stay blank.
                            if (position == 0 && fallbackAdView != null) {
                                try {
                                    LinearLayout adView = (LinearLayout) holder.getView(R.id.adView);
                                    adView.setBackgroundResource(R.drawable.br_ad);
                                    adView.setPadding(10, 10, 10, 10);
                                    adView.removeAllViews();
                                    // A View can have only one parent, so the shared fallback view
                                    // is detached from its previous row before being added here.
                                    if (fallbackAdView.getParent() != null) {
                                        ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                    }
                                    adView.addView(fallbackAdView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        // The same fallback runs when the cache or manager lookup throws. This
                        // happens, for example, when adItems or adsManager is still null before
                        // loadFacebookAds.
                        if (position == 0 && fallbackAdView != null) {
                            try {
                                LinearLayout adView = (LinearLayout) holder.getView(R.id.adView);
                                adView.setBackgroundResource(R.drawable.br_ad);
                                adView.setPadding(10, 10, 10, 10);
                                adView.removeAllViews();
                                if (fallbackAdView.getParent() != null) {
                                    ((ViewGroup) fallbackAdView.getParent()).removeView(fallbackAdView);
                                }
                                adView.addView(fallbackAdView);
                            } catch (Exception er) {
                                er.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }

        @Override
        public Filter getFilter() {
            // The filter is built once allTopics is set and keeps that list. A list
            // assigned to allTopics later is not seen by it.
            if (filter == null || filter.topics == null) {
                // The cast requires allTopics to be an ArrayList. When allTopics is still null,
                // the filter is rebuilt on a later call.
                filter = new TopicFilter((ArrayList<Topics>) allTopics);
            }
            return filter;
        }

        /**
         * Rebuilds the whole ad card each time a row binds. This lets a recycled holder show a
         * different ad and follow the current layoutMode.
         */
        public final void bindNativeAd(NativeAdLayout layout, NativeAd nativeAd) {
            // Clears any earlier registration of this ad, because a cached ad is bound again
            // whenever its slot scrolls back into view.
            nativeAd.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The card is inflated against the container without attaching, so the container's
            // layout params apply. It is then added after the old children are removed.
            MaterialCardView adView = (MaterialCardView) inflater.inflate(layoutMode == 0 ? R.layout.list_topics_item_fb_native_ad : R.layout.list_topics_item_grid_fb_native_ad, layout, false);
            layout.removeAllViews();
            layout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon = adView.findViewById(com.mopub.mobileads.R.id.icon);
            TextView nativeAdTitle = adView.findViewById(R.id.primary);
            nativeAdTitle.setSelected(true);
            try {
                ((TextView) adView.findViewById(R.id.secondary)).setText(nativeAd.getAdBodyText());
            } catch (Exception e) {
                e.printStackTrace();
            }
            b.s.a.b_2.e(layout);
            SpannableString ss1 = new SpannableString(nativeAd.getAdvertiserName());
            // Like the topic rows, the advertiser name's first character is drawn at twice the
            // size. This assumes the name is non-empty.
            ss1.setSpan(new RelativeSizeSpan(2f), 0, 1, 0);
            nativeAdTitle.setText(ss1);
            int color = ColorPalette.getColor("900");
            // Grid ad titles are white, while list ad titles use the same palette shade as topic
            // titles.
            nativeAdTitle.setTextColor(layoutMode == 0 ? color : Color.WHITE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                adView.setOutlineSpotShadowColor(color);
                adView.setOutlineAmbientShadowColor(color);
            }
            adView.setRippleColor(ColorStateList.valueOf(color));

            Button callToActionButton = adView.findViewById(R.id.cta);
            // INVISIBLE, unlike GONE, keeps the button's space, so cards with and without a call
            // to action keep the same layout.
            callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(nativeAd.getAdCallToAction());

            List<View> clickable = new ArrayList<>();
            clickable.add(nativeAdIcon);
            clickable.add(nativeAdTitle);
            clickable.add(callToActionButton);
            // Only the icon, the title and the call-to-action button respond to clicks; the rest
            // of the card does not.
            nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickable);
        }
    }

    /**
     * Binds one card per quiz in the horizontal newly-added strip, using a single layout.
     */
    public class NewlyAddedAdapter extends b.f.a.a.a.b_2 {
        // outer fragment, for listeners declared outside this class
        public final QuizDashboardFragment fragment = QuizDashboardFragment.this;
        public NewlyAddedAdapter() {
            super(R.layout.list_quiz_newly_added_item, null);
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder holder, Object object) {
            Quiz item = (Quiz) object;
            b.s.a.b_2.e(holder.itemView);
            SpannableString ss1 = new SpannableString(item.getQuizName());
            // The first letter is enlarged by 1.2 times, less than the 2 times used for topic
            // names. An empty quiz name would make this span call fail.
            ss1.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);

            // Clicks are set through ClickBinder on each bind, so a recycled card gets a listener
            // tied to its current holder.
            ClickBinder.of(holder.itemView).setOnClickListener(new QuizClickListener2(this, holder));

            int color = ColorPalette.getColor("500");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.getView(R.id.imgGrid).setOutlineSpotShadowColor(color);
                holder.getView(R.id.imgGrid).setOutlineAmbientShadowColor(color);
            }
            ((MaterialCardView) holder.getView(R.id.imgGrid)).setRippleColor(ColorStateList.valueOf(color));
            ((MaterialCardView) holder.getView(R.id.imgGrid)).setCardBackgroundColor(ColorStateList.valueOf(color));

            // This parse sits outside the try below. A count that is not an integer throws out of
            // the bind, and the try's fallback of an empty player string never applies to it.
            int qPlayerCount = Integer.parseInt(item.getOnline_count());
            String players = "";
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                double millions = qPlayerCount / Math.pow(1000, 2);
                double billions = qPlayerCount / Math.pow(1000, 3);
                double trillions = qPlayerCount / Math.pow(1000, 4);
                // Integer division happens before the conversion to double, so this is below 1
                // exactly when the count is under 1000. For example, 999 shows as "999".
                double thousands = qPlayerCount / 1000;

                if (thousands < 1)
                    players = decimalFormat.format(qPlayerCount);
                else if (millions < 1) {
                    // The exponent is the whole number of thousands in the count, and the value is
                    // the count scaled down by it. For example, 1500 gives exponent 1, value 1.5
                    // and suffix 'k', shown as "1.5 k". 2,500,000 gives exponent 2 and "2.5 M".
                    double value = (qPlayerCount / Math.pow(1000.0d, (int) (Math.log(qPlayerCount) / Math.log(1000.0d))));
                    players = String.format("%.1f %c", value, "kMGTPE".charAt(((int) (Math.log(qPlayerCount) / Math.log(1000.0d))) - 1));
                } else if (billions < 1) {
                    // This branch and the next two repeat the same formula; the threshold checks
                    // only pick which copy runs. String.format uses the default locale, so the
                    // decimal mark can be a comma.
                    double value = (qPlayerCount / Math.pow(1000.0d, (int) (Math.log(qPlayerCount) / Math.log(1000.0d))));
                    players = String.format("%.1f %c", value, "kMGTPE".charAt(((int) (Math.log(qPlayerCount) / Math.log(1000.0d))) - 1));
                } else if (trillions < 1) {
                    double value = (qPlayerCount / Math.pow(1000.0d, (int) (Math.log(qPlayerCount) / Math.log(1000.0d))));
                    players = String.format("%.1f %c", value, "kMGTPE".charAt(((int) (Math.log(qPlayerCount) / Math.log(1000.0d))) - 1));
                } else {
                    double value = (qPlayerCount / Math.pow(1000.0d, (int) (Math.log(qPlayerCount) / Math.log(1000.0d))));
                    players = String.format("%.1f %c", value, "kMGTPE".charAt(((int) (Math.log(qPlayerCount) / Math.log(1000.0d))) - 1));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder.setText(R.id.indexGrid, "Live Player : ".concat(players));

            holder.setText(R.id.titleGrid, ss1);
            holder.getView(R.id.titleGrid).setSelected(true);

            try {
                // A null or empty image name loads the built-in resource instead of a URL. The
                // same resource is also used for the loading and error states.
                b.e.a.b_2.e(activity).o(item.getQuizImage() == null || item.getQuizImage().length() == 0 ? Integer.valueOf(2131231094) : AppUtils.toAbsoluteUrl(item.getQuizImage()))
                        .e(2131231094).i(2131231094)
                        .A((ImageView) holder.getView(R.id.img));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position) {
        try {
            if (adapter instanceof TopicAdapter) {
                try {
                    // MoPub ad rows shift positions in the list, so the clicked position is mapped
                    // back to its place in topicAdapter. For example, with an ad at row 0, clicked
                    // row 1 maps to topic 0.
                    int clickedPos = (moPubNativeEnabled && moPubAdapter != null) ? moPubAdapter.getOriginalPosition(position) : position;
                    Topics item = (Topics) adapter.l(clickedPos);

                    Timber.i("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + position + " ID : " + item.getId());
                    // Item type 2 marks ad rows. Clicking one only logs, while every other row is
                    // routed and recorded in analytics.
                    if (item.getItemType() != 2) {
                        // The type tests run in order and ignore case. An "S" or "R" topic whose
                        // feature flag is off falls through to the quiz list dialog, like a normal
                        // topic.
                        if (item.getType() != null && item.getType().equalsIgnoreCase("AD"))
                            AppUtils.openInCustomTab(activity, item.getSubTopicName());
                        else if (item.getType() != null && item.getType().equalsIgnoreCase("S") && App.getInstance2().isShowTsh())
                            hostNavigator.showFragment(R.id.nav_scratchcard, WithdrawFragment.newInstance(1));
                        else if (item.getType() != null && item.getType().equalsIgnoreCase("R") && App.getInstance2().isShowRefer())
                            hostNavigator.showFragment(R.id.nav_refer, BannerFragment.newInstance(false));
                        else if (hostNavigator != null)
                            hostNavigator.showDialog(QuizListFragment.newInstance(item.getId(), item.getSubTopicName(), u_2 != null && u_2.containsKey("type") && u_2.getString("type").length() > 0 ? u_2.getString("type") : "NORMAL"));
                        try {
                            Bundle params = new Bundle();
                            // Unlike the search event, this ITEM_ID is the raw user id with no
                            // "user_id:" prefix.
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getId());
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getSubTopicName());
                            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.getType());
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Topic");
                            FirebaseAnalytics mFirebaseAnalytics;
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            mFirebaseAnalytics.a(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Timber.i("AD clicked");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void v0() {
        // Sets S on every call, but reapplies the title only when Y() returns true.
        S = true;
        if (Y()) applyTitle();
    }

    /**
     * Case-insensitive substring search over sub-topic names. A null or empty query returns the
     * full list it was built with.
     */
    public class TopicFilter extends Filter {
        public ArrayList<Topics> topics;

        public TopicFilter(ArrayList<Topics> topics) {
            this.topics = topics;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            Timber.i("performFiltering: " + charSequence);
            FilterResults filterResults = new FilterResults();
            if (charSequence != null && charSequence.length() > 0) {
                // Both the query and each name are uppercased before comparing. For example, "his"
                // becomes "HIS" and matches "History" and "Prehistory".
                charSequence = charSequence.toString().toUpperCase();
                ArrayList tempTopics = new ArrayList();
                if (topics != null) {
                    for (int i = 0; i < topics.size(); i++) {
                        Timber.i("CHECK: " + topics.get(i).getSubTopicName());
                        try {
                            // Topics with a null or empty name never match. An exception from a
                            // single topic only skips that topic.
                            if (topics.get(i).getSubTopicName() != null && topics.get(i).getSubTopicName().length() > 0 && topics.get(i).getSubTopicName().toUpperCase().contains((CharSequence) charSequence)) {
                                Timber.d("CHECK FOUND: " + topics.get(i).getSubTopicName());
                                tempTopics.add(topics.get(i));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
                filterResults.count = tempTopics.size();
                filterResults.values = tempTopics;
            } else {
                // An empty query returns the same list object it was built with, not a copy, so
                // the adapter then receives that list.
                filterResults.count = topics.size();
                filterResults.values = topics;
            }
            return filterResults;
        }

        /**
         * As with any android.widget.Filter, publishResults runs on the UI thread after
         * performFiltering has finished on a background thread.
         */
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list is cleared before the count check, so a search with no matches leaves it
            // empty until the query changes.
            topicAdapter.p_3.clear();
            Timber.i("count: " + filterResults.count);
            if (filterResults.count > 0) {
                ArrayList<Topics> arrayList = (ArrayList<Topics>) filterResults.values;
                int i = 1;
                for (Topics topic : arrayList) {
                    // Numbers the visible non-AD topics from 1 in order by changing the Topics
                    // objects themselves. For example, [Math, ad, Art] gives Math 1 and Art 2.
                    // Topics with a null type get no number.
                    if (topic.getType() != null && !topic.getType().equalsIgnoreCase("AD")) {
                        topic.setTopicIndex(i);
                        i++;
                    }
                }
                topicAdapter.f((ArrayList<Topics>) filterResults.values);
            }
        }
    }

    public static void loadFacebookAds(QuizDashboardFragment ths, int startPos, int pageSize) {
        if (ths.activity == null || ths.activity.isFinishing())
            return;
        try {
            // The requested ad count is 1 when startPos is 0 and pageSize is positive, and
            // startPos otherwise. For example, (0, 20) asks for 1 ad, (0, 0) for 0 and (4, 20) for
            // 4.
            ths.nativeAdsManager = new NativeAdsManager(ths.activity, ths.S(R.string.fb_native_topic_list), startPos == 0 && pageSize > 0 ? 1 : startPos);
            ths.topicAdapter.adsManager = ths.nativeAdsManager;
            // A fresh cache means every ad row fetches a new ad from this manager. Ads cached from
            // an earlier manager are dropped.
            ths.topicAdapter.adItems = new ArrayList<>();
            // Initiate a request to load the ad.
            ths.nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            ths.nativeAdsManager.setListener(new NativeAdsListener(ths));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadMoPubAds(QuizDashboardFragment ths, String adId) {
        // Does nothing unless s() returns a value, T() is true and the binding still exists.
        if (ths.s() != null && ths.T() && ths.binding != null) {
            MoPubNativeAdPositioning.MoPubClientPositioning adPositioning = MoPubNativeAdPositioning.clientPositioning();

            // The positioning adds an ad at row 0 and then one every adRepeatInterval rows. In
            // list mode that is 10, read once here, so a later mode switch does not change the
            // spacing.
            adPositioning.addFixedPosition(0);
            adPositioning.enableRepeatingPositions(ths.adRepeatInterval);

            // You must call loadAds() to fetch ads.
            ths.moPubAdapter = new MoPubRecyclerAdapter(ths.s(), ths.topicAdapter, adPositioning);
            // The grid ad layout is used for MoPub static ads in both list and grid modes.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.list_topics_item_grid_mp_native_ad)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(com.mopub.mobileads.R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();
            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            NativeAdViewAttributes attributes = new NativeAdViewAttributes(ths.activity);
            FacebookTemplateRenderer adRenderer = new FacebookTemplateRenderer(attributes);
            // Add one or more ad renderers to the MoPubRecyclerAdapter.
            ths.moPubAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
            // Both renderers are registered, so an ad can be drawn either by the static renderer
            // or by the Facebook template renderer.
            ths.moPubAdapter.registerAdRenderer(adRenderer);

            // The MoPub wrapper replaces topicAdapter on the list. From then on,
            // updateLayoutManager keeps choosing the wrapper.
            ths.binding.fastList.setAdapter(ths.moPubAdapter);
            // The layout manager is rebuilt to match layoutMode, using the same column count as
            // updateLayoutManager.
            ths.binding.fastList.setLayoutManager(ths.layoutMode == 0 ? new LinearLayoutManager(ths.v()) : new GridLayoutManager(ths.v(), ths.gridSpanCount));

            // Ads load for the given ad unit id, and the load listener is attached after the
            // request is sent.
            ths.moPubAdapter.loadAds(adId);
            ths.moPubAdapter.setAdLoadedListener(new NativeAdLoadListener2(ths));
        }
    }
}
