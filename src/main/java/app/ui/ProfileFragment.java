/*
 * Shows the signed-in user's profile with editable name, email and payout fields, a banner ad and
 * reward-link options. c0 keeps the attached context as both the Activity and the Navigator host,
 * i0 inflates the layout and wraps its views in a ProfileFormBinding, and z0 starts the user
 * request and sets up the ad, title, submit button, earning views and an analytics event. The
 * static populateUser fills the views from App's cached user and reads both the binding and the
 * activity, so it needs c0 and i0 to have run first.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.utils.CircleImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.AppConstants;
import app.net.Navigator;
import app.ui.binding.ProfileFormBinding;
import app.util.AppUtils;

public class ProfileFragment extends f.o.c.l_2 {

    public static final int ZERO = 0;
    /**
     * Created in i0 and read by z0 and populateUser, which dereference it without a null check.
     */
    public ProfileFormBinding binding;
    /**
     * The attached context, kept for the ad, image loading and analytics calls.
     */
    public Activity activity;
    /**
     * The same context seen as a Navigator; z0 skips the title update while it is null.
     */
    public Navigator host;

    @Override
    public void c0(Context activity) {
        super.c0(activity);
        // Both casts need a context that is an Activity implementing Navigator; any other context
        // makes attach throw ClassCastException.
        this.activity = (Activity) activity;
        this.host = (Navigator) activity;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root element's layout_ attributes are not applied against the
        // container.
        View root = inflater.inflate(R.layout.fragment_profile, null, false);
        // Look up every view of the layout; the first one that is missing is reported by id
        int missingId = R.id.adWrapper;
        LinearLayout adWrapper = (LinearLayout) root.findViewById(R.id.adWrapper);
        if (adWrapper != null) {
            missingId = R.id.avatar;
            CircleImageView avatar = (CircleImageView) root.findViewById(R.id.avatar);
            if (avatar != null) {
                missingId = R.id.avatarWrapper;
                FrameLayout avatarWrapper = (FrameLayout) root.findViewById(R.id.avatarWrapper);
                if (avatarWrapper != null) {
                    missingId = R.id.bw;
                    LinearLayout bw = (LinearLayout) root.findViewById(R.id.bw);
                    if (bw != null) {
                        missingId = R.id.coins;
                        TextView coins = (TextView) root.findViewById(R.id.coins);
                        if (coins != null) {
                            missingId = R.id.coinsEarned;
                            TextView coinsEarned = (TextView) root.findViewById(R.id.coinsEarned);
                            if (coinsEarned != null) {
                                missingId = R.id.email;
                                TextInputEditText email = (TextInputEditText) root.findViewById(R.id.email);
                                if (email != null) {
                                    missingId = R.id.first_name;
                                    TextInputEditText firstName = (TextInputEditText) root.findViewById(R.id.first_name);
                                    if (firstName != null) {
                                        missingId = R.id.last_name;
                                        TextInputEditText lastName = (TextInputEditText) root.findViewById(R.id.last_name);
                                        if (lastName != null) {
                                            missingId = R.id.layTtlEarning;
                                            LinearLayout layTtlEarning = (LinearLayout) root.findViewById(R.id.layTtlEarning);
                                            if (layTtlEarning != null) {
                                                missingId = R.id.link;
                                                ImageView link = (ImageView) root.findViewById(R.id.link);
                                                if (link != null) {
                                                    missingId = R.id.name;
                                                    TextView name = (TextView) root.findViewById(R.id.name);
                                                    if (name != null) {
                                                        missingId = R.id.phone_number;
                                                        TextInputEditText phoneNumber = (TextInputEditText) root.findViewById(R.id.phone_number);
                                                        if (phoneNumber != null) {
                                                            missingId = R.id.rewardCoins;
                                                            TextView rewardCoins = (TextView) root.findViewById(R.id.rewardCoins);
                                                            if (rewardCoins != null) {
                                                                missingId = R.id.save;
                                                                ImageView save = (ImageView) root.findViewById(R.id.save);
                                                                if (save != null) {
                                                                    missingId = R.id.til_mobile;
                                                                    TextInputLayout tilMobile = (TextInputLayout) root.findViewById(R.id.til_mobile);
                                                                    if (tilMobile != null) {
                                                                        // The layout root must be a RelativeLayout or this
                                                                        // cast throws ClassCastException.
                                                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                                                        // Only reached when all sixteen lookups succeeded;
                                                                        // the binding is kept on the field before its root
                                                                        // is returned.
                                                                        binding = new ProfileFormBinding(rootLayout, adWrapper, avatar,
                                                                                avatarWrapper, bw, coins, coinsEarned, email,
                                                                                firstName, lastName, layTtlEarning, link, name,
                                                                                phoneNumber, rewardCoins, save, tilMobile);
                                                                        b.s.a.b_2.e(rootLayout);
                                                                        return binding.getRoot();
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
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void k0() {
        // The binding is cleared only when App reports isBindingNull; otherwise the field keeps
        // the old binding.
        if(App.getInstance2().isBindingNull()){
            binding = null;
        }
        S = true;
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {

        // A request for USER_URL gets a UserCallback holding this fragment and its activity.
        b.p.a.j.a_2 request = new b.p.a.j.a_2(AppConstants.USER_URL);
        request.a(new UserCallback(this, activity));

        try {
            // The content layout is hidden before the banner is built; the listener receives the
            // AdView, and any failure here is only logged so the rest of setup continues.
            binding.contentLayout.setVisibility(View.INVISIBLE);
            AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner_profile), AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdViewListener2(this, adView)).build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Skips the title when host was never set.
        if (host != null) {
            host.showText(O().getString(R.string.nav_profile));
        }

        // Runs outside any try, so z0 needs a non-null binding.
        this.binding.iconImage.setOnClickListener(new SubmitClickListener(this));

        try{
            // The three earning views are shown or removed together; GONE also drops their space
            // from the layout, and a failure reading the flag leaves their visibility unchanged.
            boolean earningEnabled = App.getInstance2().isEarningEnabled();
            if(earningEnabled) {
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.VISIBLE);
            } else {
                binding.layoutTwo.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.GONE);
            }
        }catch (Throwable ex) {
            ex.printStackTrace();
        }

        try {
            // Logs a SELECT_CONTENT analytics event for the profile menu entry; a failure is only
            // printed and does not affect the screen.
            Bundle params = new Bundle();
            String id = "1";
            params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Profile");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views of the given fragment from App's cached user; needs the fragment's activity
     * and binding set, and at the outer level catches only Resources.NotFoundException and
     * IllegalStateException.
     */
    public static void populateUser(ProfileFragment fragment) {
        try {
            User user = App.getInstance2().getUser2();

            // A stored avatar path is made absolute; an empty path switches to a URL built from
            // the user id, and both requests pass R.drawable.picture4 and target avatarImage.
            if (user.getAvatar().length() != 0) {
                b.e.a.b_2.e(fragment.activity)
                    .p(AppUtils.toAbsoluteUrl(user.getAvatar()))
                    .i(R.drawable.picture4)
                    .A(fragment.binding.avatarImage);
            } else {
                b.e.a.b_2.e(fragment.activity)
                    .p("https://api.adorable.io/avatars/285/" + user.getId() + ".png")
                    .p(new b.e.a.m.u.c.k_2(), true)
                    .i(R.drawable.picture4)
                    .A(fragment.binding.avatarImage);
            }

            // First and last name joined by one space, e.g. "Ann" and "Lee" give "Ann Lee"; the
            // two inputs get the parts separately.
            fragment.binding.labelText.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
            fragment.binding.inputThree.setText(user.getLastName());
            fragment.binding.inputTwo.setText(user.getFirstName());

            // The payout field switches by region: phone keyboard, phone-number hint and Paytm
            // value for Indian users, otherwise an email keyboard, PayPal hint and PayPal value.
            if (App.getInstance2().isIndianUser()) {
                fragment.binding.inputFour.setInputType(InputType.TYPE_CLASS_PHONE);
                fragment.binding.inputLayout.setHint(fragment.S(R.string.phone_number));
                // Editable only while no value is stored: an empty Paytm id enables the field, any
                // non-empty one locks it.
                fragment.binding.inputFour.setEnabled(user.getPaytm().length() != 0 ? false : true);
                try {
                    fragment.binding.inputFour.setText(user.getPaytm());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Text class combined with the email variation gives an email-address keyboard.
                fragment.binding.inputFour.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                fragment.binding.inputLayout.setHint(fragment.S(R.string.paypal_id));
                fragment.binding.inputFour.setEnabled(user.getPaypal().length() != 0 ? false : true);
                try {
                    fragment.binding.inputFour.setText(user.getPaypal());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Email, formatted balance with the coins label, formatted total coins and total cash
            // share one try.
            try {
                fragment.binding.inputOne.setText(user.getEmail());
                fragment.binding.titleText.setText(App.getInstance2().formatNumber(user.getBalance()).concat(" ").concat(fragment.S(R.string.coins)));
                fragment.binding.subtitleText.setText(String.valueOf(App.getInstance2().formatNumber(user.getTotalCoins())));
                fragment.binding.footerText.setText(user.getTotalCash());
            } catch (Resources.NotFoundException | IllegalStateException ex) {
                ex.printStackTrace();
                // Returning here also skips the reward-link setup below.
                return;
            }

            try {
                // Reward data copies linkcoin, gid and fbid; a gid or fbid that cannot be read
                // becomes an empty string, which the checks below treat as not linked.
                Rewards rewards = new Rewards();
                rewards.setLinkcoin(user.getLinkcoin());

                try {
                    rewards.setGid(user.getGid());
                } catch (Exception ex) {
                    rewards.setGid("");
                    ex.printStackTrace();
                }

                try {
                    rewards.setFbid(user.getFbid());
                } catch (Exception ex) {
                    rewards.setFbid("");
                }

                // With both ids present the link button is hidden; with either empty it gets a
                // RewardLinkClickListener, e.g. fbid "" and gid "g1" keep the button and attach
                // the listener without changing its visibility.
                if(rewards.getFbid().length() != 0 && rewards.getGid().length() != 0) {
                    fragment.binding.imageView.setVisibility(View.GONE);
                }

                if(rewards.getFbid().length() == 0 || rewards.getGid().length() == 0) {
                    fragment.binding.imageView.setOnClickListener(new RewardLinkClickListener(fragment, rewards));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Resources.NotFoundException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
