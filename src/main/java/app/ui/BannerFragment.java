/*
 * Runs the refer-and-earn screen: a list of referral milestones with claim controls, a header row
 * with the user's avatar and join date, a native ad slot, and a share bottom sheet. onCreateView
 * binds the layout, and onViewCreated logs analytics, then either calls generateDynamicLink for a
 * user who has a unique code or calls createUniqueUser, whose success path saves the user and then
 * calls generateDynamicLink. generateDynamicLink reuses the SHARE_LINK preference when present and
 * passes it to buildShareText, which shares only when shareClicked is set. The share icons set
 * sharePackage and shareClicked before generating the link. For claims, showClaimInterstitial
 * shows the first ready interstitial or calls claimReward, which applies the reward held in the
 * reward field, so that field must be set first.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.Model.ReferReward;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;

import app.config.AppConstants;
import app.net.Navigator;
import app.net.PrefsEditor;
import app.net.ProgressRequestCallback;
import app.text.StringHelper;
import app.ui.binding.ItemReferBinding;
import app.ui.binding.ListWithHeaderBinding;
import app.ui.binding.NativeAdFbBinding;
import app.ui.binding.ShareBarBinding;
import app.util.AppUtils;
import timber.log.Timber;

/**
 * Implements View.OnClickListener for the five share-sheet controls registered at the end of
 * onViewCreated; txtInvite gets its own ButtonClickListener instead.
 */
