/*
 * Fragment that lists news bookmarked in Realm and lets the user remove or share the first visible
 * item, or swipe an item to open its source. c0 stores the attaching context as both activity and
 * toolbar host, and i0 inflates the binding. z0 then configures the toolbar, adapter and swipe
 * helper and loads every stored NewsFeed. To share, onClick sets sharePending and clears
 * shareText, then shareNews builds a dynamic link asynchronously. The link result reaches
 * shareLink through DynamicLinkSuccessListener, and shareLink formats the text and opens the share
 * sheet.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsFeedBinding;
import app.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.NewsFeed;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Objects;
import java.util.concurrent.Executor;
import timber.log.Timber;

public class NewsfeedBookmarkFragment extends f.o.c.l_2 implements View.OnClickListener {
    /**
     * Constant zero read by the dismiss and link-failure listeners.
     */
    public static final int initialCount = 0;
    /**
     * Set in c0 from the attaching context; used for analytics, custom tabs, sharing and image
     * loading.
     */
    public Activity activity;


    /**
     * Cast from the same context in c0, so a context that is not a NewsFeedHost throws
     * ClassCastException at attach time.
     */
    public NewsFeedHost toolbarHost;
    /**
     * Null until i0 runs; listeners check it before touching views.
     */
    public NewsFeedBinding binding;
    /**
     * Created in z0; its list p_3 is indexed by the list's visible position.
     */
    public BookmarkAdapter adapter;
    // Swiping an item opens its source link.
    public f.y.c.n_2.g_2 swipeHelper = new f.y.c.n_2.g_2(4, 4) {

        @Override
        public void l(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public boolean n(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public int f(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The value 4 given here and to the constructor is the only direction that q acts on.
            return f.y.c.n_2.d_2.k(0, 4);
        }

        @Override
        public void q(RecyclerView.ViewHolder viewHolder, int direction) {
            Timber.d("onSwiped() " + direction);

            // Other directions are only logged.
            if (direction == 4) {
                try {
                    // The size check skips positions past the end of the list. Any exception from
                    // the lookup or from opening the link is printed and swallowed.
                    if (adapter.p_3.size() > viewHolder.getAdapterPosition()) {
                        NewsFeed newsFeed = (NewsFeed) adapter.l(viewHolder.getAdapterPosition());
                        if (newsFeed.getSourceLink() != null && newsFeed.getSourceLink().length() > 0) {
                            AppUtils.openInCustomTab(activity, newsFeed.getSourceLink());
                        }
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        }
    };
    /**
     * Cached share text; while non-empty, shareNews reuses it instead of building a new link.
     */
    public String shareText = "";
    /**
     * Set by the share button; shareLink opens the share sheet only while it is true.
     */
    public boolean sharePending = false;


    /**
     * Shares at once from the cache if possible. Otherwise it builds the URL as base + "news/" +
     * id, adding "/refer/" + the user's unique code when that is non-empty. For example, id "42"
     * and code "abc" give base/news/42/refer/abc. It then starts the dynamic-link task and returns
     * before the link exists.
     */
    public final void shareNews(String newsId, String srcLink) {
        try {
            String url;
            if (shareText != null && shareText.length() > 0) {
                shareLink(shareText);
            } else {
                url = "https://links.example/".concat("news/").concat(newsId);
                try {
                    // A failure while reading the user only drops the referral part; the link is
                    // still built.
                    if (App.getInstance2().getUser2() != null && App.getInstance2().getUser2().getUnique() != null && App.getInstance2().getUser2().getUnique().length() > 0) {
                        url += "/refer/" + App.getInstance2().getUser2().getUnique();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                b.l.f.t.b_2 dynamicLink = b.l.f.t.d_2.d().a();
                dynamicLink.c(Uri.parse(url));
                dynamicLink.b("https://links.example/");
                b.l.f.h_2.c();

                // Android parameters of the dynamic link.
                Bundle androidBundle = new Bundle();
                b.l.f.h_2 firebaseApp = b.l.f.h_2.c();
                firebaseApp.a();
                // firebaseApp.a() runs before its field d is read for the package name.
                androidBundle.putString("apn", firebaseApp.d.getPackageName());
                androidBundle.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
                b.l.f.t.a_2 androidParameters = new b.l.f.t.a_2(androidBundle);

                // The Android keys ("apn" for the package and "afl" for the store-listing URL) are
                // merged into the builder's bundle c.
                dynamicLink.c.putAll(androidParameters.a);

                // iOS parameters of the dynamic link.
                String packageName = activity.getPackageName();
                Bundle iosBundle = new Bundle();
                iosBundle.putString("ibi", packageName);

                b.l.f.t.c iosParameters = new b.l.f.t.c(iosBundle);
                // The iOS key "ibi" is set to this app's package name and merged into the same
                // bundle.
                dynamicLink.c.putAll(iosParameters.a);

                // The three listeners below run on executor k_2.a: the success listener passes the
                // link to shareLink, and the other two only log or do nothing.
                b.l.c.e.l.i_2<b.l.f.t.f_2> task = dynamicLink.a(2);


                DynamicLinkSuccessListener successListener = new DynamicLinkSuccessListener(this, srcLink);
                b.l.c.e.l.f0 taskImpl = (b.l.c.e.l.f0) task;
                Objects.requireNonNull(taskImpl);
                Executor executor = b.l.c.e.l.k_2.a;
                taskImpl.e(executor, successListener);
                taskImpl.c(executor, ExceptionLogger.INSTANCE);
                taskImpl.q(executor, DynamicLinkFailureListener.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats the share text from the string resource with the link. If the lookup or formatting
     * throws, it uses a fixed English text with a newline and the link. The text is always cached,
     * but sharing happens only if a share is pending.
     */
    public final void shareLink(String link) {
        try {
            this.shareText = String.format(S(com.lanrilin.realcashgames.R.string.news_share_text), link);
        } catch (Throwable e) {
            e.printStackTrace();
            this.shareText = "I earned coins by playing quiz on Sample App. Click here and start your earnings now." + "Save time. Download Sample App, highest rated news app, to read news in 60 words." + '\n' + link;
        }

        Timber.i("isClicked: " + this.sharePending + "\tgenerateDynamicLink(): " + this.shareText);

        if (this.sharePending) {
            AppUtils.shareText(this.activity, this.shareText, "");
        }

    }

    /**
     * The load-more button is always hidden. An empty list shows the empty view and hides share
     * and bookmark, and a non-empty list does the reverse. Errors such as a null binding are
     * printed.
     */
    public final void showEmptyState(boolean isEmpty) {
        try {
            binding.loadMoreButton.setVisibility(View.GONE);
            if (isEmpty) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.GONE);
                binding.bookmarkButton.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.bookmarkButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    @Override
    public void c0(Context context) {
        super.c0(context);
        this.activity = (Activity) context;
        this.toolbarHost = (NewsFeedHost) context;
    }


    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewsFeedBinding.inflate(inflater);
        b.s.a.b_2.e(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // btnBm removes the current bookmark and btnShare shares it; other ids do nothing.
        int id = v.getId();

        if (id != com.lanrilin.realcashgames.R.id.btnBm) {
            if (id == com.lanrilin.realcashgames.R.id.btnShare) {
                try {
                    // The first visible row counts as the current item.
                    int currentIndex = ((LinearLayoutManager) binding.newsList.getLayoutManager()).findFirstVisibleItemPosition();
                    Timber.d("getCurrentPosition: " + currentIndex);
                    if (adapter.p_3.size() > currentIndex && ((NewsFeed) adapter.p_3.get(currentIndex)).getSourceLink() != null
                            && ((NewsFeed) adapter.p_3.get(currentIndex)).getSourceLink().length() > 0) {
                        NewsFeed newsFeed = (NewsFeed) adapter.p_3.get(currentIndex);

                        try {
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Share news");
                            params.putString(FirebaseAnalytics.Param.ITEM_BRAND, newsFeed.getSourceLink());
                            // Only NumberFormatException is caught here, so any other analytics
                            // failure reaches the outer catch and the share does not start.
                            FirebaseAnalytics.getInstance(activity).a("spend_virtual_currency", params);
                        }catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }


                        // Must be set before shareNews, because shareLink checks this flag.
                        sharePending = true;
                        // Clearing the cache forces a new link for this item instead of reusing
                        // the text built for a previous one.
                        shareText = "";
                        shareNews(newsFeed.getId(), newsFeed.getSourceLink());
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }


            }
        } else {
            try {
                int currentIndex = ((LinearLayoutManager) binding.newsList.getLayoutManager()).findFirstVisibleItemPosition();
                Timber.d("getCurrentPosition: " + currentIndex);
                if (adapter.p_3.size() > currentIndex && ((NewsFeed) adapter.p_3.get(currentIndex)).getSourceLink() != null
                        && ((NewsFeed) adapter.p_3.get(currentIndex)).getSourceLink().length() > 0) {
                    Timber.d("Remove bookmark: " + currentIndex);
                    j.b.n0 newsFeed = (NewsFeed) adapter.p_3.get(currentIndex);
                    // deleteFromRealm runs between realm.c() and realm.m(); Realm allows deleting
                    // a managed object only inside a write transaction.
                    j.b.a_2 realm = j.b.z.v();
                    realm.c();
                    newsFeed.deleteFromRealm();
                    adapter.r(currentIndex);
                    // The empty state is recomputed from the adapter list right after
                    // adapter.r(currentIndex).
                    showEmptyState(adapter.p_3.isEmpty());
                    realm.m();
                    // The instance is closed unless realm.r() returns true.
                    if(!realm.r()) {
                        realm.close();
                    }

                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Remove bookmark");
                        FirebaseAnalytics.getInstance(activity).a("screen_view", params);
                    }catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }

                }

            } catch (Throwable e) {
                e.printStackTrace();
            }


        }

    }



    @Override
    public void z0(View view, Bundle savedInstanceState) {

        // Sets a back icon and the bookmarks title on the host toolbar.
        this.toolbarHost.setNavIcon(com.lanrilin.realcashgames.R.drawable.ic_back, true);
        this.toolbarHost.setTitle(com.lanrilin.realcashgames.R.string.title_mbm);
        binding.bookmarkButton.setIconResource(com.lanrilin.realcashgames.R.drawable.news_ic_bm_remove);
        // All bookmarks load at once, so load-more stays hidden.
        binding.loadMoreButton.setVisibility(View.GONE);

        try {
            adapter = new BookmarkAdapter();
            binding.newsList.setAdapter(adapter);
            binding.newsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // Attaches swipeHelper to the list, so swipe direction 4 opens the source link.
            new f.y.c.n_2(swipeHelper).i(binding.newsList);
            new f.y.c.x().a(binding.newsList);

            // Query all bookmarked news stored in Realm.
            j.b.z realm = j.b.z.v();

            realm.l();
            Class clazz = NewsFeed.class;
            // NewsFeed must be assignable to j.b.l0; otherwise this throws, the catch prints it
            // and no list is loaded.
            if (!j.b.l0.class.isAssignableFrom(clazz)) {
                throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
            }
            Table table = realm.y.b(clazz).b;
            // The query has no conditions, so the results cover every NewsFeed row in the table.
            long tablePtr = table.nativeWhere(table.p);
            TableQuery query = new TableQuery(table.q, table, tablePtr);
            realm.l();
            realm.g();
            OsSharedRealm sharedRealm = realm.t;
            int resultsMode = OsResults.o;
            query.a();
            long ptr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tablePtr);
            OsResults results = new OsResults(sharedRealm, table, ptr);
            j.b.w data = new j.b.q0<>(realm, results, NewsFeed.class);
            data.n.l();
            OsResults osResults = data.o;
            // The results are evaluated once, and the flag t ensures the change listener is
            // registered only once.
            if (!osResults.t) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.p, false);
                j.b.f1.d_2 listener = new j.b.f1.d_2();
                if(!osResults.t) {
                    osResults.t = true;
                    osResults.v.b(new ObservableCollection.a_2(listener));
                }
            }

            // Zero rows leave the adapter with its initial data.
            if(data.size() > 0) {
                adapter.f(data);
                adapter.notifyDataSetChanged();
            }

            this.showEmptyState(adapter.p_3.isEmpty());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Click listeners are set outside the try, so the buttons work even if loading failed.
        binding.bookmarkButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);

        try {
            Bundle params = new Bundle();
            params.putString("item_id", "1");
            params.putString("item_name", "Bookmarked News");
            params.putString("content_type", "Menu");
            // Logs the screen opening as a select_content event; failures are printed.
            FirebaseAnalytics.getInstance(this.activity).a("select_content", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Adapter that binds each bookmarked NewsFeed into the news_item layout in h. It reaches
     * fragment state through the field below.
     */
    public class BookmarkAdapter extends b.f.a.a.a.b_2 {
        // Outer fragment, used by the item click listeners.
        public final NewsfeedBookmarkFragment fragment = NewsfeedBookmarkFragment.this;

        public BookmarkAdapter() {
            // Starts with null data; z0 supplies the Realm results.
            super(com.lanrilin.realcashgames.R.layout.news_item, null);
        }

        @Override
        public void h(BaseViewHolder holder, Object obj) {
            NewsFeed newsFeed = (NewsFeed) obj;
            b.s.a.b_2.e(holder.itemView);
            // Text views are cleared first, then written only for non-empty fields.
            holder.setText(com.mopub.mobileads.R.id.title, "");
            holder.setText(com.lanrilin.realcashgames.R.id.detail, "");
            holder.setText(com.lanrilin.realcashgames.R.id.srcName, "");
            // Clearing matters because holders are reused: an item without a title would otherwise
            // show the previous row's title.
            if (newsFeed.getTitle() != null && newsFeed.getTitle().length() > 0) {
                holder.setText(com.mopub.mobileads.R.id.title, newsFeed.getTitle());
            }

            if (newsFeed.getDescription() != null && newsFeed.getDescription().length() > 0) {
                String description = newsFeed.getDescription();
                // API 24+ needs the flag argument; older versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.setText(com.lanrilin.realcashgames.R.id.detail, Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.setText(com.lanrilin.realcashgames.R.id.detail, Html.fromHtml(description));
                }
            }

            // Kept so the date line below can be prefixed with the source name.
            String newsInfo = "";
            if (newsFeed.getSourceText() != null && newsFeed.getSourceText().length() > 0) {
                newsInfo = newsFeed.getSourceText();
                holder.setText(com.lanrilin.realcashgames.R.id.srcName, newsInfo);
            }

            Timber.d("getCreatedAt(): " + newsFeed.getDate());
            // The date text overwrites srcName. For source "Daily" and timeAgo result T, it
            // becomes "Daily", a tab, "|", a tab, then T.
            if (newsFeed.getDate() != null && newsFeed.getDate().length() > 0) {
                String dateText = AppUtils.timeAgo(activity, newsFeed.getDate());
                if (newsInfo.length() > 0) {
                    dateText = newsInfo.concat("\t|\t").concat(dateText);
                }

                holder.setText(com.lanrilin.realcashgames.R.id.srcName, dateText);
            }

            b.e.a.h_2 sourceImageRequest = (b.e.a.h_2) b.e.a.b_2.e(activity)
                    .p(AppUtils.toAbsoluteUrl(newsFeed.getSourceImage()))
                    .i(2131231024);
                    ((b.e.a.h_2)sourceImageRequest
                    .e(2131231024))
                    .A((ImageView) holder.getView(com.lanrilin.realcashgames.R.id.srcImg));
            if (newsFeed.getType() != null && newsFeed.getType().length() > 0) {
                String type = newsFeed.getType();
                byte typeIndex = -1;
                // The hashCode switch is backed by equals, so only exactly "video" maps to 1 and
                // "image" to 0. Any other type stays at -1 and neither the play button nor the
                // cover is touched.
                switch (type.hashCode()) {
                    case 112202875:
                        if (type.equals("video")) {
                            typeIndex = 1;
                        }
                        break;
                    case 100313435:
                        if (type.equals("image")) {
                            typeIndex = 0;
                        }
                }

                switch (typeIndex) {
                    // Image items hide the play button and load the file into the cover view.
                    case 0:
                        holder.getView(com.lanrilin.realcashgames.R.id.btnPlay).setVisibility(View.GONE);
                        ((b.e.a.h_2)((b.e.a.h_2)b.e.a.b_2.e(activity)
                        .p(AppUtils.toAbsoluteUrl(newsFeed.getFiles()))
                        .i(2131231094))
                        .e(2131231094))
                        .A((ImageView) holder.getView(com.lanrilin.realcashgames.R.id.cover));
                        break;
                    // Video items show the play button, load the cover with F(0.1F), and open the
                    // video on tap.
                    case 1:
                        holder.getView(com.lanrilin.realcashgames.R.id.btnPlay).setVisibility(View.VISIBLE);
                        ((b.e.a.h_2)((b.e.a.h_2)b.e.a.b_2.e(activity)
                        .p(AppUtils.toAbsoluteUrl(newsFeed.getFiles()))
                        .F(0.1F)
                        .i(2131231094))
                        .e(2131231094))
                        .A((ImageView) holder.getView(com.lanrilin.realcashgames.R.id.cover));
                        holder.getView(com.lanrilin.realcashgames.R.id.btnPlay).setOnClickListener(new VideoPlayClickListener(this, newsFeed));
                }
            }

            // Listeners are rebound on every bind, so each reused holder acts on its current item.
            holder.getView(com.lanrilin.realcashgames.R.id.btnSeeMore).setOnClickListener(new SourceLinkClickListener(this, newsFeed));
            holder.itemView.setOnClickListener(new ToggleDetailsListener(this));
        }

    }
}
