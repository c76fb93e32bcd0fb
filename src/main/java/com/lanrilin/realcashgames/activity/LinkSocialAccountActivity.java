package com.lanrilin.realcashgames.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.R;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.mopub.mobileads.MoPubInterstitial;

import app.listeners.FacebookLoginCallback;
import app.listeners.FacebookLoginClickListener;
import app.listeners.MoPubInterstitialListener;
import app.listeners.SnackbarFinishCallback;
import app.ui.binding.CardItemBinding;

import f.b.c.j_2;

/**
 * Links a Facebook account to the signed-in user, opened from the profile with the Rewards that
 * RewardLinkClickListener posts: the Facebook icon signs in (FacebookLoginCallback),
 * FacebookProfileCallback2 sends the profile to LINK_SOCIAL_URL and LinkSocialCallback reports a
 * link here; an interstitial follows, then a message, and the screen closes.
 */
public class LinkSocialAccountActivity extends j_2 {
    public CardItemBinding binding;
    // The Facebook profile that was sent, set by FacebookProfileCallback2.
    public Bundle facebookData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_link_social_account, null, false);
        binding = new CardItemBinding((RelativeLayout) root, (TextView) root.findViewById(R.id.title),
                (ImageView) root.findViewById(R.id.iconOne), (ImageView) root.findViewById(R.id.badge),
                (ImageView) root.findViewById(R.id.iconTwo), (ImageView) root.findViewById(R.id.iconThree),
                (TextView) root.findViewById(R.id.captionOne), (TextView) root.findViewById(R.id.captionTwo),
                (TextView) root.findViewById(R.id.captionThree));
        setContentView(root);
        Rewards rewards = n.a.a.c.b().c(Rewards.class);
        if (rewards != null) {
            binding.titleText.setText(getString(R.string.link_social_title, rewards.getLinkcoin()));
        }
        LoginManager.a().registerCallback(new FacebookLoginCallback(this));
        binding.iconOne.setOnClickListener(new FacebookLoginClickListener(this));
    }

    /** The account is linked: an interstitial is shown first (MoPubInterstitialListener). */
    public static void onAccountLinked(LinkSocialAccountActivity activity) {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, activity.getString(R.string.mp_int_social_link));
        interstitial.setInterstitialAdListener(new MoPubInterstitialListener(activity));
        interstitial.load();
    }

    /** After the interstitial: tells the user, and closes when the message goes. */
    public static void onAdFinished(LinkSocialAccountActivity activity) {
        if (activity.binding == null) return;
        Snackbar.make(activity.binding.iconOne, R.string.link_social_done, Snackbar.LENGTH_SHORT)
                .addCallback(new SnackbarFinishCallback(activity))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
