/*
 * Shows the current user's referred users in a three-column grid, loading them page by page from
 * the referral endpoint. z0 logs an analytics event, sets the toolbar text, builds the adapter and
 * loads page 0 with a progress indicator. The adapter's scroll listener calls onLoadMore when the
 * last visible item nears the end, and onLoadMore posts a UserInsertTask and requests the next
 * page. loadReferralUser and its response callback share the adapter's paginationCounter and
 * isPaginating fields. A request turns isPaginating off and a non-empty page turns it back on, so
 * scrolling starts no new load until a page arrives, and an empty page ends paging.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.AppConstants;
import app.ui.binding.TicketsBinding;
import app.net.DateFormatter;
import app.net.Navigator;
import app.net.PaginationListener;
import app.net.ProgressRequestCallback;
import b.f.a.a.a.a_2;

import java.util.List;
import timber.log.Timber;

public class ReferralUserFragment extends f.o.c.l_2 implements PaginationListener {

    /**
     * Index of the first page. A response for this page clears the items already shown, and an
     * empty one shows the empty view.
     */
    public static final int FIRST_PAGE = 0;

    public Activity activity;
    public TicketsBinding binding;
    public ReferralUserAdapter adapter;
    public Navigator toolbarHost;

    /**
     * Requests one page of referral users for the stored user's unique code. The page is sent as
     * the "start" parameter, and showProgress is passed to the callback.
     */
    public final void loadReferralUser(int page, boolean showProgress) {
        Timber.d("loadReferralUser: page: " + page);

        String unique = null;
        try {
            unique = App.getInstance2().getUser2().getUnique();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
            // If reading the stored user throws, the code becomes empty, which stops the load
            // below.
            unique = "";
        }
        // An empty code ends the call before any adapter state changes or any request is sent.
        if (unique != null && unique.length() == 0) return;

        Timber.i("paginationCounter: " + (page + 1));
        // Stores the next page for the scroll listener to pass to onLoadMore, so loading page 0
        // sets it to 1.
        adapter.paginationCounter = page + 1;
        // Turning paging off before the request makes scroll events that arrive while it is
        // pending pass false to onLoadMore, which then does nothing.
        adapter.isPaginating = false;

        b.p.a.j.a_2<ResList<User>> request = new b.p.a.j.a_2<>(AppConstants.REFERRAL_USER_URL);
        request.f("ref_code", unique);
        request.e("start", page);
        request.a(new ProgressRequestCallback<ResList<User>>(activity, showProgress) {

                    // After the base class handles the response, removes the trailing loading item
                    // (view type 1) if there is one.
                    @Override
                    public void b(b.p.a.i.d_2<ResList<User>> response) {
                        super.b(response);
                        // Skips all list work when T() is false or the view binding is gone.
                        if (!T() || binding == null)
                            return;
                        // Errors while inspecting or changing the list are printed and otherwise
                        // ignored.
                        try {
                            if (adapter.p_3.size() > 0) {
                                List<User> data = adapter.p_3;
                                if (data.get(data.size() - 1).getItemType() == 1) {
                                    Timber.i("************** Removed progress");
                                    adapter.r(adapter.p_3.size() - 1);
                                }
                            }
                        } catch (Throwable ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    // Handles the page data. It removes the loading item, resets the list for the
                    // first page, appends the new users and decides whether more pages may load.
                    @Override
                    public void e(b.p.a.i.d_2<ResList<User>> response) {
                        if (!T() || binding == null || response == null)
                            return;
                        if (response.c()) {
                            // A null data list ends handling with isPaginating still off, so no
                            // further page loads.
                            if (response.a.getData() == null) return;
                            Timber.d("size:" + response.a.getData().size());
                            try {
                                if (adapter.p_3.size() > 0) {
                                    List<User> data = adapter.p_3;
                                    if (data.get(data.size() - 1).getItemType() == 1) {
                                        Timber.i("************** Removed progress");
                                        adapter.r(adapter.p_3.size() - 1);
                                    }
                                }
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }

                            Timber.i("requestedOffset: " + page);
                            // A first-page response replaces everything shown so far instead of
                            // appending to it.
                            if (page == FIRST_PAGE) {
                                adapter.p_3.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Read after any clear, so for page 0 this is always 0; it is used
                            // only in the log line.
                            int oldSize = adapter.p_3.size();
                            int recentDataCount = response.a.getData().size();

                            // A non-empty page turns paging back on. An empty one keeps it off, so
                            // scrolling stops requesting pages, and on page 0 it also shows the
                            // empty view.
                            if (recentDataCount > 0) {
                                adapter.f(response.a.getData());
                                adapter.isPaginating = true;
                            } else {
                                Timber.d("Empty list");
                                adapter.isPaginating = false;

                                if (page == FIRST_PAGE) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            Timber.d("recentDataCount: " + recentDataCount + "\toldSize: " + oldSize + "\tnewSize: " + adapter.p_3.size());
                        }

                    }
                }
        );
    }

    /**
     * Keeps the attached context as both the activity and the Navigator that sets toolbar text.
     * The context must implement Navigator, or the cast throws.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        activity = (Activity) context;
        toolbarHost = (Navigator) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TicketsBinding.inflate(inflater);
        b.s.a.b_2.e(binding.rootView);
        return binding.rootView;
    }

    @Override
    public void z0(View v, Bundle savedInstanceState) {
        try {
            // Analytics logging is wrapped so that a failure is only printed and the screen still
            // loads.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Referral user");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "list");
            FirebaseAnalytics.getInstance(activity)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbarHost.showText(O().getString(R.string.nav_refer_earn));

        binding.emptyMsg.setText(R.string.empty_referral_user);

        binding.referLayout.setVisibility(View.VISIBLE);
        // Three columns. The adapter's scroll listener casts this manager to LinearLayoutManager,
        // which GridLayoutManager extends.
        binding.ticketList.setLayoutManager(new GridLayoutManager(v(), 3));


        // The adapter constructor reads binding.ticketList and activity, so it must be created
        // after inflation and after attachment.
        adapter = new ReferralUserAdapter();
        adapter.paginationListener = this;
        binding.ticketList.setAdapter(adapter);

        // The first load shows a progress indicator, while later pages from onLoadMore load
        // without one.
        loadReferralUser(FIRST_PAGE, true);
    }


    /**
     * Called by the adapter's scroll listener with the stored next page. A load starts only when
     * isPaginating is true.
     */
    @Override
    public void onLoadMore(int nextPage, Boolean isPaginating) {
        if (isPaginating) {
            Timber.d("Load More -> : ");
            // Posts a UserInsertTask to the list's message queue, then requests the page.
            binding.ticketList.post(new UserInsertTask(this));
            loadReferralUser(nextPage, false);
        } else {
            Timber.i("Do nothing");
        }
    }



    /**
     * Has two view types: 0 shows a referred user, and 1 shows a loading progress bar that the
     * response handlers remove from the end of the list.
     */
    public class ReferralUserAdapter extends a_2 {
        public PaginationListener paginationListener;
        public DateFormatter pageLoader = new DateFormatter();
        public int totalItemCount;
        public int lastVisiblePosition;
        public Boolean isPaginating = false;
        /**
         * Holds -1 until the first load sets it to page + 1.
         */
        public Integer paginationCounter = -1;

        public ReferralUserAdapter() {
            super(null);
            t(0, R.layout.list_referal_user_item);
            t(1, R.layout.loading_progress_bar);
            pageLoader.context = activity;


            // Reads the fragment's binding, which must already be inflated when the adapter is
            // built.
            RecyclerView recyclerView = binding.ticketList;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        Timber.i("Pagination: " + isPaginating + " totalItemCount: " + totalItemCount + " lastVisibleItemPosition: " + lastVisiblePosition + "\n Page: " + paginationCounter);
                        // Fires when the item count is within VISIBLE_THRESHOLD of the last
                        // visible position. With 30 items and a threshold of 5, reaching position
                        // 25 triggers it. It fires on every scroll event past that point, so
                        // isPaginating is what keeps loads from repeating.
                        if (totalItemCount <= (lastVisiblePosition + AppConstants.VISIBLE_THRESHOLD)) {
                            if (paginationListener != null) {
                                paginationListener.onLoadMore(paginationCounter, isPaginating);
                            }
                        }

                    }
                });
            } else {
                Timber.d("recyclerView is null");
            }
        }


        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder holder, Object o) {
            // The cast runs for both view types, so loading items must also be User objects.
            User item = (User) o;
            switch (holder.getItemViewType()) {
                case 1:
                    holder.getView(R.id.progressBar).setVisibility(View.VISIBLE);
                    break;
                case 0:
                    b.s.a.b_2.e(holder.itemView);
                    try {
                        // A missing or null avatar falls back to an image URL built from the
                        // user id.
                        if (item.getAvatar() != null && item.getAvatar().length() != 0) {
                            ((b.e.a.h_2) b.e.a.b_2.e(activity)
                                    .p(app.util.AppUtils.toAbsoluteUrl(item.getAvatar()))
                                    .i(2131231024))
                                    .A((ImageView) holder.getView(com.mopub.mobileads.R.id.image));
                        } else {
                            ((b.e.a.h_2) b.e.a.b_2.e(activity)
                                    .p("https://api.adorable.io/avatars/285/" + item.getId() + ".png")
                                    .i(2131231024))
                                    .A((ImageView) holder.getView(com.mopub.mobileads.R.id.image));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A null first or last name is shown as empty text.
                        holder.setText(com.mopub.mobileads.R.id.title, (item.getFirstName() == null ? "" : item.getFirstName())
                                .concat(" ").concat(item.getLastName() == null ? "" : item.getLastName()));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
            }
        }
    }


}