public class BannerFragment extends f.o.c.l_2 implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;


    /**
     * Set in onAttach from the attaching context. Analytics, preferences, ad constructors and
     * intents all use it, so those calls need an attached fragment.
     */
    public Activity activity;
    /**
     * Assigned in onCreateView. Asynchronous callbacks check it together with isAdded before
     * touching views, because onDestroyView may set it to null.
     */
    public ListWithHeaderBinding binding;
    public ReferAdapter adapter;
    /**
     * The same context as activity, cast to Navigator; onViewCreated uses it to set the screen
     * title text.
     */
    public Navigator host;
    /**
     * Message text: the share_text resource, a newline, the link, and the link's last path segment
     * as the referral code. onViewCreated and buildShareText build it, and btnCode copies it.
     */
    public String shareText;
    /**
     * Assigned in onViewCreated from the included sheet; toggleBottomSheet needs it set.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * Set true by every onClick and by the share argument; once true it stays true for this
     * instance, so later buildShareText calls also share.
     */
    public boolean shareClicked = false;
    /**
     * Target package handed to AppUtils.shareText. The generic share button and the notification
     * path set it to an empty string.
     */
    public String sharePackage = "";

    /**
     * The reward that claimReward applies; its getRewardType selects the branch.
     */
    public ReferReward reward;
    /**
     * Checked first by showClaimInterstitial. onDestroyView destroys it and sets it to null.
     */
    public MoPubInterstitial mopubInterstitial;
    /**
     * Checked second by showClaimInterstitial. loadFacebookInterstitial replaces it and
     * onDestroyView destroys it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Facebook native banner requested in onViewCreated when the MoPub branch is not chosen;
     * FacebookNativeAdListener receives its result.
     */
    public NativeAd nativeAd;

    /**
     * Fragments need a public no-argument constructor so they can be recreated; pass the share
     * flag through newInstance instead.
     */
    public BannerFragment() {
    }

    /**
     * Stores isShare under the "share" argument. In onViewCreated, true opens the sheet and starts
     * a generic share at once.
     */
    public static BannerFragment newInstance(boolean isShare) {

        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putBoolean("share", isShare);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both casts throw ClassCastException unless the host is an Activity that also implements
     * Navigator.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = (Activity) context;
        host = (Navigator) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // any container here.
        View view = inflater.inflate(R.layout.fragment_refer_new, null, false);

        // Bind the layout's views; a missing view fails with its resource name
        int missingId = R.id.adWrapper;
        LinearLayout adWrapper = view.findViewById(R.id.adWrapper);
        if (adWrapper != null) {
            missingId = R.id.img;
            LottieAnimationView img = view.findViewById(R.id.img);
            if (img != null) {
                missingId = R.id.includeBSD;
                View includeBSD = view.findViewById(R.id.includeBSD);
                if (includeBSD != null) {
                    // missingChildId tracks the share-bar child looked up most recently, and these
                    // lookups search inside includeBSD rather than the root, so the exception
                    // below names the child that was null.
                    int missingChildId = R.id.btnCode;
                    AppCompatButton btnCode = includeBSD.findViewById(R.id.btnCode);
                    if (btnCode != null) {
                        missingChildId = R.id.btnShare;
                        AppCompatButton btnShare = includeBSD.findViewById(R.id.btnShare);
                        if (btnShare != null) {
                            missingChildId = R.id.imageView;
                            ImageView imageView = includeBSD.findViewById(R.id.imageView);
                            if (imageView != null) {
                                missingChildId = R.id.shareFB;
                                ImageView shareFB = includeBSD.findViewById(R.id.shareFB);
                                if (shareFB != null) {
                                    missingChildId = R.id.shareInsta;
                                    ImageView shareInsta = includeBSD.findViewById(R.id.shareInsta);
                                    if (shareInsta != null) {
                                        missingChildId = R.id.shareWP;
                                        ImageView shareWP = includeBSD.findViewById(R.id.shareWP);
                                        if (shareWP != null) {
                                            missingChildId = R.id.txtInvite;
                                            TextView txtInvite = includeBSD.findViewById(R.id.txtInvite);
                                            if (txtInvite != null) {
                                                // The include's root is cast to LinearLayout, so a
                                                // different root type fails with ClassCastException.
                                                ShareBarBinding shareBar = new ShareBarBinding((LinearLayout) includeBSD,
                                                        btnCode, btnShare, imageView, shareFB, shareInsta, shareWP,
                                                        txtInvite);
                                                RecyclerView rvRefers = view.findViewById(R.id.rvRefers);
                                                if (rvRefers != null) {
                                                    // The root is cast to CoordinatorLayout.
                                                    // BottomSheetBehavior.from in onViewCreated needs
                                                    // the sheet to sit directly in a CoordinatorLayout
                                                    // that has that behavior set.
                                                    binding = new ListWithHeaderBinding((CoordinatorLayout) view,
                                                            adWrapper, img, shareBar, rvRefers);

                                                    b.s.a.b_2.e(binding.getRoot());

                                                    return binding.getRoot();
                                                }
                                                // Reached only when every earlier view was found but
                                                // rvRefers is missing.
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(view.getResources().getResourceName(R.id.rvRefers)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a share-bar child is missing; missingChildId holds the one that
                    // returned null.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(includeBSD.getResources().getResourceName(missingChildId)));
                }
            }
        }
        // Reached when adWrapper, img or includeBSD is missing; missingId holds whichever was
        // looked up last.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The order of steps matters. The link work starts before bottomSheet is assigned, the
     * share-argument branch later calls toggleBottomSheet, which needs bottomSheet, and the click
     * listeners are attached last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        {
            try {
                // Logged as a select_content event for the refer menu; any failure is only printed
                // and the screen still loads.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Refer");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            host.showText(getResources().getString(R.string.nav_refer_earn));

            // Shows or hides the code and share buttons from the cached SHARE_LINK before any link
            // request starts.
            showShareLink();

            try {
                // getUnique is dereferenced, so a null code throws and the catch also falls back
                // to createUniqueUser, the same as an empty code.
                if (App.getInstance2().getUser2() != null && App.getInstance2().getUser2().getUnique().length() != 0) {
                    generateDynamicLink();
                } else {
                    createUniqueUser();
                }
            } catch (Exception e) {
                createUniqueUser();
            }

            // Native banner ad
            {
                try {
                    // The container stays hidden until a native ad is rendered into it.
                    binding.container.setVisibility(View.GONE);

                    // The MoPub path runs only when the flag equals "T" and the placement id is
                    // non-empty; otherwise a Facebook native ad is requested. If either lookup
                    // returns null, the calls below throw and the catch leaves the container
                    // hidden.
                    String MOPUB_PID = b.l.f.f0.j_2.d().f("mp_native_banner_refer");
                    Timber.i("placement_id: " + MOPUB_PID);

                    if (b.l.f.f0.j_2.d().f("MOPUB_NB_R").equals("T") && MOPUB_PID.length() > 0) {

                        loadMopubNative(MOPUB_PID);

                    } else {

                        // The Facebook request uses a fixed placement taken from a string
                        // resource.
                        nativeAd = new NativeAd(activity, getString(R.string.fb_native_banner_refer));
                        FacebookNativeAdListener listener = new FacebookNativeAdListener(this);
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            bottomSheet = BottomSheetBehavior.from(binding.includeBSD.getRoot());

            // txtInvite uses its own listener object; the other five controls go through this
            // fragment's onClick.
            binding.includeBSD.txtInvite.setOnClickListener(new ButtonClickListener(this));
            adapter = new ReferAdapter();

            binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.list.setAdapter(adapter);

            adapter.w = new ReferClaimClickListener(this);

            // Header with the user's avatar and join date
            {
                try {
                    // The header reuses the item_refer layout with the milestone parts hidden,
                    // which leaves only the avatar image and the join-date text.
                    ItemReferBinding reward = ItemReferBinding.inflate(LayoutInflater.from(getActivity()));

                    b.s.a.b_2.e(reward.getRoot());

                    reward.layLeft.setVisibility(View.GONE);
                    reward.layRight.setVisibility(View.GONE);
                    reward.userL.setVisibility(View.GONE);
                    reward.userR.setVisibility(View.GONE);
                    reward.layRight.setVisibility(View.GONE);
                    reward.topV.setVisibility(View.GONE);
                    // Padding is cleared so the avatar fills its space in the header.
                    reward.timelineImg.setPadding(0, 0, 0, 0);


                    adapter.s(reward.getRoot());

                    try {
                        User user = App.getInstance2().getUser2();

                        // Chooses the image source. A null or empty avatar uses a URL built from
                        // the user id; otherwise the stored avatar path goes through
                        // AppUtils.toAbsoluteUrl. Each branch names its own drawable resource. A
                        // null user throws here and the outer catch only prints it.
                        if (user.getAvatar() == null || user.getAvatar().length() == 0)
                            ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.e(activity)
                                    .p("https://api.adorable.io/avatars/285/" + user.getId() + ".png")
                                    .p(new b.e.a.m.u.c.k_2(), true))
                                    .i(R.drawable.sel_dashboard))
                                    .A(reward.timelineImg);
                        else
                            ((b.e.a.h_2) b.e.a.b_2.e(activity)
                                    .p(AppUtils.toAbsoluteUrl(user.getAvatar()))
                                    .i(R.drawable.ic_default_avatar))
                                    .A(reward.timelineImg);

                        try {
                            if (user.getCreated() != null && user.getCreated().length() > 0) {
                                // The stored timestamp "yyyy-MM-dd HH:mm:ss" is shown as "dd MMM
                                // yyyy". On a parse failure userJoining keeps its layout
                                // visibility.
                                SimpleDateFormat dbFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                                Date date = dbFormat.parse(user.getCreated());
                                // Only a parsed date makes userJoining visible and fills the
                                // refer_user_join template with the formatted date.
                                if (date != null) {
                                    String formattedTime = displayFormat.format(date);
                                    reward.userJoining.setVisibility(View.VISIBLE);
                                    reward.userJoining.setText(String.format(getString(R.string.refer_user_join), formattedTime));
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // Each row gets top and bottom offsets of -30 pixels, so two neighbouring rows overlap
            // by 60 pixels, which joins their timeline pieces into one line.
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    outRect.set(0, 0, 0, 0);
                    final RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
                    if (vh != null) {
                        vh.getLayoutPosition();
                    }
                    outRect.top = outRect.bottom = -30;
                }
            });

            {
                String url = AppConstants.URL_REFER_LIST;

                // The referral rows are loaded asynchronously; ReferListCallback receives them.
                new b.p.a.j.a_2<>(url).a(new ReferListCallback(this, activity));
            }

            // Build Share Text
            {
                try {
                    // Any failure here is caught and leaves shareText as it was; buildShareText
                    // rebuilds it once a link exists.
                    SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(activity);

                    // Example: for a link whose path ends in /abc123, the message ends with "My
                    // Referral Code Is : abc123".
                    shareText = activity.getResources().getString(R.string.share_text)
                            .concat("\n")
                            .concat(sPrefs.getString("SHARE_LINK", ""))
                            .concat("\n\nMy Referral Code Is : ")
                            .concat(Uri.parse(sPrefs.getString("SHARE_LINK", "")).getLastPathSegment());

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            Bundle args = getArguments();
            // Arguments may be null when the fragment was created directly rather than through
            // newInstance; only an explicit true opens the sheet.
            if (args != null && args.getBoolean("share")) {
                toggleBottomSheet();

                // Analytics
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "Notification");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer share");
                    FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty package matches the generic share button in onClick, and shareClicked
                // makes buildShareText share as soon as the text is ready.
                sharePackage = "";
                shareClicked = true;

                // This can run alongside the generateDynamicLink call made above. With a cached
                // link, each call just rebuilds the text and shares.
                generateDynamicLink();
            }

            binding.includeBSD.shareFB.setOnClickListener(this);
            binding.includeBSD.shareInsta.setOnClickListener(this);
            binding.includeBSD.shareWP.setOnClickListener(this);
            binding.includeBSD.btnCode.setOnClickListener(this);
            binding.includeBSD.btnShare.setOnClickListener(this);
        }
    }

    /**
     * Share App Link
     */
    public final void showShareLink() {
        // Guarded by isAdded and binding because it touches views. Example: a stored link ending
        // in /abc123 shows "Code - abc123". lastIndexOf returns -1 when there is no slash, so the
        // whole string is used.
        try {
            if (isAdded() && binding != null) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                String s = pref.getString("SHARE_LINK", "");
                Timber.i("SHARE_LINK: " + s);
                if (s.length() > 0) {
                    binding.includeBSD.btnCode.setText("Code - " + s.substring(s.lastIndexOf("/") + 1));
                    binding.includeBSD.btnCode.setVisibility(View.VISIBLE);
                    binding.includeBSD.btnShare.setVisibility(View.VISIBLE);
                } else {
                    binding.includeBSD.btnCode.setVisibility(View.GONE);
                    binding.includeBSD.btnShare.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Any state other than expanded, including dragging or settling, expands the sheet, and only
     * an expanded sheet collapses. The end arrow on txtInvite points down while expanded and up
     * while collapsed. bottomSheet must already be assigned by onViewCreated.
     */
    public void toggleBottomSheet() {

        if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            try {
                binding.includeBSD.txtInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_down_arrow, 0);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return;
        }
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        try {
            binding.includeBSD.txtInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_up_arrow, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Create Unique User Id
     */
    public final void createUniqueUser() {

        // Sends a six-character candidate code under the "unique" key to URL_UPDATE_UNIQUE. The
        // code uses 36 digits and lowercase letters, about 2.18 billion combinations.
        b.p.a.j.b_2<ResObject<User>> apiRequest = new b.p.a.j.b_2<>(AppConstants.URL_UPDATE_UNIQUE);
        Random rng = new Random();
        char nextChar;
        String alphaNumericString = "0123456789qwertyuiopasdfghjklzxcvbnm";
        StringBuilder sb = new StringBuilder(6);
        // Each pass picks a uniform index from 0 to 35 into the alphabet string.
        for (int i = 0; i < 6; i++) {
            nextChar = alphaNumericString.charAt(rng.nextInt(alphaNumericString.length()));
            sb.append(nextChar);
        }
        apiRequest.f("unique", sb.toString());
        apiRequest.a(new ProgressRequestCallback<ResObject<User>>(activity) {
            @Override
            public void e(b.p.a.i.d_2<ResObject<User>> response) {
                try {
                    // The response can arrive after the view is gone, so it is ignored once the
                    // fragment is detached or its binding is cleared.
                    if (!isAdded() || binding == null) return;

                    // Stops on a null response, a failed check, an unsuccessful payload or a
                    // payload without user data.
                    if (response == null || !response.c() || !response.a.isSuccess() || response.a.getData() == null)
                        return;

                    // The returned user is saved first, because generateDynamicLink reads the
                    // unique code from App rather than from this response.
                    App.getInstance2().saveUser2(response.a.getData());

                    if (App.getInstance2().getUser2() == null || App.getInstance2().getUser2().getUnique().length() == 0)
                        return;

                    generateDynamicLink();

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reuses SHARE_LINK from preferences when present. Otherwise it builds a short-link request
     * whose path ends in the user's unique code and adds Android and iOS parameters. All failures
     * before the request is sent are only printed.
     */
    public final void generateDynamicLink() {
        // Reads the unique code inside the try block, so a missing user is only logged.
        try {
            Timber.i(StringHelper.startBuilder("initDynamicLink() Unique: ").append(App.getInstance2().getUser2().getUnique()).toString());
            PrefsEditor prefs = new PrefsEditor(activity);
            String SHARE_LINK = prefs.prefs.getString("SHARE_LINK", "");

            // With a cached link no request is made; the text is rebuilt from it and shared if
            // shareClicked is set.
            if (SHARE_LINK != null && SHARE_LINK.length() > 0) {
                buildShareText(SHARE_LINK);
                return;
            }

            b.l.f.t.b_2 builder = b.l.f.t.d_2.d()
                            .a();
            // The deep link is the fixed prefix followed by the unique code, so the code becomes
            // the link's last path segment that buildShareText later reads.
            builder.c(Uri.parse("https://links.example/".concat(App.getInstance2().getUser2().getUnique())));
            builder.b("https://links.example/");

            //Set android parameter
            b.l.f.h_2.c();
            Bundle bundle = new Bundle();
            b.l.f.h_2 instance = b.l.f.h_2.c();
            instance.a();
            // The apn and afl keys carry the package name and a store-listing URL built from the
            // activity's package name.
            bundle.putString("apn", instance.d.getPackageName());
            bundle.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            b.l.f.t.a_2 d3a = new b.l.f.t.a_2(bundle);

            builder.c.putAll(d3a.a);

            // Set iOS parameter
            String bundleID = activity.getPackageName();

            Bundle bundle1 = new Bundle();
            // The ibi key uses the same package name as the iOS bundle identifier.
            bundle1.putString("ibi", bundleID);

            b.l.f.t.c c = new b.l.f.t.c(bundle1);
            builder.c.putAll(c.a);

            // Generate short link
            b.l.c.e.l.i_2<b.l.f.t.f_2> shortDynamicLink = builder.a(2);

            // The listener keeps this fragment and the same PrefsEditor. It is attached below,
            // together with ExceptionPrinter and NoOpCompleteListener, all on one executor.
            DynamicLinkSuccessListener listener = new DynamicLinkSuccessListener(this, prefs);

            b.l.c.e.l.f0 task = (b.l.c.e.l.f0) shortDynamicLink;
            Executor executor = b.l.c.e.l.k_2.a;
            task.e(executor, listener);
            task.c(executor, ExceptionPrinter.INSTANCE);
            task.q(executor, NoOpCompleteListener.INSTANCE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds shareText from the given link and shares it only when shareClicked is set, with
     * sharePackage as the target. A link with no path segment makes getLastPathSegment return
     * null, and concat then throws a NullPointerException.
     */
    public final void buildShareText(String SHARE_LINK) {
        shareText = activity.getResources().getString(R.string.share_text).concat("\n")
                .concat(SHARE_LINK).concat("\n\nMy Referral Code Is : ").concat(Uri.parse(SHARE_LINK).getLastPathSegment());

        Timber.i(StringHelper.startBuilder("isClicked: ").append(shareClicked)
                .append("\tgenerateDynamicLink(): ").append(SHARE_LINK).toString());

        if (shareClicked) {
            AppUtils.shareText(activity, shareText, sharePackage);
        }
    }

    /**
     * Claim Rewards
     */
    public final void claimReward() {
        Timber.i("performAction()");
        try {
            // A null reward or reward type throws here, and the catch at the end shows the
            // t_success toast instead.
            switch (reward.getRewardType()) {
                // The balance string replaces the user's coin balance as an int; a non-numeric
                // value is printed and the balance is kept. A Rewards object with the amount and
                // the p_t1 message is then built, and PurchaseSuccessActivity opens with SHOW_AD
                // and IS_CASH both false.
                case "COIN": {

                    try {
                        App.getInstance2().getUser2().setBalance(Integer.parseInt(reward.getBalance()));
                    } catch (Exception manage) {
                        manage.printStackTrace();
                    }

                    try {
                        Rewards rewards = new Rewards();
                        rewards.setFromReward(true);
                        rewards.setAmount(reward.getAmt());
                        rewards.setMsg(getString(R.string.p_t1));
                        n.a.a.c.b().j(rewards);

                        Intent intent = new Intent(activity, PurchaseSuccessActivity.class);
                        intent.putExtra("SHOW_AD", false);
                        intent.putExtra("IS_CASH", false);
                        activity.startActivity(intent);
                    } catch (Throwable purchase) {
                        purchase.printStackTrace();
                    }
                }
                break;

                // Same flow as COIN, except the balance is parsed as a double into the wallet and
                // IS_CASH is true.
                case "CASH":

                    try {
                        App.getInstance2().getUser2().setWallet(Double.parseDouble(reward.getBalance()));
                    } catch (Exception manage) {
                        manage.printStackTrace();
                    }

                    try {
                        Rewards rewards = new Rewards();
                        rewards.setFromReward(true);
                        rewards.setAmount(reward.getAmt());
                        rewards.setMsg(getString(R.string.p_t1));
                        n.a.a.c.b().j(rewards);

                        Intent intent = new Intent(activity, PurchaseSuccessActivity.class);
                        intent.putExtra("SHOW_AD", false);
                        intent.putExtra("IS_CASH", true);
                        activity.startActivity(intent);
                    } catch (Throwable purchase) {
                        purchase.printStackTrace();
                    }

                    break;

                // SCRATCH and TICKET grant nothing here; they only show a dialog whose positive
                // button goes on through ReferRewardClickListener.
                case "SCRATCH":

                    showRewardDialog(R.string.refer_win_msg_scratch, R.string.btn_scratch_now, reward,
                            reward.getRewardType());

                    break;

                // Matching is exact and case-sensitive, unlike the adapter, which lowercases item
                // types. A type outside these four strings passes through the switch with no
                // effect.
                case "TICKET":

                    showRewardDialog(R.string.refer_win_msg_ticket, R.string.my_tickets, reward,
                            reward.getRewardType());
            }

        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.t_success), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it; only the positive button,
     * which hands rewardType and reward to ReferRewardClickListener, or the cancel button ends it.
     * A detached fragment makes getActivity null, and the resulting failure is only printed.
     */
    public final void showRewardDialog(int messageId, int buttonTextId, ReferReward reward, String rewardType) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.congratulations)
                    .setMessage(messageId);
            builder.setCancelable(false);
            builder.setPositiveButton(buttonTextId, new ReferRewardClickListener(this, rewardType, reward))
                    .setNegativeButton(R.string.rating_dialog_cancel, DialogCancelListener.INSTANCE)
                    .create()
                    .show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Static helper called from the ad listeners. A failure in
     * ProgressDialogHelper.dismissProgress is printed and does not stop the request to
     * URL_REFER_CLAIM, which sends id under the "id" key. ClaimCallback receives the fragment, its
     * activity, the row position and amt.
     */
    public static void submitClaim(BannerFragment fragment, String id, String amt, int position) {
        try {
            app.dialog.ProgressDialogHelper.dismissProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        b.p.a.j.c.e_2 call = new b.p.a.j.b_2<>(AppConstants.URL_REFER_CLAIM);
        call.f("id", id);
        call.a(new ClaimCallback(fragment, fragment.activity, position, amt));
    }

    /**
     * Unregisters the ad from any earlier views before inflating a fresh layout, so the NativeAd
     * is registered to one view tree at a time. The container is cleared, filled and made visible,
     * and the AdOptionsView is placed first in the choices container.
     */
    public static void bindNativeAd(BannerFragment fragment, LinearLayout container, NativeAd ad) {
        Timber.i("inflateAdmobAd()");
        ad.unregisterView();

        NativeAdFbBinding adBinding = NativeAdFbBinding.inflate(fragment.getLayoutInflater());
        NativeAdLayout adLayout = adBinding.root;
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(adLayout);

        AdOptionsView adOptionsView = new AdOptionsView(fragment.activity, ad, adLayout);
        adBinding.adChoicesContainer.removeAllViews();
        adBinding.adChoicesContainer.addView(adOptionsView, 0);

        adBinding.primaryText.setText(ad.getAdvertiserName());
        // Without a call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        adBinding.ctaButton.setVisibility(!ad.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        adBinding.ctaButton.setText(ad.getAdCallToAction());
        adBinding.secondaryText.setText(ad.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adBinding.primaryText);
        clickableViews.add(adBinding.ctaButton);
        // Only the advertiser name and the call-to-action button are clickable; iconView is passed
        // as the ad's icon view.
        ad.registerViewForInteraction(adLayout, adBinding.iconView, clickableViews);
    }

    /**
     * Shows the first ready interstitial, or claims the reward directly when none is ready
     */
    public static void showClaimInterstitial(BannerFragment fragment) {
        // Priority order: MoPub if ready, then Facebook if loaded and not invalidated, then Unity
        // if its placement reports READY. The reward is claimed without an ad only when none of
        // these qualifies.
        MoPubInterstitial mopub = fragment.mopubInterstitial;
        if (mopub != null && mopub.isReady()) {
            fragment.mopubInterstitial.show();
        } else {
            InterstitialAd facebook = fragment.interstitialAd;
            if (facebook != null && facebook.isAdLoaded() && !fragment.interstitialAd.isAdInvalidated()) {
                fragment.interstitialAd.show();
            } else if (UnityAds.getPlacementState(fragment.getString(R.string.unity_int_refer_claim))
                    == UnityAds.PlacementState.READY) {
                // On the Unity path, UnityAdsShowCallback takes over; claimReward is not called
                // here.
                UnityAds.show(fragment.activity, fragment.getString(R.string.unity_int_refer_claim),
                        new UnityAdsShowCallback(fragment));
            } else {
                fragment.claimReward();
            }
        }
    }

    public final void loadMopubNative(String MP_N_ID) {
        try {
            // Maps native_ad_mp's views to the ad's title, text, icon, call-to-action and privacy
            // icon; the ad_choices_container extra points at the choices icon container.
            final ViewBinder moPubViewBinder =
                    new ViewBinder.Builder(R.layout.native_ad_mp)
                            .titleId(R.id.primary)
                            .textId(R.id.secondary)
                            .iconImageId(com.mopub.mobileads.R.id.icon)
                            .callToActionId(R.id.cta)
                            .privacyInformationIconImageId(R.id.privacyIconImg)
                            .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                            .build();

            MoPubNative moPubNative =
                    new MoPubNative(activity, MP_N_ID, new MoPubNative.MoPubNativeNetworkListener() {

                        @Override
                        public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                            Timber.i("M() onNativeLoad()");

                            try {
                                // The load can finish after the view is destroyed, so the guard
                                // stops any work on stale views.
                                if (!isAdded() || binding == null) return;

                                // The ad view is created inside the container, added, rendered,
                                // prepared for impression and click tracking, and only then made
                                // visible.
                                binding.container.removeAllViews();

                                binding.container.addView(nativeAd.createAdView(activity, binding.container));
                                nativeAd.renderAdView(binding.container);

                                nativeAd.prepare(binding.container);
                                binding.container.setVisibility(View.VISIBLE);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNativeFail(NativeErrorCode errorCode) {
                            Timber.i("M() onNativeFail: " + errorCode);

                            // On failure the fallback is a Unity banner; the Facebook native ad is
                            // not tried on this path.
                            loadUnityBanner(BannerFragment.this);
                        }
                    });

            final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(moPubViewBinder);

            final FacebookTemplateRenderer facebookTemplateRenderer =
                    new FacebookTemplateRenderer(new NativeAdViewAttributes(activity));

            HashMap<String, Object> localExtras = new HashMap<>();
            localExtras.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(localExtras);

            // Registering both renderers lets the request accept either the static layout above or
            // the Facebook template.
            moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
            moPubNative.registerAdRenderer(facebookTemplateRenderer);

            moPubNative.makeRequest();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys any earlier interstitial before replacing it. The claim request starts from
     * onAdLoaded through submitClaim, dismissal calls claimReward, and a load error falls back to
     * a Unity interstitial with the same claim arguments.
     */
    public final void loadFacebookInterstitial(String id, String amt, int position) {

        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(activity, getString(R.string.fb_int_refer_claim));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");

                claimReward();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());

                // Fall back to a Unity interstitial
                if (isAdded()) {
                    UnityAds.load(getString(R.string.unity_int_refer_claim),
                            new UnityAdLoadListener(BannerFragment.this, id, amt, position));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());

                // The callback may fire after the view is gone, so the claim is sent only while
                // the fragment is added and bound.
                if (isAdded() && binding != null) {

                    submitClaim(BannerFragment.this, id, amt, position);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }

    @Override
    public void onClick(View view) {

        // Every case, including btnCode, continues to the two lines after the switch, so each
        // click sets shareClicked and starts the link and share. btnCode leaves sharePackage as
        // the previous click set it.
        switch (view.getId()) {
            case R.id.btnShare:

                // Analytics
                {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.VALUE, "btShare");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                sharePackage = "";
                break;

            case R.id.btnCode:
                try {
                    // Copies the whole shareText, not only the code, under the label "label". A
                    // null activity or clipboard is caught and printed.
                    ClipboardManager clipboard = (ClipboardManager)
                            getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", shareText));

                } catch (Throwable e) {
                    e.printStackTrace();
                }

                break;

            case R.id.shareWP:

                // Analytics
                {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.VALUE, "ShareWp");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Each share icon stores the package of the app that should receive the share.
                sharePackage = "com.whatsapp";
                break;

            case R.id.shareInsta:

                // Analytics
                {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.VALUE, "shareInsta");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                sharePackage = "com.instagram.android";
                break;

            case R.id.shareFB:

                // Analytics
                {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.VALUE, "ShareFb");
                        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                sharePackage = "com.facebook.katana";
                break;
        }

        shareClicked = true;
        generateDynamicLink();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both interstitials are destroyed and set to null, so showClaimInterstitial sees null for
        // them afterwards.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (mopubInterstitial != null) {
            mopubInterstitial.destroy();
            mopubInterstitial = null;
        }

        // binding is set to null only when App.getInstance2().isBindingNull() returns true.
        if (App.getInstance2().isBindingNull())
            binding = null;
    }

    /**
     * Static so callbacks can call it with the fragment. It does nothing once the fragment is
     * detached or its binding is null. The banner uses Unity's dynamic size for the activity,
     * UnityBannerListener4 receives its events, and this method adds it to no container.
     */
    public static void loadUnityBanner(BannerFragment fragment) {
        if (fragment.isAdded() && fragment.binding != null) {

            final BannerView bannerView = new BannerView(fragment.activity, fragment.getString(R.string.unity_banner_refer), UnityBannerSize.getDynamicSize(fragment.activity));
            bannerView.setListener(new UnityBannerListener4(fragment));
            bannerView.load();
        }
    }

    /**
     * Binds ReferList rows into item_refer, starting with no data. Rows alternate sides by adapter
     * position, so the milestones read as a zigzag timeline.
     */
    public class ReferAdapter extends b.f.a.a.a.b_2 {

        public ReferAdapter() {
            super(R.layout.item_refer, null);
        }

        @Override
        public void h(BaseViewHolder helper, Object o) {
            ReferList item = (ReferList) o;
            b.s.a.b_2.e(helper.itemView);

            // Text up to the last newline is enlarged threefold and bolded. Example: if the
            // formatted text were "5\nfriends", only "5" would be styled. A message without a
            // newline gives an end index of -1, which setSpan rejects.
            String msg = String.format(getString(R.string.refer_refer_cnt), item.getReferCnt());
            SpannableString ss = new SpannableString(msg);
            ss.setSpan(new RelativeSizeSpan(3f), 0, msg.lastIndexOf("\n"), 0);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, msg.lastIndexOf("\n"), 0); // Span to make text bold

            // Even positions show the left side and hide the right. Odd positions show the right
            // side and keep the left INVISIBLE so it still takes space.
            if (helper.getAdapterPosition() % 2 == 0) {
                StringHelper.setViewVisibilities(helper, R.id.layLeft, View.VISIBLE, R.id.userL, View.VISIBLE);
                StringHelper.setViewVisibilities(helper, R.id.layRight, View.GONE, R.id.userR, View.GONE);
                helper.setText(R.id.userL, ss);
            } else {
                StringHelper.setViewVisibilities(helper, R.id.layLeft, View.INVISIBLE, R.id.userL, View.INVISIBLE);
                StringHelper.setViewVisibilities(helper, R.id.layRight, View.VISIBLE, R.id.userR, View.VISIBLE);
                helper.setText(R.id.userR, ss);
            }

            if (item.getType() != null && item.getType().length() > 0) {

                // Types are lowercased and trimmed, so " COIN " matches coin. Unknown types leave
                // the reward views as a recycled row last set them.
                String rewardType = item.getType().toLowerCase().trim();

                switch (rewardType) {
                    case "coin": {
                        helper.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_coin);
                        helper.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_coin);
                        helper.setText(R.id.txtRewardL, item.getReward());
                        helper.setText(R.id.txtRewardR, item.getReward());
                    }
                    break;

                    case "cash": {
                        // Rupee for Indian users, dollar otherwise; the right image tests the same
                        // condition in negated form.
                        helper.setImageResource(R.id.imgRewardL, App.getInstance2().isIndianUser()
                                ? R.drawable.refer_ic_rupee : R.drawable.refer_ic_dollar);
                        helper.setImageResource(R.id.imgRewardR, !App.getInstance2().isIndianUser()
                                ? R.drawable.refer_ic_dollar : R.drawable.refer_ic_rupee);
                        helper.setText(R.id.txtRewardL, item.getReward());
                        helper.setText(R.id.txtRewardR, item.getReward());
                    }
                    break;

                    case "scratch": {
                        helper.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_gift);
                        helper.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_gift);

                        ((TextView) helper.findView(R.id.txtRewardL)).setTextSize(8);
                        ((TextView) helper.findView(R.id.txtRewardR)).setTextSize(8);

                        // Characters from index 4 to the end are enlarged and bolded. Example: a
                        // 10-character message styles its last six characters, so the formatted
                        // upto text needs at least four characters before the amount.
                        // setTextSize(8) above is in sp.
                        msg = String.format(getString(R.string.upto), item.getReward());
                        ss = new SpannableString(msg);
                        ss.setSpan(new RelativeSizeSpan(3f), 4, msg.length(), 0);
                        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, msg.length(), 0); // Span to make text bold

                        helper.setText(R.id.txtRewardL, ss);
                        helper.setText(R.id.txtRewardR, ss);
                    }
                    break;

                    case "ticket": {
                        helper.setImageResource(R.id.imgRewardL, R.drawable.refer_ic_ticket);
                        helper.setImageResource(R.id.imgRewardR, R.drawable.refer_ic_ticket);
                        // Ticket rows always show "1", whatever item.getReward() holds.
                        helper.setText(R.id.txtRewardL, "1");
                        helper.setText(R.id.txtRewardR, "1");
                    }
                    break;
                }
            }

            helper.setImageResource(R.id.timelineImg, helper.getAdapterPosition() % 2 == 0 ? R.drawable.refer_ic_user1
                    : R.drawable.refer_ic_user2);

            // Status 0 dims the row to half alpha, disables the claim controls and grays the
            // avatar. Status 1 shows and enables the claim buttons. Status 2 hides the buttons and
            // shows the claimed marks. Any other value keeps the recycled row's previous state.
            switch (item.getClaimStatus()) {
                case 0: {
                    helper.itemView.setAlpha(0.5f);

                    helper.getView(R.id.txtStatusL).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.imgClaimedL).setVisibility(View.GONE);
                    helper.setEnabled(R.id.txtRewardL, false);
                    helper.setEnabled(R.id.btnClaimL, false);

                    helper.getView(R.id.txtStatusR).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.imgClaimedR).setVisibility(View.GONE);
                    helper.setEnabled(R.id.txtRewardR, false);
                    helper.setEnabled(R.id.btnClaimR, false);

                    try {
                        ColorMatrix matrix = new ColorMatrix();
                        // Saturation 0 removes all color, which renders the avatar in grayscale.
                        matrix.setSaturation(0);

                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                        ((RoundedImageView) helper.getView(R.id.timelineImg)).setColorFilter(filter);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                break;

                case 1: {
                    // Alpha and the color filter are reset here because a recycled row may still
                    // carry the dimmed state from status 0.
                    helper.itemView.setAlpha(1f);
                    StringHelper.setViewVisibilities(helper, R.id.btnClaimL, View.VISIBLE, R.id.txtStatusL, View.INVISIBLE);
                    helper.getView(R.id.imgClaimedL).setVisibility(View.GONE);
                    helper.setEnabled(R.id.txtRewardL, true);
                    helper.setEnabled(R.id.btnClaimL, true);

                    helper.getView(R.id.btnClaimR).setVisibility(View.VISIBLE);
                    StringHelper.setViewVisibilities(helper, R.id.txtStatusR, View.INVISIBLE, R.id.imgClaimedR, View.GONE);
                    helper.setEnabled(R.id.txtRewardR, true);
                    helper.setEnabled(R.id.btnClaimR, true);

                    try {
                        ((RoundedImageView) helper.getView(R.id.timelineImg)).clearColorFilter();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                break;

                case 2: {
                    helper.itemView.setAlpha(1f);
                    StringHelper.setViewVisibilities(helper, R.id.btnClaimL, View.GONE, R.id.txtStatusL, View.VISIBLE);
                    helper.getView(R.id.imgClaimedL).setVisibility(View.VISIBLE);
                    helper.setEnabled(R.id.txtRewardL, true);
                    helper.setEnabled(R.id.btnClaimL, true);

                    helper.getView(R.id.btnClaimR).setVisibility(View.GONE);
                    StringHelper.setViewVisibilities(helper, R.id.txtStatusR, View.VISIBLE, R.id.imgClaimedR, View.VISIBLE);
                    helper.setEnabled(R.id.txtRewardR, true);
                    helper.setEnabled(R.id.btnClaimR, true);

                    try {
                        ((RoundedImageView) helper.getView(R.id.timelineImg)).clearColorFilter();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            // The first row hides its top connector, and the last item hides its bottom connector,
            // so the timeline line starts and ends at the outer rows.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.topV).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.topV).setVisibility(View.VISIBLE);
            }

            // indexOf finds the first equal element, and the row counts as last when that index
            // equals the final index.
            if (p_3.indexOf(item) == p_3.size() - 1) {
                helper.getView(R.id.bottomV).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.bottomV).setVisibility(View.VISIBLE);
            }
        }
    }
}
