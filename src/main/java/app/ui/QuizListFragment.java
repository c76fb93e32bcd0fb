/*
 * Shows a searchable list of quizzes, as a single column or a grid, with native ads placed at
 * intervals between quiz rows. z0 builds the QuizAdapter, sets the layout manager and the search
 * listeners, and starts a quiz request whose results are handled by onQuizzesLoaded. That method
 * numbers the quizzes and hands them to the adapter. Then, depending on a flag and a placement id,
 * it either wraps the adapter in a MoPub recycler adapter or creates a Facebook NativeAdsManager,
 * whose ads QuizAdapter binds into view type 2 rows. layoutMode, spanCount and adInterval are
 * shared by the layout switch, the ad request count and the ad slot math, so all three must agree;
 * k0 tears down the ad listeners and adapters.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.ui.binding.SearchBinding;
import app.net.ColorPalette;
import app.net.Navigator;
import app.net.click.ClickBinder;
import timber.log.Timber;

public class QuizListFragment extends f.o.c.l_2 {

    /**
     * Set in c0 from the attached context; used to inflate ad views, to build the ads managers and
     * layout managers, and as the image loader's context.
     */
    public Activity activity;

    /**
     * The same context as activity, cast to Navigator; z0 asks it to open the quiz page title, and
     * skips that call when it is null.
     */
    public Navigator host;

    /**
     * Created only on the Facebook path of onQuizzesLoaded; k0 clears its listener and drops it.
     */
    public NativeAdsManager adsManager;

    /**
     * Created in z0 before updateLayoutManager runs, because that method attaches it to the list.
     */
    public QuizAdapter quizAdapter;

    /**
     * 0 selects the single column list and any other value selects the grid; updateLayoutManager,
     * the MoPub path and the item binding all branch on it.
     */
    public int layoutMode = 1;

    /**
     * Distance between ad slots. It starts at 10 and is reset by updateLayoutManager to 10 for the
     * list or spanCount * 5 + 1 for the grid; onQuizzesLoaded divides the quiz count by it, and
     * QuizAdapter divides an ad row's position by it to find that ad's slot.
     */
    public int adInterval = 10;
    /**
     * Columns in grid mode; also feeds the grid ad interval.
     */
    public int spanCount = 3;

    /**
     * Holds the views checked in i0; onQuizzesLoaded and updateLayoutManager do nothing while it
     * is null.
     */
    public SearchBinding binding;

    /**
     * Set only when the MoPub path runs; when set, updateLayoutManager attaches it instead of
     * quizAdapter.
     */
    public MoPubRecyclerAdapter moPubAdapter;

    /**
     * Read once when the fragment is constructed: true only when the value stored under MOPUB_N_QL
     * equals "T".
     */
    public boolean moPubEnabled = b.l.f.f0.j_2.d().f("MOPUB_N_QL").equals("T");

    public QuizListFragment() {
    }

    /**
     * Fills the list with the loaded quizzes and starts loading native ads for it.
     */
    public static void onQuizzesLoaded(QuizListFragment fragment, b.p.a.i.d_2 response) {
        // Every guard must pass before any view is touched: T() true, binding present, a response,
        // c() true, then a successful ResList body. A failure at any of these returns without
        // changing the views.
        if (fragment.T() && fragment.binding != null && response != null && response.c()) {
            Object body = response.a;
            if (body != null && ((ResList) body).isSuccess()) {
                List data = ((ResList) response.a).getData();
                // An empty or null data list skips all ad setup and shows the container instead.
                if (data != null && data.size() > 0) {
                    // Quiz indexes count from 1 in list order, so the first quiz shows 1 in the
                    // list layout.
                    int index = 1;
                    for (Quiz quiz : (List<Quiz>) data) {
                        quiz.setQuiz_index(index);
                        index++;
                    }
                    fragment.quizAdapter.f(data);
                    // Integer division sets how many ads are requested, e.g. 40 quizzes at the
                    // grid interval of 16 give 2, and 5 quizzes give 0.
                    int adRequestCount = data.size() / fragment.adInterval;
                    Timber.i("size: " + data.size() + "\tnoAdReq: " + adRequestCount);
                    String placementId = b.l.f.f0.j_2.d().f("mp_native_quiz_list");
                    Timber.i("isMPAdOn: " + fragment.moPubEnabled + "\tplacement_id: " + placementId);
                    // MoPub is used only when the flag is on and a non empty placement id was
                    // read; otherwise the Facebook manager path runs.
                    if (fragment.moPubEnabled && placementId.length() > 0) {
                        Timber.d("placement_id: " + placementId);
                        if (fragment.s() != null && fragment.T() && fragment.binding != null) {
                            // The first ad sits at position 0 and further ads repeat every
                            // adInterval positions.
                            MoPubNativeAdPositioning.MoPubClientPositioning positioning = MoPubNativeAdPositioning.clientPositioning();
                            positioning.addFixedPosition(0);
                            positioning.enableRepeatingPositions(fragment.adInterval);
                            // The MoPub adapter wraps quizAdapter, so from here the list shows
                            // quiz rows through it.
                            fragment.moPubAdapter = new MoPubRecyclerAdapter(fragment.s(), fragment.quizAdapter, positioning);
                            // Maps the MoPub ad layout's views by id; the ad choices container is
                            // passed as an extra under "ad_choices_container".
                            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.list_topics_item_grid_mp_native_ad)
                                    .titleId(R.id.primary)
                                    .textId(R.id.secondary)
                                    .iconImageId(R.id.icon)
                                    .callToActionId(R.id.cta)
                                    .privacyInformationIconImageId(R.id.privacyIconImg)
                                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                                    .build();
                            MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
                            FacebookTemplateRenderer facebookRenderer = new FacebookTemplateRenderer(new NativeAdViewAttributes(fragment.activity));
                            // Both renderers are registered, so static MoPub ads and Facebook
                            // template ads each have a renderer.
                            fragment.moPubAdapter.registerAdRenderer(staticRenderer);
                            fragment.moPubAdapter.registerAdRenderer(facebookRenderer);
                            // Setting a new adapter is followed by a fresh layout manager chosen
                            // by layoutMode, the same choice updateLayoutManager makes.
                            fragment.binding.fastList.setAdapter(fragment.moPubAdapter);
                            fragment.binding.fastList.setLayoutManager(fragment.layoutMode == 0
                                    ? new LinearLayoutManager(fragment.v())
                                    : new GridLayoutManager(fragment.v(), fragment.spanCount));
                            // Ads are requested with the placement id before the loaded listener
                            // is set.
                            fragment.moPubAdapter.loadAds(placementId);
                            fragment.moPubAdapter.setAdLoadedListener(new MoPubAdLoadedListener(fragment));
                        }
                    } else {
                        int size = data.size();
                        try {
                            // The request count is at least 1 when there is any data, e.g. 5
                            // quizzes give 0 from the division but 1 here; 40 quizzes at interval
                            // 16 give 2.
                            NativeAdsManager manager = fragment.adsManager = new NativeAdsManager(fragment.activity,
                                    fragment.S(R.string.fb_native_quiz_list),
                                    adRequestCount == 0 && size > 0 ? 1 : adRequestCount);
                            QuizAdapter adapter = fragment.quizAdapter;
                            // The adapter reads ads from this manager while binding ad rows, and
                            // stores the ads it takes in adItems, a new empty list here.
                            adapter.nativeAdsManager = manager;
                            adapter.adItems = new ArrayList<>();
                            fragment.adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
                            // The listener gets the ad request count and the quiz count.
                            fragment.adsManager.setListener(new QuizListAdsListener(fragment, adRequestCount, size));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs after either ad path, so the adapter's quizzes list, which the search
                    // filter reads, is set whichever path ran.
                    QuizAdapter adapter = fragment.quizAdapter;
                    adapter.quizzes = data;
                    adapter.r = true;
                    fragment.binding.container.setVisibility(View.GONE);
                } else {
                    fragment.binding.container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the fragment with its arguments under the keys id, name and type, passed to N0; z0
     * reads id as the topic id.
     */
    public static QuizListFragment newInstance(final String id, final String name, String type) {
        Timber.i("List: id=>" + id + "\tname: " + name);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("type", type);

        QuizListFragment fragment = new QuizListFragment();
        fragment.N0(bundle);
        return fragment;
    }

    /**
     * Swaps between the single column and the grid, sets the fab icon to the other mode, and
     * resets adInterval to match. It does nothing until T() is true and binding exists.
     */
    public final void updateLayoutManager() {
        if (T() && binding != null) {
            if (layoutMode == 0) {
                binding.fastList.setLayoutManager(new LinearLayoutManager(activity));
                binding.fab.setImageResource(R.drawable.ic_grid);
                // In list mode an ad slot repeats every 10 positions.
                adInterval = 10;
            } else {
                binding.fastList.setLayoutManager(new GridLayoutManager(activity, spanCount));
                binding.fab.setImageResource(R.drawable.ic_list);
                // The grid interval is spanCount * 5 + 1, so with 3 columns an ad slot repeats
                // every 16 positions. updateLayoutManager runs in z0 before the quiz request, so
                // this is the interval the ad math in onQuizzesLoaded uses.
                adInterval = (spanCount * 5 + 1);
            }
            // Attaching the adapter again after the new layout manager keeps the MoPub wrapper in
            // place when it exists.
            binding.fastList.setAdapter(moPubAdapter == null ? quizAdapter : moPubAdapter);
        }
    }

    /**
     * The attached context must implement Navigator, since it is cast without a check.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        activity = (Activity) context;
        host = (Navigator) context;
    }

    /**
     * Inflates fragment_quiz_list and looks up each required view in turn. missingId always names
     * the view being checked, so when one is absent the exception names the first missing id. The
     * root is cast to CoordinatorLayout, so the layout must have one as its root.
     */
    @Override
    public View i0(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        int missingId = R.id.emptyView;
        LinearLayout emptyView = layout.findViewById(R.id.emptyView);
        if (emptyView != null) {
            missingId = R.id.fab;
            FloatingActionButton fab = layout.findViewById(R.id.fab);
            if (fab != null) {
                missingId = R.id.gameList;
                FastScrollRecyclerView gameList = layout.findViewById(R.id.gameList);
                if (gameList != null) {
                    missingId = R.id.img;
                    LottieAnimationView img = layout.findViewById(R.id.img);
                    if (img != null) {
                        missingId = R.id.search;
                        TextInputEditText search = layout.findViewById(R.id.search);
                        if (search != null) {
                            missingId = R.id.sw;
                            TextInputLayout searchLayout = layout.findViewById(R.id.sw);
                            if (searchLayout != null) {
                                CoordinatorLayout root = (CoordinatorLayout) layout;
                                binding = new SearchBinding(root, emptyView, fab, gameList, img, search, searchLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
    }

    /**
     * Tears down ad state and adapters in two separate try blocks, so a failure while releasing
     * the Facebook ad state still lets the MoPub adapter be destroyed. binding is dropped only
     * when App reports isBindingNull().
     */
    @Override
    public void k0() {
        try {
            if (adsManager != null) {
                // The listener is cleared before the manager is dropped, so a late ad load does
                // not reach this fragment.
                adsManager.setListener(null);
                adsManager = null;
            }
            // Detaching the adapter from the list comes before the ad lists are cleared.
            binding.fastList.setAdapter(null);
            if (quizAdapter != null) {
                quizAdapter.w = null;
                if (quizAdapter.adItems != null)
                    quizAdapter.adItems.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            moPubAdapter.destroy();
            moPubAdapter = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        S = true;
    }

    /**
     * Sets the page title through host, builds the adapter and its span lookup, applies the layout
     * through updateLayoutManager, wires search and the fab, and then requests the quizzes. The
     * LATEST argument picks the latest quiz endpoint; otherwise quizzes are loaded by topic.
     */
    @Override
    public void z0(View view, Bundle savedInstanceState) {
        if (host != null) {
            host.openPage(activity.getString(R.string.nav_play_quiz), false, R.color.colorAccent);
        }

        quizAdapter = new QuizAdapter();

        // The span lookup is given before updateLayoutManager attaches the adapter.
        quizAdapter.v = new GridSpanSizeLookup6(this);

        // Also sets adInterval, which onQuizzesLoaded later uses for the ad request count.
        updateLayoutManager();

        binding.searchInput.setOnEditorActionListener(new SearchEditorListener(this));
        // Each text change filters the adapter by the full current text and logs a search
        // analytics event with the user's mobile number, the search term and the content type
        // Quiz. Logging failures are caught so that they never stop the filter.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Nothing runs until quizAdapter exists and the field has text.
                if (quizAdapter != null && binding.searchInput.getText() != null) {
                    quizAdapter.getFilter().filter(binding.searchInput.getText().toString());
                    try {
                        final Bundle searchBundle = new Bundle();
                        searchBundle.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getMobile());
                        searchBundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, binding.searchInput.getText().toString());
                        searchBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                        FirebaseAnalytics.getInstance(activity).logEvent("search", searchBundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // showLatest is true only when u_2 exists and holds LATEST as true.
        boolean showLatest = u_2 != null && u_2.getBoolean("LATEST");
        if (showLatest) {
            new b.p.a.j.a_2<>(AppConstants.LATEST_QUIZ)
                    .a(new QuizListCallback2(this, activity));
        } else {
            // The container is hidden while the topic request runs; onQuizzesLoaded shows it again
            // if the result is empty.
            binding.container.setVisibility(View.GONE);
            b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.QUIZ_BY_TOPIC);
            // With no u_2 the topic id sent is "-1".
            request.f("topic_id", u_2 != null ? u_2.getString("id") : "-1");
            request.a(new QuizListErrorCallback(this, activity));
        }
        binding.fab.setOnClickListener(new ViewToggleListener(this));

    }

    /**
     * Case-insensitive substring search over quiz names. The quizzes list is replaced by getFilter
     * on each call, so it follows the adapter's current list.
     */
    public class QuizFilter extends Filter {

        public ArrayList<Quiz> quizzes;

        public QuizFilter(ArrayList<Quiz> quizzes) {
            this.quizzes = quizzes;
        }

        /**
         * Both the constraint and each name are upper-cased before the substring check, e.g. "ma"
         * matches "Math Quiz". An empty or null constraint returns the whole list unfiltered.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<Quiz> filteredList = new ArrayList<>();
                if (quizzes != null && quizzes.size() > 0)
                    for (int i = 0; i < quizzes.size(); i++) {
                        try {
                            // A quiz whose name lookup throws is skipped, and the search goes on
                            // with the next one.
                            if (quizzes.get(i).getQuizName().toUpperCase()
                                    .contains(constraint)) {
                                filteredList.add(quizzes.get(i));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = quizzes.size();
                results.values = quizzes;
            }
            return results;
        }

        /**
         * p_3 is cleared first. When there are matches, f receives them; with none, only
         * notifyDataSetChanged runs, so the list redraws with p_3 still empty.
         */
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            quizAdapter.p_3.clear();
            if (results != null && results.count > 0)
                quizAdapter.f((ArrayList<Quiz>) results.values);
            else
                quizAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds quiz rows (view type 1) and Facebook native ad rows (view type 2). It gives the fast
     * scroller a section letter and the search box a filter. Ads taken from nativeAdsManager are
     * kept in adItems by slot, so a rebound ad row shows the same ad again.
     */
    public class QuizAdapter extends b.f.a.a.a.a_2<Quiz, BaseViewHolder> implements FastScrollRecyclerView.SectionedAdapter, Filterable {
        // outer fragment, for listeners declared outside this class
        public final QuizListFragment fragment = QuizListFragment.this;
        /**
         * Indexed by ad slot, which is the position divided by adInterval. Unfilled slots hold
         * null.
         */
        public List<NativeAd> adItems;
        /**
         * Shown in the ad row at position 0 when no ad can be rendered there.
         */
        public View placeholderView;
        public NativeAdsManager nativeAdsManager;
        public QuizFilter quizFilter;
        public List<Quiz> quizzes;

        /**
         * Registers list_quiz_item for type 1 and native_ad_quiz_container for type 2 through t.
         */
        public QuizAdapter() {
            super(null);
            t(1, R.layout.list_quiz_item);
            t(2, R.layout.native_ad_quiz_container);
        }

        /**
         * Returns the first letter of the quiz name at position, or "" past the end of p_3. Any
         * failure, such as an empty name, falls back to "A".
         */
        @Override
        public String getSectionName(int position) {
            try {
                return p_3.size() > position ? ((Quiz) p_3.get(position)).getQuizName().substring(0, 1) : "";
            } catch (Exception e) {
                return "A";
            }
        }

        @Override
        public Filter getFilter() {
            if (quizFilter == null) {
                // The filter is built once and is given the current quizzes list on every call,
                // so a list loaded later reaches the cached filter.
                quizFilter = new QuizFilter((ArrayList<Quiz>) quizzes);
            }
            quizFilter.quizzes = (ArrayList<Quiz>) quizzes;
            return quizFilter;
        }

        /**
         * Type 1 binds a quiz row in the list or grid layout according to layoutMode. Type 2 fills
         * an ad slot from adItems or the ads manager, or puts the placeholder at position 0.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void h(final BaseViewHolder holder, Quiz obj) {

            Quiz quiz = (Quiz) obj;
            switch (holder.getItemViewType()) {
                case 1:

                    // The imgAd view is always hidden on quiz rows.
                    holder.getView(R.id.imgAd).setVisibility(View.GONE);
                    b.s.a.b_2.e(holder.itemView);

                    final SpannableString sb = new SpannableString(quiz.getQuizName());
                    // The first character of the name is drawn 1.5 times larger.
                    sb.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
                    // The same palette color tints the title, shadows, ripple and image in the
                    // list layout, and the card in the grid layout.
                    int color = ColorPalette.getColor("500");

                    ClickBinder.of(holder.itemView)
                            .setOnClickListener(new QuizItemClickListener(this, holder));

                    // Both layouts live in one item view; this shows one and hides the other.
                    if (layoutMode == 0) {
                        holder.getView(R.id.layTopic).setVisibility(View.VISIBLE);
                        holder.getView(R.id.layTopicGrid).setVisibility(View.GONE);
                        holder.setText(R.id.index, String.valueOf(quiz.getQuiz_index()));
                        holder.setText(R.id.title, sb);
                        holder.setTextColor(R.id.title, color);
                        holder.getView(R.id.title).setSelected(true);
                        // Shadow colors are set only from API 28 on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.getView(R.id.card).setOutlineSpotShadowColor(color);
                            holder.getView(R.id.card).setOutlineAmbientShadowColor(color);
                        }
                        ((MaterialCardView) holder.getView(R.id.card)).setRippleColor(ColorStateList.valueOf(color));
                        ((AppCompatImageView) holder.getView(R.id.image)).setSupportBackgroundTintList(ColorStateList.valueOf(color));

                    } else {
                        holder.getView(R.id.layTopic).setVisibility(View.GONE);
                        holder.getView(R.id.layTopicGrid).setVisibility(View.VISIBLE);

                        String value = "";
                        // The grid shows the live player count, shortened once it reaches 1000.
                        int online_count = Integer.parseInt(quiz.getOnline_count());
                        try {
                            DecimalFormat df = new DecimalFormat("#.##");

                            // Counts under 1000 print plainly, e.g. 742 prints as 742.
                            if (online_count < 1000) {
                                value = df.format(online_count);
                            } else {
                                // Shorten large counts with a k/M/G/T/P/E suffix
                                int exp = (int) (Math.log(online_count) / Math.log(1000));
                                // exp counts whole thousands: 1500 gives log(1500)/log(1000) of
                                // about 1.06, so exp is 1, giving "1.5 k"; 2,300,000 gives exp 2
                                // and "2.3 M".
                                value = String.format("%.1f %c", online_count / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        holder.setText(R.id.indexGrid, "Live Player: " + value);

                        holder.setText(R.id.titleGrid, sb);
                        holder.getView(R.id.titleGrid).setSelected(true);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.getView(R.id.imgGrid).setOutlineSpotShadowColor(color);
                            holder.getView(R.id.imgGrid).setOutlineAmbientShadowColor(color);
                        }
                        ((MaterialCardView) holder.getView(R.id.imgGrid)).setRippleColor(ColorStateList.valueOf(color));
                        ((MaterialCardView) holder.getView(R.id.imgGrid)).setCardBackgroundColor(ColorStateList.valueOf(color));

                        // With no quiz image, a fallback address built from the quiz id is loaded;
                        // otherwise the image path goes through AppUtils.toAbsoluteUrl. The
                        // place_holder drawable is passed to both e and i.
                        try {
                            b.e.a.b_2
                                    .e(activity)
                                    .p(quiz.getQuizImage() == null || quiz.getQuizImage().length() == 0
                                            ? "https://api.adorable.io/avatars/285/" + quiz.getId() + ".png"
                                            : app.util.AppUtils.toAbsoluteUrl(quiz.getQuizImage()))
                                    .e(R.drawable.place_holder)
                                    .i(R.drawable.place_holder)
                                    .A((ImageView) holder.getView(R.id.img));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case 2:

                    // The slot is position / adInterval, e.g. an ad row at position 16 with
                    // interval 16 uses slot 1, and one at position 0 uses slot 0.
                    final int adPosition = holder.getAdapterPosition();
                    final int pos = adPosition / adInterval;

                    holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);

                    NativeAd nativeAd = null;
                    Timber.i("nativeAd mAdItems: " + adItems.size());
                    Timber.i("nativeAd position: " + adPosition);

                    try {
                        // An ad already held for this slot is reused, so a rebound row shows the
                        // same ad. Otherwise the manager's next ad is stored in this slot of adItems.
                        if (adItems.size() > pos && adItems.get(pos) != null) {
                            nativeAd = adItems.get(pos);

                        } else {
                            Timber.d("nativeAd Requesting for new AD " + nativeAdsManager.isLoaded());
                            if (nativeAdsManager.isLoaded()) {
                                nativeAd = nativeAdsManager.nextNativeAd();
                                // An invalidated ad is dropped and not stored, so a later bind of
                                // this slot asks the manager again.
                                if (!nativeAd.isAdInvalidated()) {
                                    while (adItems.size() <= pos) adItems.add(null);
                                    adItems.set(pos, nativeAd);
                                } else {
                                    Timber.d("nativeAd is invalidated!");
                                    nativeAd = null;
                                }
                            } else {
                                Timber.d("FBnativeAd is null");
                            }
                        }

                        if (nativeAd != null) {
                            Timber.i("nativeAd rendering...@" + adPosition);
                            renderNativeAd((NativeAdLayout) holder.getView(R.id.fbAdView), nativeAd);
                        } else {
                            Timber.i("FBnativeAd is null...@" + adPosition);
                            // Only the ad row at position 0 falls back to the placeholder; other
                            // empty ad rows keep the fbAdView shown with nothing rendered in it.
                            if (adPosition == 0 && placeholderView != null)
                                try {
                                    LinearLayout adViewHolder = holder.getView(R.id.adView);
                                    adViewHolder.setBackgroundResource(R.drawable.br_ad);
                                    adViewHolder.setPadding(10, 10, 10, 10);
                                    adViewHolder.removeAllViews();
                                    // A view can have only one parent, so the placeholder is
                                    // detached from its earlier row before it is added here.
                                    if (placeholderView.getParent() != null) {
                                        ((ViewGroup) placeholderView.getParent()).removeView(placeholderView);
                                    }
                                    adViewHolder.addView(placeholderView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        // The same placeholder fallback also runs when the ad lookup or rendering
                        // throws.
                        if (adPosition == 0 && placeholderView != null)
                            try {
                                LinearLayout adViewHolder = holder.getView(R.id.adView);
                                adViewHolder.setBackgroundResource(R.drawable.br_ad);
                                adViewHolder.setPadding(10, 10, 10, 10);
                                adViewHolder.removeAllViews();
                                if (placeholderView.getParent() != null) {
                                    ((ViewGroup) placeholderView.getParent()).removeView(placeholderView);
                                }
                                adViewHolder.addView(placeholderView);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                    }

                    break;
            }
        }

        /**
         * @param nativeAdLayout Facebook native ad layout
         * @param nativeAd       Facebook native ad to render
         */
        public final void renderNativeAd(NativeAdLayout nativeAdLayout, NativeAd nativeAd) {

            // Unregister last ad
            nativeAd.unregisterView();

            // Inflates the Facebook ad layout into nativeAdLayout and fills it with the ad's
            // advertiser, body and call to action. Then the icon, title and button are registered
            // for clicks.
            LayoutInflater inflater = LayoutInflater.from(activity);

            // Inflate the ad view into the NativeAdLayout
            View adView = inflater.inflate(R.layout.list_topics_item_fb_native_ad, nativeAdLayout, false);
            // Old children are removed so a rebound row holds only one ad view.
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad choices view goes first in its container, after the container is emptied.
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Set the Containers of the native ad elements
            MediaView nativeAdIcon = adView.findViewById(R.id.icon);

            // Bind data to the ad view
            TextView nativeAdTitle = adView.findViewById(R.id.primary);
            // Selecting the title lets a long title scroll.
            nativeAdTitle.setSelected(true);
            try {
                TextView nativeAdBody = adView.findViewById(R.id.secondary);
                // A missing body view or body text only skips the body line.
                nativeAdBody.setText(nativeAd.getAdBodyText());
            } catch (Exception e) {
                e.printStackTrace();
            }

            b.s.a.b_2.e(nativeAdLayout);
            // The title shows the advertiser name, with its first character 1.5 times larger, like
            // quiz titles.
            final SpannableString sb = new SpannableString(nativeAd.getAdvertiserName());
            sb.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
            nativeAdTitle.setText(sb);
            nativeAdTitle.setTextColor(ColorPalette.getColor("900"));

            Button nativeAdCallToAction = adView.findViewById(R.id.cta);
            // Without a call to action the button turns invisible but keeps its space.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Register the icon, title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Registration ties the ad to this adView, so the unregisterView call at the start
            // matters when a view is reused.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdIcon,
                    clickableViews);
        }
    }


}
