/*
 * Shows a two-column grid of games mixed with native ad cells, plus an alert titled with the
 * maintenance_mode string. onCreate inflates the layout into a RecyclerBinding and attaches a
 * GameAdapter. It also passes an AnonymousePlayingTaskListener and, with
 * AppConstants.GAME_LIST_URL, an AnonymousePlayingGamesCallback, both built with this activity.
 * The static loadNativeAds needs the activity field that onCreate sets; it replaces adsManager and
 * empties adItems. The adapter's ad branch then reads cached ads from adItems and fills empty
 * slots from adsManager. onDestroy unhooks the manager's listener, the adapter and the alert.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.listeners.AnonymousePlayingGamesCallback;
import app.listeners.AnonymousePlayingTaskListener;
import app.listeners.GameItemClickListener;
import app.listeners.NativeAdListener2;
import app.net.click.ClickBinder;
import app.ui.binding.FbAdListItemBinding;
import app.ui.binding.RecyclerBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import f.b.c.g_2;
import f.b.c.j_2;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class AnonymousePlayingActivity extends j_2 {
    public RecyclerBinding binding;

    public GameAdapter adapter;
    public GameListEvent gameListEvent;
    public NativeAdsManager adsManager;
    /**
     * Cache with one slot per block of seven adapter positions. loadNativeAds replaces it with an
     * empty list, and the adapter pads it with nulls as slots are filled.
     */
    public List<NativeAd> adItems;
    /**
     * Set to this activity in onCreate. loadNativeAds builds the manager from it, so that method
     * must run after onCreate.
     */
    public Activity activity;
    private g_2 alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = this;
        View root = getLayoutInflater().inflate(R.layout.activity_anonymouse_playing, null, false);
        RecyclerView gameList = (RecyclerView) root.findViewById(R.id.gameList);
        // Fails at once with the resource name when the layout has no list, rather than with a
        // bare NullPointerException later at binding.list.
        if (gameList == null) {
            String resourceName = root.getResources().getResourceName(R.id.gameList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new RecyclerBinding(layout, gameList);
        setContentView(layout);
        b.l.f.f0.j_2.d().b().b(new AnonymousePlayingTaskListener(this));



        PreferenceManager.getDefaultSharedPreferences(activity);


        adapter = new GameAdapter();
        // Two columns, which is why the adapter sizes tiles and ad cells from half the screen
        // width.
        binding.list.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);

        new b.p.a.j.a_2<>(AppConstants.GAME_LIST_URL)

            .a(new AnonymousePlayingGamesCallback(this, activity));


        // Built and shown on every onCreate, so a recreated activity shows it again. Its play
        // button is given a null listener.
        g_2.a_2 builder = new g_2.a_2(this).setTitle(getResources().getString(R.string.maintenance_mode));
        String msg = getResources().getString(R.string.m_msg);
        builder.a.f = msg;
        builder.e(getResources().getString(R.string.play),null);
        alertDialog=builder.create();
        alertDialog.show();
    }
    public static void loadNativeAds(AnonymousePlayingActivity context, int index, int count) {
        try {
            // The placement id comes from the lookup under fb_native_game_list. When that lookup
            // gives an empty string, the bundled string resource of the same name is used instead.
            String fb_native_game_list   = b.l.f.f0.j_2.d().f("fb_native_game_list");
            Timber.d("placement_id: " + fb_native_game_list);
            if(fb_native_game_list.length()==0){
                fb_native_game_list = context.getString(R.string.fb_native_game_list);
            }
            // Requested ad count: index is used as is, unless it is zero while count is positive,
            // which asks for one ad. For example, (0, 5) gives 1, (3, 5) gives 3 and (0, 0) gives
            // 0.
            context.adsManager = new NativeAdsManager(context.activity, fb_native_game_list, index == 0 && count > 0 ? 1 : index);
            // A new list drops every ad cached for earlier slots, so rows bound afterwards take
            // fresh ads from the new manager.
            context.adItems = new ArrayList<>();
            context.adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            context.adsManager.setListener(new NativeAdListener2(context, count));


        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {

        // Clearing the listener stops the manager from holding the NativeAdListener2 that was
        // built with this activity.
        if (adsManager != null) {
            adsManager.setListener(null);
            adsManager = null;
        }

        binding.list.setAdapter(null);
        if (adapter != null)
            adapter.w = null;
        if (App.getInstance2().isBindingNull())
            binding = null;
        // Dismissing a still-showing alert before super.onDestroy keeps its window from outliving
        // the activity.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        super.onDestroy();
    }

    public class GameAdapter extends b.f.a.a.a.a_2<Games, BaseViewHolder> {
        // outer activity, for listeners declared outside this class
        public final AnonymousePlayingActivity activity = AnonymousePlayingActivity.this;
        /**
         * Taken from the system resources, not from the activity's, and used in bindNativeAd to
         * turn dp sizes into pixels.
         */
        public float density;
        public int screenWidth;
        /**
         * Optional view put into the ad cell at adapter position 0 when no native ad can be bound.
         * It is not assigned within this file.
         */
        public View fallbackView;

        public GameAdapter() {
            super(null);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = displaymetrics.widthPixels;
            density = Resources.getSystem().getDisplayMetrics().density;
            // view type 1: game tile, view type 2: native ad
            t(1, R.layout.list_games);
            t(2, R.layout.native_ad_quiz_container);
        }

        /**
         * Binds one row by its view type. A Resources.NotFoundException from either branch is
         * printed and the row stays as far as it was bound, while other exceptions from the game
         * branch propagate.
         */
        @Override
        public void h(BaseViewHolder holder, Games item) {
            Games games = (Games) item;
            int index;
            try {
                switch (holder.getItemViewType()) {
                    case 1:



                        // The load is skipped when the item has no image. The URL goes through
                        // AppUtils.toAbsoluteUrl, and half the screen width, one grid column, is
                        // passed for both sides.
                        if (games.getImage() != null)
                            b.e.a.b_2.f(j())
                                    .p(app.util.AppUtils.toAbsoluteUrl(games.getImage()))
                                    .i(2131231094)
                                    .h(screenWidth / 2, screenWidth / 2)
                                    .A((ImageView) holder.getView(R.id.image));
                        holder.setText(R.id.coins, games.getCoin());
                        ClickBinder.of(holder.itemView)
                                .setOnClickListener(new GameItemClickListener(this,  holder));
                        break;

                    case 2:

                        // Each block of 7 adapter positions shares one cached ad slot: positions 0
                        // to 6 use adItems[0], and 7 to 13 use adItems[1]. A new ad is stored in
                        // its slot only when that slot is empty.
                        index = holder.getAdapterPosition() / 7;

                        NativeAdLayout adView = holder.getView(R.id.fbAdView);
                        adView.setVisibility(View.VISIBLE);
                        NativeAd adItem = null;
                        // adItems must be non-null before any ad row binds, because this line is
                        // outside the inner try and the outer catch takes only
                        // Resources.NotFoundException.
                        Timber.i("nativeAd mAdItems: " + adItems.size());
                        Timber.i("nativeAd position: " + holder.getAdapterPosition());
                        try {
                            if (adItems.size() > index && adItems.get(index) != null) {
                                adItem = adItems.get(index);
                            } else {
                                Timber.d("nativeAd Requesting for new AD " + adsManager.isLoaded());
                                // When the manager has nothing loaded, the cell gets no ad and the
                                // slot stays empty, so a later bind of any position in that block
                                // tries again.
                                if (adsManager.isLoaded()) {
                                    // A valid ad is cached after adItems is padded with nulls so
                                    // that set() has an index to write. For example, an empty list
                                    // with index 2 gets three nulls, then slot 2 gets the ad. An
                                    // invalidated ad is neither shown nor cached.
                                    adItem = adsManager.nextNativeAd();
                                    // Check if NativeAd is Valid for Display
                                    if (!adItem.isAdInvalidated()) {
                                        while (adItems.size() <= index) adItems.add(null);
                                        adItems.set(index, adItem);
                                    } else {
                                        Timber.d("nativeAd is invalidated!");
                                        adItem = null;
                                    }
                                } else {
                                    Timber.d("FBnativeAd is null");
                                }
                            }
                            if (adItem != null) {
                                Timber.i("nativeAd rendering...@" + holder.getAdapterPosition());

                                bindNativeAd(adView, adItem);
                            } else {
                                Timber.i("FBnativeAd is null...@" + holder.getAdapterPosition());
                                // Only position 0 gets the fallback, and only when fallbackView is
                                // set. Other positions without an ad get no further change here.
                                if (holder.getAdapterPosition() == 0 && fallbackView != null) {
                                    try {

                                        LinearLayout adLayout = (LinearLayout) holder.getView(R.id.adView);
                                        adLayout.setBackgroundResource(R.drawable.br_ad);
                                        adLayout.setPadding(10, 10, 10, 10);
                                        adLayout.removeAllViews();
                                        // A View can have only one parent, so the fallback is
                                        // detached from any earlier cell before addView, which
                                        // would otherwise throw IllegalStateException.
                                        if (fallbackView.getParent() != null)
                                            ((ViewGroup) fallbackView.getParent()).removeView(fallbackView);
                                        adLayout.addView(fallbackView);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // The same fallback runs when binding the ad throws, including a
                            // ClassCastException from the layout-params cast in bindNativeAd.
                            if (holder.getAdapterPosition() == 0 && fallbackView != null) {
                                try {
                                    LinearLayout adLayout = (LinearLayout) holder.getView(R.id.adView);
                                    adLayout.setBackgroundResource(R.drawable.br_ad);
                                    adLayout.setPadding(10, 10, 10, 10);
                                    adLayout.removeAllViews();
                                    if (fallbackView.getParent() != null)
                                        ((ViewGroup) fallbackView.getParent()).removeView(fallbackView);
                                    adLayout.addView(fallbackView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        public final void bindNativeAd(NativeAdLayout fbNativeContainer, NativeAd fbAd) {
            // One cached ad is reused by every position in its block of seven and by each rebind.
            // Unregistering first keeps it from staying attached to an earlier view.
            fbAd.unregisterView();
            // Create native UI using the ad metadata.

            FbAdListItemBinding binding = FbAdListItemBinding.inflate(LayoutInflater.from(j()));

            // The cast assumes the container sits in a LinearLayout. Example: screenWidth 1080 and
            // density 3 give width 540 - 60 = 480, height 540 - 45 = 495, and top and right
            // margins of 30 pixels. Null params leave the size as it was.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fbNativeContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = screenWidth / 2 - (int) (density * 20);
                layoutParams.height = screenWidth / 2 - (int) (density * 15);
                layoutParams.topMargin = (int) (density * 10);
                layoutParams.rightMargin = (int) (density * 10);
                fbNativeContainer.setLayoutParams(layoutParams);
            }
            fbNativeContainer.removeAllViews();
            fbNativeContainer.addView(binding.getRoot());


            AdOptionsView adOptionsView = new AdOptionsView(j(), fbAd, fbNativeContainer);
            binding.adChoicesContainer.removeAllViews();
            binding.adChoicesContainer.addView(adOptionsView, 0);


            binding.sponsoredLabel.setSelected(true);
            binding.sponsoredLabel.setText(fbAd.getAdvertiserName());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            binding.ctaButton.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            binding.ctaButton.setText(fbAd.getAdCallToAction());

            // Register the media view, advertiser label and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(binding.mediaView);
            clickableViews.add(binding.sponsoredLabel);
            clickableViews.add(binding.ctaButton);

            // Registers the inflated ad root, with the media view and the three listed views as
            // the clickable ones. The unregisterView at the top undoes this on the next bind.
            fbAd.registerViewForInteraction(binding.getRoot(), binding.mediaView, clickableViews);

        }
    }
}
