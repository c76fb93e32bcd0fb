/*
 * Shows a leaderboard for a chosen period: the first three users fill three fixed cards, and the
 * rest go into a scrolling list ranked from 4. i0 builds the FabMenuBinding that every later step
 * reads. z0 creates the adapter, loads today's board and starts a banner ad. The four floating
 * menu buttons reload the board through loadLeaderboard for today, the week, the month or all
 * time. Each accepted response clears the cards and the list before filling them, so a new board
 * replaces the old one instead of adding to it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.CircleImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import jahirfiquitiva.libs.fabsmenu.FABsMenu;
import jahirfiquitiva.libs.fabsmenu.TitleFAB;

import java.util.Calendar;
import java.util.List;

import app.config.AppConstants;
import app.net.DateFormatter;
import app.net.Navigator;
import app.net.ProgressRequestCallback;
import app.ui.binding.FabMenuBinding;
import app.util.AppUtils;

public class LeaderboardFragment extends f.o.c.l_2 implements View.OnClickListener {

    public static final int DEFAULT_PAGE = 0;
    public FabMenuBinding binding;
    public Activity activity;
    public Navigator callback;
    public LeaderboardAdapter adapter;
    /**
     * Kept so that k0 can destroy the banner and drop the reference.
     */
    private AdView bannerView;

    /**
     * Fills one podium card. The text is the first and last name, then, on a new line, the coin
     * value followed by the coins label. Text and image are set in separate try blocks, so a
     * failure in one still lets the other run.
     */
    public static void bindUserCard(LeaderboardFragment fragment, TextView textOne, ImageView imageView, User one) {
        try {
            // A null name part or coin value makes concat throw. The exception is caught, so when
            // called from loadLeaderboard the card keeps the empty text that clearUserCard set.
            textOne.setText(one.getFirstName().concat(" ").concat(one.getLastName()).concat("\n").concat(one.getCoin()).concat(" ").concat(fragment.activity.getString(R.string.coins)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty or null avatar gets a generated image keyed by the user's id. Any other
            // value is made absolute first. Both paths use the same resource as placeholder and
            // error image.
            if (one.getAvatar() == null || one.getAvatar().length() == 0) {
                // The generated image URL embeds the user id, so each user maps to one fixed URL.
                b.e.a.h_2 request = b.e.a.b_2.e(fragment.activity).p("https://api.adorable.io/avatars/285/" + one.getId() + ".png");
                b.e.a.h_2 withPlaceholder = (b.e.a.h_2) request.i(2131231024);
                b.e.a.h_2 withError = (b.e.a.h_2) withPlaceholder.e(2131231024);
                withError.A(imageView);
            } else {
                b.e.a.h_2 request = b.e.a.b_2.e(fragment.activity).p(AppUtils.toAbsoluteUrl(one.getAvatar()));
                b.e.a.h_2 withPlaceholder = (b.e.a.h_2) request.i(2131231024);
                b.e.a.h_2 withError = (b.e.a.h_2) withPlaceholder.e(2131231024);
                withError.A(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets a card to empty text and the placeholder avatar, so a board with fewer than three
     * users leaves the unused cards blank.
     */
    private static void clearUserCard(TextView text, ImageView image) {
        text.setText("");
        image.setImageResource(R.drawable.placeholder_avatar);
    }

    /**
     * Requests the board for period, sent as the date parameter. The values used are "all",
     * "week", "month" or a date in yyyy-MM-dd form, as passed by onClick and z0. The response
     * callback works on this fragment's fields, so binding and adapter must already be set when it
     * arrives.
     */
    public final void loadLeaderboard(String period) {
        b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.LEADERBOARD_URL);
        request.f("date", period);
        ((b.p.a.j.a_2) request).a(new ProgressRequestCallback<ResList<User>>(activity) {
            @Override
            public void e(b.p.a.i.d_2<ResList<User>> response) {
                try {
                    // Nothing changes unless T() holds, the binding still exists, the response is
                    // non-null, response.c() holds and the data list is non-null. Any other result
                    // leaves the previous board on screen.
                    if (LeaderboardFragment.this.T() && binding != null && response != null && response.c() && response.a.getData() != null) {
                        List<User> data = response.a.getData();
                        // The list and all three cards are cleared first, so that each accepted
                        // response fully replaces the previous board.
                        adapter.p_3.clear();
                        adapter.notifyDataSetChanged();
                        clearUserCard(binding.textOne, binding.avatarImage);
                        clearUserCard(binding.textTwo, binding.avatarTwo);
                        clearUserCard(binding.textThree, binding.avatarThree);
                        // Each further user fills the next card, and only users from index 3
                        // onward reach the list. With five users, indices 0 to 2 fill the cards,
                        // and the sublist holding indices 3 and 4 goes to adapter.f, shown as
                        // ranks 4 and 5. With three or fewer users the list stays empty.
                        if (data.size() > 0) {

                            LeaderboardFragment.bindUserCard(LeaderboardFragment.this, binding.textOne, binding.avatarImage, data.get(0));
                            if (data.size() > 1) {
                                LeaderboardFragment.bindUserCard(LeaderboardFragment.this, binding.textTwo, binding.avatarTwo, data.get(1));
                                if (data.size() > 2) {
                                    LeaderboardFragment.bindUserCard(LeaderboardFragment.this, binding.textThree, binding.avatarThree, data.get(2));
                                    if (data.size() > 3) {
                                        adapter.p_3.clear();
                                        adapter.f(data.subList(3, data.size()));
                                        adapter.r = true;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The host context must be both an Activity and a Navigator, or one of these casts throws
     * ClassCastException.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        activity = (Activity) context;
        callback = (Navigator) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The layout's root must be a CoordinatorLayout, because it is
        // cast to one below.
        View view = inflater.inflate(R.layout.fragment_leaderboard, null, false);

        // i holds the id currently being looked up, so the exception at the end names the first
        // view that was missing.
        int i = R.id.adWrapper;
        LinearLayout adWrapper = view.findViewById(R.id.adWrapper);
        if (adWrapper != null) {
            i = R.id.all;
            TitleFAB allFab = view.findViewById(R.id.all);
            if (allFab != null) {
                i = R.id.appbar;
                AppBarLayout appBar = view.findViewById(R.id.appbar);
                if (appBar != null) {
                    i = R.id.crown;
                    ImageView crown = view.findViewById(R.id.crown);
                    if (crown != null) {
                        i = R.id.date;
                        TextView date = view.findViewById(R.id.date);
                        if (date != null) {
                            i = R.id.fabs_menu;
                            FABsMenu fabsMenu = view.findViewById(R.id.fabs_menu);
                            if (fabsMenu != null) {
                                i = R.id.first;
                                CircleImageView first = view.findViewById(R.id.first);
                                if (first != null) {
                                    i = R.id.gameList;
                                    RecyclerView gameList = view.findViewById(R.id.gameList);
                                    if (gameList != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        i = R.id.month;
                                        TitleFAB monthFab = view.findViewById(R.id.month);
                                        if (monthFab != null) {
                                            i = R.id.n1;
                                            TextView n1 = view.findViewById(R.id.n1);
                                            if (n1 != null) {
                                                i = R.id.n2;
                                                TextView n2 = view.findViewById(R.id.n2);
                                                if (n2 != null) {
                                                    i = R.id.n3;
                                                    TextView n3 = view.findViewById(R.id.n3);
                                                    if (n3 != null) {
                                                        i = R.id.second;
                                                        CircleImageView second = view.findViewById(R.id.second);
                                                        if (second != null) {
                                                            i = R.id.third;
                                                            CircleImageView third = view.findViewById(R.id.third);
                                                            if (third != null) {
                                                                i = R.id.today;
                                                                TitleFAB todayFab = view.findViewById(R.id.today);
                                                                if (todayFab != null) {
                                                                    i = R.id.week;
                                                                    TitleFAB weekFab = view.findViewById(R.id.week);
                                                                    if (weekFab != null) {
                                                                        binding = new FabMenuBinding(root, adWrapper, allFab, appBar, crown, date, fabsMenu, first, gameList, root, monthFab, n1, n2, n3, second, third, todayFab, weekFab);
                                                                        return root;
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
        // Reached when any required view is absent. getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Destroys the banner and nulls the field, so a second call leaves it alone. binding is
     * cleared only when App.getInstance2().isBindingNull() returns true; otherwise it stays set
     * after this call.
     */
    @Override
    public void k0() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        S = true;
    }

    /**
     * Each of the four menu buttons sets the heading and loads the matching period. Any other view
     * id goes straight to the menu call at the end.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all: {
                binding.titleText.setText("Lifetime");
                loadLeaderboard("all");
                break;
            }
            case R.id.month: {
                binding.titleText.setText("This Month");
                loadLeaderboard("month");
                break;
            }
            case R.id.today: {
                // The today button uses the current date in yyyy-MM-dd form as both the heading
                // and the date parameter. The value is read back from the text view, so the two
                // always match.
                binding.titleText.setText(String.valueOf(DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime())));
                loadLeaderboard(binding.titleText.getText().toString());
                break;
            }
            case R.id.week: {
                binding.titleText.setText("This Week");
                loadLeaderboard("week");
                break;
            }
        }
        // Runs after every click, whichever view was pressed.
        binding.fabMenu.a(false);
    }

    /**
     * Runs after i0 has set binding, so every binding field used here exists. The adapter is
     * created before the first load so that the response callback has a list to fill.
     */
    @Override
    public void z0(View view, Bundle savedInstanceState) {

        callback.showText(activity.getString(R.string.nav_leader_board));

        adapter = new LeaderboardAdapter();

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));

        binding.recyclerList.setAdapter(adapter);
        // Loads today's board by default, using the same date format as the today button.
        loadLeaderboard(String.valueOf(DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime())));
        try {
            // The ad container starts hidden. If creating or loading the banner throws, the
            // exception is caught and the rest of setup still runs.
            binding.contentLayout.setVisibility(View.GONE);
            // Creates a banner 50 dp high for the placement id in the fb_banner_history string. It
            // is stored in bannerView before loading, so k0 can destroy it even while a load is
            // pending.
            AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner_history), AdSize.BANNER_HEIGHT_50);
            bannerView = adView;
            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(new AdViewListener(LeaderboardFragment.this, adView)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sends a LeaderBoard event to Firebase Analytics with a fixed item id, name and
            // content type. A failure is caught, so it cannot stop the listeners below from being
            // attached.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LeaderBoard");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).a("LeaderBoard", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener.INSTANCE);
        // All four menu buttons share onClick, which tells them apart by view id.
        binding.fabThree.setOnClickListener(this);
        binding.fabFour.setOnClickListener(this);
        binding.fabOne.setOnClickListener(this);
        binding.fabTwo.setOnClickListener(this);
        binding.fabMenu.setOnClickListener(new ModalCancelClickListener(LeaderboardFragment.this));
        // LeaderboardPromptRunnable is posted on the menu view to run after 1000 ms.
        binding.fabMenu.postDelayed(new LeaderboardPromptRunnable(LeaderboardFragment.this), 1000);
    }
    /**
     * Binds the users from fourth place onward. It is created in z0, after c0 has set activity,
     * and the constructor copies that activity into avatarHelper.
     */
    public class LeaderboardAdapter extends b.f.a.a.a.b_2 {
        public DateFormatter avatarHelper = new DateFormatter();

        /**
         * Passes null as the initial data; the rows come later from loadLeaderboard.
         */
        public LeaderboardAdapter() {
            //noinspection ConstantConditions
            super(R.layout.list_leaderboard_item, null);

            avatarHelper.context = activity;
        }

        /**
         * Fills one row with the avatar, the trimmed full name, the coin count with the coins
         * label, and the rank.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void h(BaseViewHolder holder, Object item) {
            final User user = (User) item;
            b.s.a.b_2.e(holder.itemView);
            try {
                // As in bindUserCard, an empty avatar gets the generated URL, with one resource as
                // both placeholder and error image. A set avatar here uses a different placeholder
                // and no error image.
                if (user.getAvatar() == null || user.getAvatar().length() == 0) {
                    b.e.a.h_2 request = b.e.a.b_2.e(activity).p("https://api.adorable.io/avatars/285/" + user.getId() + ".png");
                    b.e.a.h_2 withPlaceholder = (b.e.a.h_2) request.i(2131231024);
                    b.e.a.h_2 withError = (b.e.a.h_2) withPlaceholder.e(2131231024);
                    withError.A((ImageView) holder.getView(com.mopub.mobileads.R.id.image));
                } else {
                    b.e.a.h_2 request = b.e.a.b_2.e(activity).p(AppUtils.toAbsoluteUrl(user.getAvatar()));
                    b.e.a.h_2 withPlaceholder = (b.e.a.h_2) request.i(2131231094);
                    withPlaceholder.A((ImageView) holder.getView(com.mopub.mobileads.R.id.image));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each name part is trimmed, so spaces around either part do not show in the row.
            holder.setText(com.mopub.mobileads.R.id.title, user.getFirstName().trim().concat(" ").concat(user.getLastName().trim()));
            holder.setText(R.id.desc, String.valueOf(user.getCoin()).concat(" ").concat(activity.getString(R.string.coins)));
            // The rank is the adapter position plus 4, because the top three sit in the cards:
            // position 0 shows 4 and position 5 shows 9.
            holder.setText(R.id.balance, String.valueOf(holder.getAdapterPosition() + 4));

        }
    }
}
