/*
 * Shows a list of winners and one native ad slot that falls back from one ad network to another.
 * onViewCreated sets the title and background, starts the winners request through
 * WinnerListCallback, and then loads either a MoPub native ad or a Facebook native ad, depending
 * on remote config. A failure from either network calls loadUnityBanner. scheduleSwitch posts an
 * InstantAdvanceRunnable on the ticket list, and onDestroyView removes it. Every ad path checks
 * isAdded and a non-null binding before touching views, because binding may be nulled in
 * onDestroyView.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConstants;
import app.net.DateFormatter;
import app.net.Navigator;
import app.ui.binding.NativeAdFbBinding;
import app.ui.binding.WinnerBinding;
import app.util.AppUtils;
import app.adapter.BaseItemAdapter;
import app.config.RemoteConfig;
import f.o.c.l_2;
import app.network.http.request.ApiRequest;
import com.bumptech.glide.Glide;
import timber.log.Timber;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Winner;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class InstantAdsFragment extends l_2 {
    public Activity activity;
    public Navigator host;
    public WinnerBinding binding;
    public WinnerAdapter adapter;
    public Random random;
    /**
     * Holds the Facebook ad last requested. FacebookAdListener compares each loaded ad against it.
     */
    public NativeAd nativeAd;
    /**
     * scheduleSwitch synchronizes on this list, so it must be set before that method runs; a null
     * list makes the synchronized block throw, and the exception is caught and logged.
     */
    public List<Winner> winners;
    /**
     * scheduleSwitch posts only when the requested index differs from this value; nothing in this
     * class updates it.
     */
    public int lastIndex = 0;
    /**
     * Holds the last runnable created by scheduleSwitch, which onDestroyView removes from the
     * ticket list's message queue.
     */
    public Runnable refreshRunnable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to both Activity and Navigator, so attaching to a host that is not
        // both throws ClassCastException.
        this.activity = (Activity) context;
        this.host = (Navigator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedStateHandle) {
        binding = WinnerBinding.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding is already null, this throws; the exception is caught so that
            // onDestroyView still reaches super.
            binding.ticketList.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // binding is cleared only when App reports isBindingNull(); otherwise the field keeps
        // pointing at the destroyed view's binding.
        if (App.getInstance().isBindingNull())
            binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View v, Bundle savedStateHandle) {
        host.showText(getResources().getString(R.string.winners));
        try {
            // The "setBg" flag read from u_2 chooses the gradient background when true, or clears
            // the background with resource 0 when false. If the read fails, the current background
            // is kept.
            if (u_2.getBoolean("setBg")) {
                binding.root.setBackgroundResource(R.drawable.ticket_bg_grad);
            } else
                binding.root.setBackgroundResource(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        random = new Random();
        binding.ticketList.setLayoutManager(new LinearLayoutManager(activity));

        // The winners request runs asynchronously; WinnerListCallback is given this fragment and
        // the activity to work with when it completes.
        new ApiRequest<>(AppConstants.WINNERS_URL).execute(new app.ui.WinnerListCallback(this, activity));

        try {
            // The ad slot stays hidden until one of the networks fills it.
            binding.adWrapper.setVisibility(View.GONE);

            String placement_id = RemoteConfig.getInstance().getString("mp_native_banner_ticket_winners");
            Timber.i("placement_id: " + placement_id);

            // MoPub is used only when the flag equals exactly "T" and the placement id is
            // non-empty; every other case goes to Facebook.
            if (RemoteConfig.getInstance().getString("MOPUB_NB_TW").equals("T") && placement_id.length() > 0) {

                loadMopubNative(placement_id);

            } else {
                // The ad is stored in the field before loading, so that
                // FacebookAdListener.onAdLoaded can match the ad it receives against it.
                nativeAd = new com.facebook.ads.NativeAd(activity, getString(R.string.fb_native_banner_ticket_winners));
                NativeAdListener nativeAdListener = new FacebookAdListener(InstantAdsFragment.this);
                // Request an ad
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs a select_content analytics event for the Winners menu. A failure here is only
        // printed and does not affect the screen.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Winners");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so rows can reach the fragment's activity for strings and Glide; it must
     * therefore be built after onAttach has set activity.
     */
    public class WinnerAdapter extends BaseItemAdapter {
        public DateFormatter helper;

        public WinnerAdapter() {
            super(R.layout.item_ticket_winner, null);

            // convert's parameter is also named helper and shadows this field, so convert never
            // uses this DateFormatter.
            helper = new DateFormatter();
            helper.context = activity;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            Winner game = (Winner) item;
            b.s.a.b_2.e(helper.itemView);

            // Row text is first name, a space, and last name; then the amount, a space, and either
            // the currency or the currency_dollar string depending on isIndianUser; then "Won "
            // followed by the title. For example, amount "50" becomes "50 " followed by the chosen
            // currency string.
            helper.setText(com.mopub.mobileads.R.id.title, game.getFirstName().concat(" ".concat(game.getLastName())))
                    .setText(R.id.amount, game.getAmount().concat(" ").concat(App.getInstance().isIndianUser()? activity.getString(R.string.currency):activity.getString(R.string.currency_dollar)))
                    .setText(R.id.participated, "Won ".concat(game.getTitle()));

            // Each image load has its own try block, so a failure on the avatar does not skip the
            // ticket image. Only the avatar falls back to the thumb drawable while loading and on
            // error.
            try {
                Glide.with(activity).load(AppUtils.toAbsoluteUrl(game.getAvatar())).placeholder(R.drawable.thumb).error(R.drawable.thumb).into((ImageView) helper.getView(com.mopub.mobileads.R.id.image));
            } catch (Exception e){
                e.printStackTrace();
            }

            try {
                Glide.with(activity).load(AppUtils.toAbsoluteUrl(game.getTicketImage())).into((ImageView) helper.getView(R.id.tkimage));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests a MoPub native ad with two renderers: a static renderer bound to the native_ad_mp
     * layout, and a FacebookTemplateRenderer. On success, the loaded ad replaces the ad wrapper's
     * contents; on failure, loadUnityBanner is called. Any exception while setting up the request
     * is caught and printed, and no fallback is triggered in that case.
     */
    public final void loadMopubNative(String placement_id) {

        try {

            MoPubStaticNativeAdRenderer staticNativeAdRenderer;
            FacebookTemplateRenderer facebookTemplateRenderer;
            // Maps views in native_ad_mp to ad fields; the "ad_choices_container" extra names the
            // view that holds the ad choices icon.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mp)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(com.mopub.mobileads.R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();

            MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                    Timber.i("M() onNativeLoad()");
                    try {
                        if(isAdded()) {
                            if (binding != null) {
                                // The wrapper is cleared first, so a repeated load replaces the
                                // previous ad view instead of stacking a second one.
                                binding.adWrapper.removeAllViews();
                                binding.adWrapper.addView(nativeAd.createAdView(activity, binding.adWrapper));
                                nativeAd.renderAdView(binding.adWrapper);
                                nativeAd.prepare(binding.adWrapper);
                                binding.adWrapper.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    Timber.i("M() onNativeFail: " + errorCode);
                    loadUnityBanner(InstantAdsFragment.this);
                }
            };
            MoPubNative moPubNative = new MoPubNative(activity, placement_id, moPubNativeNetworkListener);
            staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            facebookTemplateRenderer = new FacebookTemplateRenderer(new NativeAdViewAttributes(activity));

            final Map<String, Object> extraHints = new HashMap<>();
            extraHints.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(extraHints);

            // Both renderers are registered before makeRequest, so whichever one supports the
            // returned ad can render it.
            moPubNative.registerAdRenderer(staticNativeAdRenderer);
            moPubNative.registerAdRenderer(facebookTemplateRenderer);
            moPubNative.makeRequest();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so listeners that hold only the fragment can call it. Does nothing once the fragment
     * is detached or its view is gone. Only load() is called here; placing the banner is left to
     * BannerLoadListener.
     */
    public static void loadUnityBanner(final InstantAdsFragment instantAdsFragment) {
        if (instantAdsFragment.isAdded()) {
            if (instantAdsFragment.binding != null) {
                BannerView bannerView = new BannerView(instantAdsFragment.activity, instantAdsFragment.getString(R.string.unity_native_banner_ticket_winners), UnityBannerSize.getDynamicSize(instantAdsFragment.activity));

                bannerView.setListener(new BannerLoadListener(instantAdsFragment));
                bannerView.load();
            }
        }
    }

    /**
     * Posts an InstantAdvanceRunnable for newIndex after a random delay of 500 to 5499 ms, since
     * nextInt(5000) returns 0 to 4999 and 500 is added. When newIndex equals lastIndex, nothing is
     * created. When the view is gone, refreshRunnable is still replaced but not posted.
     */
    public final void scheduleSwitch(int newIndex) {
        try {
            synchronized (winners) {
                if (newIndex != lastIndex) {
                    refreshRunnable = new InstantAdvanceRunnable(this, newIndex);
                    if (isAdded() && binding != null)
                        binding.ticketList.postDelayed(refreshRunnable, random.nextInt(5000) + 500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a loaded Facebook native ad into adWrapper. It unregisters the ad's earlier views,
     * inflates NativeAdFbBinding, replaces the wrapper's children with the new layout, and fills
     * in the advertiser name, call to action and sponsored label. It then registers the layout
     * with the icon view and with the title and CTA as the clickable views.
     */
    public static void inflateFacebookAd(InstantAdsFragment instantAdsFragment, LinearLayout adWrapper, NativeAd nastiveAd) {
        Timber.i("inflateAdmobAd()");

       // Unregister last ad
        nastiveAd.unregisterView();

        NativeAdFbBinding adBinding = NativeAdFbBinding.inflate(instantAdsFragment.getLayoutInflater());

        NativeAdLayout nativeAdLayout;
        // Add the Ad view into the ad container.
        nativeAdLayout = adBinding.root;
        adWrapper.setVisibility(View.VISIBLE);
        adWrapper.removeAllViews();
        adWrapper.addView(nativeAdLayout);

        // Create native UI using the ad metadata.
        AdOptionsView adOptionsView = new AdOptionsView(instantAdsFragment.activity, nastiveAd, nativeAdLayout);
        adBinding.adChoicesContainer.removeAllViews();
        adBinding.adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        adBinding.primaryText.setText(nastiveAd.getAdvertiserName());
        // When there is no call to action, the CTA becomes INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        adBinding.ctaButton.setVisibility(nastiveAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adBinding.ctaButton.setText(nastiveAd.getAdCallToAction());
        adBinding.secondaryText.setText(nastiveAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adBinding.primaryText);
        clickableViews.add(adBinding.ctaButton);

        // Register the Title and CTA button to listen for clicks.
        nastiveAd.registerViewForInteraction(
                nativeAdLayout, adBinding.iconView, clickableViews);
    }
}
