/*
 * Pulls news items from the server into a list adapter and keeps that list, its empty view and the
 * share and bookmark buttons in step. The arguments decide the start: an "id" fetches one item and
 * then the first page, otherwise an optional "cid" becomes the category filter for the first page.
 * The adapter's page and hasMore fields are shared state: loadPage writes page and clears hasMore
 * before each request, the page callback sets hasMore again only when items arrived, and the
 * scroll listener feeds both into onLoadMore to ask for the next page. The activity and host
 * stored in c0 and the binding created in i0 must exist before z0 runs, because z0 calls host and
 * the adapter constructor reads binding.newsList.
 */
package app.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.ui.binding.NewsFeedBinding;
import app.net.PaginationListener;
import app.net.ProgressRequestCallback;
import app.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.NewsFeed;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import timber.log.Timber;

/**
 * Hosts a paged, swipeable news list with bookmark and share actions for the item the layout
 * manager reports through findFirstVisibleItemPosition().
 */
public class NewsFeedFragment extends f.o.c.l_2
        implements View.OnClickListener, PaginationListener {
    /**
     * Passed as the first argument to the flag helper in the swipe callback's f.
     */
    public static final int NO_FLAG = 0;
    public NewsFeedBinding binding;
    public NewsFeedAdapter adapter;
    public Activity activity;
    /**
     * Category ids sent as the comma-joined "id" parameter of each page request; when it is null
     * or empty, no id parameter is sent. z0 creates it lazily when the arguments hold a "cid".
     */
    public ArrayList<String> categoryIds;
    /**
     * Set from the attached context in c0; z0 calls it without a null check, while the category
     * button checks for null first.
     */
    public NewsFeedHost host;
    /**
     * Holds the finished share message once buildShareText has run. shareNews reuses it when
     * non-empty, but the share button clears it first, so each button press builds a fresh link.
     */
    public String shareText = "";
    /**
     * Gate for opening the share sheet in buildShareText; it is set to true only by the share
     * button, so a message built without a press is stored but not shared.
     */
    public boolean shareClicked = false;
    /**
     * Swiping an item to the left opens its source link.
     */
    public f.y.c.n_2.g_2 swipeCallback = new f.y.c.n_2.g_2(4, 4) {

        @Override
        public int f(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return f.y.c.n_2.d_2.k(NO_FLAG, 4);
        }

        @Override
        public boolean n(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false; // true: if you want to support move also
        }

        @Override
        public void l(
                Canvas c, RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // no swipe drawing
        }

        // Looks up the swiped item by its adapter position and, when it has a non-empty source
        // link, opens that link with AppUtils.openInCustomTab; any failure is only printed.
        @Override
        public void q(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            Timber.d("onSwiped() " + swipeDir);
            // Only this direction is handled; swipes reported with any other value do nothing.
            if (swipeDir == 4) {
                try {
                    // Positions at or past p_3's size skip the lookup, so a list shortened by a
                    // reload does not lead to an out-of-range get.
                    if (adapter.p_3.size() > viewHolder.getAdapterPosition()) {
                        NewsFeed feed = (NewsFeed) adapter.l(viewHolder.getAdapterPosition());
                        if (feed.getSourceLink() != null && feed.getSourceLink().length() > 0) {
                            AppUtils.openInCustomTab(activity, feed.getSourceLink());
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    };

    /**
     * Sets the bottom controls for the current list state: with isEmpty true the empty view shows
     * and share and bookmark hide, with false the reverse. Both page callbacks call it after a
     * response, passing whether p_3 is empty. Any exception, such as a null binding, is printed
     * and ignored.
     */
    public static void setListVisibility(NewsFeedFragment fragment, boolean isEmpty) {
        try {
            // Hidden in both cases, as loadPage and loadNewsFeed also do before each request.
            fragment.binding.loadMoreButton.setVisibility(View.GONE);
            if (isEmpty) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                fragment.binding.shareButton.setVisibility(View.GONE);
                fragment.binding.bookmarkButton.setVisibility(View.GONE);
            } else {
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.shareButton.setVisibility(View.VISIBLE);
                fragment.binding.bookmarkButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Binds NewsFeed items into news_item rows and carries the paging state that the fragment
     * reads and writes. It is an inner class so its scroll listener can call onLoadMore and its
     * constructor can reach the fragment's binding.
     */
    public class NewsFeedAdapter extends b.f.a.a.a.b_2 {
        // outer fragment, for listeners declared outside this class
        public final NewsFeedFragment fragment = NewsFeedFragment.this;
        /**
         * Despite the name, onScrolled stores the layout manager's total item count here, and the
         * load check compares that count against lastVisible.
         */
        public int firstVisible;
        public int lastVisible;
        /**
         * Starts FALSE, so scrolling before the first page response requests nothing. loadPage
         * sets it false when a request starts, and the page callback sets it true only when items
         * came back, which keeps a second request from starting while one is pending.
         */
        public Boolean hasMore = Boolean.FALSE;
        /**
         * Next start value for onLoadMore: -1 until loadPage first runs, and afterwards the last
         * requested start plus one.
         */
        public Integer page = -1;

        /**
         * Adds a scroll listener to binding.newsList, so binding must already be inflated when the
         * adapter is created, as z0 arranges.
         */
        public NewsFeedAdapter() {
            super(R.layout.news_item, null);

            binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisible = linearLayoutManager.getItemCount();
                        lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                        int first = firstVisible;
                        int lastWithThreshold = lastVisible + AppConstants.VISIBLE_THRESHOLD;
                        // With 20 items, last visible position 16 and a threshold of 5, 20 <= 21
                        // holds and onLoadMore(page, hasMore) runs; it sends a request only if
                        // hasMore is true. This check runs on every scroll event.
                        if (first <= lastWithThreshold) onLoadMore(page, hasMore);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        }

        /**
         * Text views are cleared first, then each field is written only when its value is non-null
         * and non-empty.
         */
        @Override
        public void h(final BaseViewHolder holder, final Object item) {
            final NewsFeed feed = (NewsFeed) item;
            b.s.a.b_2.e(holder.itemView);
            // Keeps the source text so the date line below can prefix it; it stays empty when the
            // feed has no source text.
            String popularStr = "";
            // Rows are recycled, so all three text fields are reset before binding; otherwise an
            // earlier item's text would show when this item lacks a value.
            holder.setText(com.mopub.mobileads.R.id.title, "");
            holder.setText(R.id.detail, "");
            holder.setText(R.id.srcName, "");

            if (feed.getTitle() != null && feed.getTitle().length() > 0) {
                holder.setText(com.mopub.mobileads.R.id.title, feed.getTitle());
            }

            if (feed.getDescription() != null && feed.getDescription().length() > 0) {
                String fullNews = feed.getDescription();
                CharSequence spanned;
                // FROM_HTML_MODE_LEGACY needs API 24; older devices use the single-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(fullNews, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(fullNews);
                }
                holder.setText(R.id.detail, spanned);
            }

            if (feed.getSourceText() != null && feed.getSourceText().length() > 0) {
                popularStr = feed.getSourceText();
                holder.setText(R.id.srcName, popularStr);
            }

            Timber.d("getDate(): " + feed.getDate());

            // When a date exists it replaces the source text in srcName: a source of Local with a
            // timeAgo result of 3h gives Local, tab, bar, tab, 3h. Without source text, only the
            // timeAgo result is shown.
            if (feed.getDate() != null && feed.getDate().length() > 0) {
                String newsFeedDate = AppUtils.timeAgo(activity, feed.getDate());
                if (popularStr.length() > 0) {
                    newsFeedDate = popularStr.concat("\t|\t").concat(newsFeedDate);
                }
                holder.setText(R.id.srcName, newsFeedDate);
            }

            // The source icon goes into srcImg from the absolute form of getSourceImage, with
            // news_default_loading passed to both i and e.
            b.e.a.b_2.e(activity)
                    .p(AppUtils.toAbsoluteUrl(feed.getSourceImage()))
                    .i(R.drawable.news_default_loading)
                    .e(R.drawable.news_default_loading)
                    .A((ImageView) holder.getView(R.id.srcImg));

            // Only image and video are handled; a null, empty or other type leaves btnPlay and
            // cover as an earlier bind of this recycled row left them.
            if (feed.getType() != null && feed.getType().length() > 0) {
                switch (feed.getType()) {
                    case "image":
                        holder.getView(R.id.btnPlay).setVisibility(View.GONE);

                        // Image items hide the play button and load getFiles into cover;
                        // CoverLoadListener posts NewsCoverImageLoader after a failed load when
                        // T() holds and binding is set.
                        b.e.a.b_2.e(activity)
                                .p(AppUtils.toAbsoluteUrl(feed.getFiles()))
                                .q(b.e.a.m.u.c.m_2.c,
                                        new b.e.a.m.u.c.i_2())
                                .i(R.drawable.news_default_loading_alt)
                                .e(R.drawable.news_default_loading_alt)
                                .t(new CoverLoadListener(this, feed, holder))
                                .A((ImageView) holder.getView(R.id.cover));

                        break;
                    case "video":
                        holder.getView(R.id.btnPlay).setVisibility(View.VISIBLE);

                        // Video items show the play button and load the same getFiles URL with
                        // F(0.1f); ThumbnailLoadListener posts NewsCoverImageLoaderAlt on failure
                        // under the same conditions.
                        b.e.a.b_2.e(activity)
                                .p(AppUtils.toAbsoluteUrl(feed.getFiles()))
                                .q(b.e.a.m.u.c.m_2.c,
                                        new b.e.a.m.u.c.i_2())
                                .F(0.1f)
                                .i(R.drawable.news_default_loading_alt)
                                .e(R.drawable.news_default_loading_alt)
                                .t(new ThumbnailLoadListener(this, feed, holder))
                                .A((ImageView) holder.getView(R.id.cover));

                        holder.getView(R.id.btnPlay).setOnClickListener(new VideoPlayClickListener2(this, feed));
                        break;
                }
            }

            // This listener is rebuilt with the current feed on every bind, whatever the type, so
            // a recycled row never keeps an earlier item's feed.
            holder.getView(R.id.btnSeeMore).setOnClickListener(new SourceLinkClickListener2(this, feed));

            holder.itemView.setOnClickListener(new ToggleVisibilityClickListener(this));
        }
    }

    /**
     * Opens the list at one item: requests NEWS_DETAIL_URL with the given id and, on a successful
     * response with data, hands that item to adapter.d with index 0. When the callback's c() runs,
     * page 0 is loaded with fromNotification true, so loadPage does not clear p_3.
     */
    public final void loadNewsFeed(final String id) {
        binding.emptyView.setVisibility(View.GONE);
        binding.loadMoreButton.setVisibility(View.GONE);
        String url = AppConstants.NEWS_DETAIL_URL;
        b.p.a.j.c.e_2 req = new b.p.a.j.a_2<>(url);
        // Add params
        req.f("id", id);
        // Do request
        req.a(new ProgressRequestCallback<ResObject<NewsFeed>>(activity, true) {

            @Override
            public void b(b.p.a.i.d_2<ResObject<NewsFeed>> response) {
                super.b(response);
            }

            @Override
            public void c() {
                super.c();
                if (T()) {
                    if (binding != null) {
                        // showProgressStatus false and fromNotification true mean no p_3 clear and
                        // no forced progress.
                        loadPage(0, false, true);
                    }
                }
            }

            @Override
            public void e(final b.p.a.i.d_2<ResObject<NewsFeed>> response) {
                try {
                    if (T()) {
                        if (binding != null) {
                            // All four conditions must hold; a failed or null response, or one
                            // with no data, only logs and leaves the list as it is.
                            if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                                adapter.d(0, (NewsFeed) response.a.getData());
                            } else {
                                Timber.d("Empty list");
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests one page from NEWS_LIST_URL with start = startIndex and the category filter, and on
     * success passes its items to adapter.f. startIndex 0 without fromNotification is a fresh
     * load: p_3 is cleared and progress is forced on. Every call hides the empty and load-more
     * views first and leaves adapter.page at startIndex + 1 for the next scroll-triggered call.
     */
    public final void loadPage(final int startIndex, final boolean showProgressStatus, final boolean fromNotification) {
        binding.emptyView.setVisibility(View.GONE);
        binding.loadMoreButton.setVisibility(View.GONE);
        // For startIndex 0, page becomes 1, so the next onLoadMore asks for start 1, then 2, and
        // so on; start advances by one per page, not by item count.
        Integer page = startIndex + 1;
        Timber.i("paginationCounter: " + page);
        adapter.page = page;
        // Cleared before the request so scroll events during it cannot start another one; only a
        // response with items sets it back to true.
        adapter.hasMore = false;
        boolean showProgress = showProgressStatus;
        // A notification-driven load keeps p_3, so whatever loadNewsFeed handed to the adapter
        // survives.
        if (startIndex == 0 && !fromNotification) {
            showProgress = true;
            adapter.p_3.clear();
            adapter.notifyDataSetChanged();
        }

        Timber.i("loadMoreFeed: " + categoryIds + "\tpage: " + startIndex);

        String url = AppConstants.NEWS_LIST_URL;
        b.p.a.j.c.e_2 req = new b.p.a.j.a_2<>(url);
        // Add params
        if (categoryIds != null) {
            if (categoryIds.size() > 0) {
                // List toString gives bracketed, comma-and-space output, so ids 3 and 7 are sent
                // as "3, 7" with the space kept.
                req.f("id", categoryIds.toString().replace("[", "").replace("]", ""));
            }
        }
        req.f("start", String.valueOf(startIndex));
        // Do request
        req.a(new ProgressRequestCallback<ResList<NewsFeed>>(activity, showProgress) {

            @Override
            public void b(b.p.a.i.d_2<ResList<NewsFeed>> response) {
                super.b(response);
                // On this path hasMore stays false, which ends scroll paging until a later
                // loadPage gets items, and the empty view reflects whether p_3 has anything.
                if (T()) {
                    if (binding != null) {
                        try {
                            adapter.hasMore = false;
                            setListVisibility(NewsFeedFragment.this, adapter.p_3.size() == 0);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void e(final b.p.a.i.d_2<ResList<NewsFeed>> response) {
                try {
                    if (T()) {
                        if (binding != null) {
                            Timber.i("requestedOffset: " + startIndex);
                            if (response != null) {
                                if (response.c()) {
                                    if (response.a.isSuccess() && response.a.getData() != null) {
                                        int oldSize = adapter.p_3.size();
                                        int recentDataCount = response.a.getData().size();
                                        // A page of zero items sets hasMore false, so paging stops
                                        // there; any non-empty page, even a short one, allows one
                                        // more request.
                                        if (recentDataCount > 0) {
                                            adapter.hasMore = true;
                                            adapter.f(response.a.getData());
                                        } else {
                                            Timber.d("Empty list");
                                            adapter.hasMore = false;
                                        }
                                        Timber.d("recentDataCount: " + recentDataCount + "\toldSize: " + oldSize + "\tnewSize: " + adapter.p_3.size());
                                        // Also runs after an empty page, so a first page with no
                                        // items shows the empty view and hides share and bookmark.
                                        setListVisibility(NewsFeedFragment.this, adapter.p_3.size() == 0);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // Both casts need the context to be an Activity implementing NewsFeedHost; otherwise a
        // ClassCastException is thrown here.
        this.activity = (Activity) context;
        this.host = (NewsFeedHost) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // binding is assigned here and read by z0, the adapter constructor and every callback.
        binding = NewsFeedBinding.inflate(inflater);
        b.s.a.b_2.e(binding.rootView);
        return binding.rootView;
    }

    /**
     * Requests the next page only when hasMore is true. For example, page 1 calls loadPage(1, ...),
     * which sends start=1.
     */
    @Override
    public void onLoadMore(int page, Boolean hasMore) {
        try {
            // Unboxing a null hasMore would throw and be caught below; the adapter only ever
            // stores true or false.
            if (hasMore) {
                Timber.d("Load More -> : ");
                Timber.d("Load more");
                loadPage(page, false, false);
            } else {
                Timber.i("Do nothing");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBm:
                try {
                    // Bookmark: the first visible row's item is stored only if it has a non-empty
                    // source link and no stored NewsFeed shares its id.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.newsList.getLayoutManager();
                    int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Timber.d("getCurrentPosition: " + visiblePosition);
                    if (adapter.p_3.size() > visiblePosition) {
                        if (((NewsFeed) adapter.p_3.get(visiblePosition)).getSourceLink() != null && ((NewsFeed) adapter.p_3.get(visiblePosition)).getSourceLink().length() > 0) {
                            NewsFeed feed = (NewsFeed) adapter.p_3.get(visiblePosition);

                            // Add onto RealmDB
                            j.b.z realm = j.b.z.v();
                            try {
                            realm.l();
                            // When NewsFeed is not assignable to j.b.l0, the lookup throws here
                            // and the outer catch prints it.
                            boolean unsupportedType = !j.b.l0.class.isAssignableFrom(NewsFeed.class);
                            if (unsupportedType) {
                                throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
                            }
                            Table table = realm.y.b(NewsFeed.class).b;
                            long nativeWhere = table.nativeWhere(table.p);
                            TableQuery query = new TableQuery(table.q, table, nativeWhere);
                            String feedId = feed.getId();
                            realm.l();
                            // A null feed id and a non-null one are wrapped in different value
                            // types, so the "id = $0" query can bind either.
                            j.b.a0 idValue = new j.b.a0(feedId == null ? new j.b.r() : new j.b.t0(feedId));
                            realm.l();
                            OsKeyPathMapping keyPathMapping = realm.q().e;
                            // Spaces in the field name are escaped before the predicate is formed,
                            // and $0 is bound to idValue.
                            query.q.a(query, keyPathMapping, "id".replace(" ", "\\ ") + " = $0", idValue);
                            query.r = false;
                            realm.l();
                            realm.g();
                            j.b.l0 found = null;
                            if (!unsupportedType) {
                                query.a();
                                long nativeFind = query.nativeFind(query.p);
                                // A negative result leaves found null, which sends the code to the
                                // store branch below.
                                if (nativeFind >= 0L) {
                                    found = realm.o(NewsFeed.class, null, nativeFind);
                                }
                            }
                            NewsFeed newsFeed = (NewsFeed) found;
                            Timber.i("Check if DB contains the NewsFeed?");

                            // An existing match only shows a toast; otherwise feed goes to realm.y
                            // between c() and m(), and a confirmation toast is shown.
                            if (newsFeed != null) {
                                Timber.i("Already bookmarked");
                                Toast.makeText(activity, "Already bookmarked!", Toast.LENGTH_LONG).show();
                            } else {
                                Timber.i("ADD news to favorite");
                                realm.c();
                                realm.y(feed);
                                Toast.makeText(v(), "News feed bookmarked!", Toast.LENGTH_LONG).show();
                                realm.m();
                                if (!realm.r()) {
                                    realm.close();
                                }
                            }
                            } finally {
                                if (!realm.r()) {
                                    realm.close();
                                }
                            }

                            // Logged after the lookup for both outcomes, so an already bookmarked
                            // item is counted again; only NumberFormatException is caught here,
                            // and anything else reaches the outer catch.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Add bookmark");
                                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, feed.getId());
                                FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            case R.id.btnCat:
                try {
                    // Delegates to the host; a null host is skipped.
                    if (host != null) host.openCategories();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            case R.id.btnShare:
                try {
                    // Share uses the same first-visible row and non-empty source link rules as
                    // bookmark.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.newsList.getLayoutManager();
                    int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Timber.d("getCurrentPosition: " + visiblePosition);
                    if (adapter.p_3.size() > visiblePosition) {
                        if (((NewsFeed) adapter.p_3.get(visiblePosition)).getSourceLink() != null && ((NewsFeed) adapter.p_3.get(visiblePosition)).getSourceLink().length() > 0) {
                            NewsFeed feed = (NewsFeed) adapter.p_3.get(visiblePosition);

                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Share news");
                                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, feed.getSourceLink());
                                FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // Order matters: shareClicked must be true before buildShareText can
                            // open the share sheet, and clearing shareText forces shareNews down
                            // the link-building branch instead of reusing an older message.
                            shareClicked = true;
                            shareText = "";
                            shareNews(feed.getId(), feed.getSourceLink());
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
        }
    }

    /**
     * Produces the share message for one news id. A cached shareText goes straight to
     * buildShareText; otherwise a link for the item is built and turned into a short-link task
     * whose success listener receives sourceLink. Exceptions are printed, and nothing is shared
     * then.
     */
    public final void shareNews(String id, String sourceLink) {
        // Do share
        try {
            if (shareText != null && shareText.length() > 0) {
                buildShareText(shareText);
            } else {
                // Dynamic Link
                String normalLink = "https://app.rewards.example/".concat("news/").concat(id);
                // The referral part is added only when the current user has a non-empty unique
                // value: id 42 with unique abc gives a path ending news/42/refer/abc. Any failure
                // reading the user leaves the plain news link.
                try {
                    if (App.getInstance().getUser2() != null && App.getInstance().getUser2().getUnique() != null && App.getInstance().getUser2().getUnique().length() > 0) {
                        normalLink += "/refer/" + App.getInstance().getUser2().getUnique();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                b.l.f.t.b_2 linkBuilder = b.l.f.t.d_2.d().a();
                linkBuilder.c(Uri.parse(normalLink));
                linkBuilder.b("https://app.rewards.example/");
                b.l.f.h_2.c();
                // Set android link params
                Bundle androidParams = new Bundle();
                b.l.f.h_2 firebaseApp = b.l.f.h_2.c();
                firebaseApp.a();
                // Android parameters carry the package name from firebaseApp.d and a Play Store
                // listing for this activity's package as the fallback, then are copied into the
                // builder's bundle c.
                androidParams.putString("apn", firebaseApp.d.getPackageName());
                androidParams.putParcelable("afl",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                b.l.f.t.a_2 androidParameters = new b.l.f.t.a_2(androidParams);
                linkBuilder.c.putAll(androidParameters.a);
                // Set iOS link params
                String packageName = activity.getPackageName();
                Bundle iosParams = new Bundle();
                // iOS parameters use the activity's package name as ibi.
                iosParams.putString("ibi", packageName);
                b.l.f.t.c iosParameters = new b.l.f.t.c(iosParams);
                linkBuilder.c.putAll(iosParameters.a);
                // Build short link
                b.l.c.e.l.i_2<b.l.f.t.f_2> shortLinkTask = linkBuilder.a(2);
                DynamicLinkSuccessListener2 successListener = new DynamicLinkSuccessListener2(this, sourceLink);
                b.l.c.e.l.f0 task = (b.l.c.e.l.f0) shortLinkTask;
                Executor executor = b.l.c.e.l.k_2.a;
                task.e(executor, successListener);
                task.c(executor, LogFailureListener.instance);
                task.q(executor, NoOpSuccessListener.instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Share with Dynamic Link
    public final void buildShareText(String finalShareUrl) {
        // Build message and share
        try {
            // Formats news_share_text with the link; if formatting throws, a fixed English message
            // with the link on its own line is used instead.
            shareText = String.format(S(R.string.news_share_text), finalShareUrl);
        } catch (Throwable t) {
            t.printStackTrace();
            shareText = "I earned coins by playing quiz on Sample Quiz Rewards. Click here and start your earnings now.Save time. Download Sample Quiz Rewards, highest rated news app, to read news in 60 words."
                    .concat("\n").concat(finalShareUrl);
        }
        Timber.i("isClicked: " + shareClicked + "\tgenerateDynamicLink(): " + shareText);
        // Building alone only stores shareText; the share sheet opens only after the share button
        // has set shareClicked.
        if (shareClicked) {
            AppUtils.shareText(activity, shareText, "");
        }
    }

    @Override
    public void z0(View v, Bundle savedInstanceState) {
        // host is used without a null check, so c0 must have run with a NewsFeedHost context.
        host.setNavIcon(R.drawable.news_ic_mbm, false);
        host.setTitle(R.string.title_news);

        try {
            // The adapter is built here, after i0 set binding, because its constructor attaches
            // the scroll listener to binding.newsList. Any failure in this block skips loading,
            // but the button listeners below are still set.
            adapter = new NewsFeedAdapter();
            binding.newsList.setAdapter(adapter);
            binding.newsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            // swipeCallback takes effect only once it is wrapped in f.y.c.n_2 and bound to
            // newsList through i.
            new f.y.c.n_2(swipeCallback).i(binding.newsList);
            new f.y.c.x().a(binding.newsList);

            // An "id" argument wins: loadNewsFeed shows that item and then loads page 0; "cid" is
            // read only when no usable id is present.
            if (u_2 != null && u_2.getString("id") != null && u_2.getString("id").length() > 0) {
                loadNewsFeed(u_2.getString("id"));
            } else {
                // Also check for "cid"
                try {
                    // A non-empty cid is appended to categoryIds, creating the list if needed, so
                    // page requests carry it as the id filter.
                    if (u_2 != null && u_2.getString("cid") != null && u_2.getString("cid").length() > 0) {
                        if (categoryIds == null) {
                            categoryIds = new ArrayList<>();
                        }
                        categoryIds.add(u_2.getString("cid"));
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Fresh load with progress: startIndex 0 and fromNotification false clear p_3
                // first.
                loadPage(0, true, false);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

        binding.bookmarkButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);

        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "News Feed");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            // Logs a SCREEN_VIEW event each time this runs; failures are only printed.
            FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The cast requires the host to be NewsfeedMainActivity; with another activity the intro
        // tour is skipped and the error printed.
        try {
            ((NewsfeedMainActivity) activity).showIntroTour(binding.bookmarkButton, binding.bookmarkLayout);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
