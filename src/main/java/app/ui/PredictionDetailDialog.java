/*
 * Shows the result of one user prediction in a card: the question, the user's answer, the correct
 * answer when the user was wrong, and a reward, spend or loss line. i0 inflates the layout, checks
 * every needed child view and wraps them in a binding. z0 then fills that binding from a
 * serialized UserPrediction read from the u_2 bundle, wires the close button and starts loading an
 * interstitial. A string stored under the key MOPUB_WL picks the ad source: "T" selects MoPub,
 * while any other value or a thrown error selects Facebook. onDismiss destroys whichever ad
 * objects exist.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.binding.CardDetailsBinding;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.PredHistory;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import java.util.Objects;
import timber.log.Timber;

public class PredictionDetailDialog extends f.o.c.k_2 {

    /**
     * Assigned only in i0 when all seven child views are found, so z0 and x0 rely on i0 having
     * returned normally.
     */
    public CardDetailsBinding binding;
    /**
     * Set in c0 by casting the context; a non-Activity context throws ClassCastException there.
     * Used later as the context for both ad SDKs.
     */
    public Activity activity;

    @Override
    public Dialog Z0(Bundle savedInstanceState) {
        final Dialog dialog = super.Z0(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; requireNonNull throws if the dialog has no window
        // yet.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(1);

        return dialog;
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        activity = (Activity) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pred_detail_dialog, null, false);
        // Tracks which view is being looked up so a missing one can be reported by name
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.layWrongAns;
            LinearLayout layWrongAns = (LinearLayout) view.findViewById(R.id.layWrongAns);
            if (layWrongAns != null) {
                missingId = R.id.layYourAns;
                LinearLayout layYourAns = (LinearLayout) view.findViewById(R.id.layYourAns);
                if (layYourAns != null) {
                    missingId = R.id.txtQue;
                    TextView txtQue = (TextView) view.findViewById(R.id.txtQue);
                    if (txtQue != null) {
                        missingId = R.id.txtRightAns;
                        TextView txtRightAns = (TextView) view.findViewById(R.id.txtRightAns);
                        if (txtRightAns != null) {
                            missingId = R.id.txtSelectAmt;
                            TextView txtSelectAmt = (TextView) view.findViewById(R.id.txtSelectAmt);
                            if (txtSelectAmt != null) {
                                missingId = R.id.txtYourAns;
                                TextView txtYourAns = (TextView) view.findViewById(R.id.txtYourAns);
                                if (txtYourAns != null) {
                                    CardView root = (CardView) view;
                                    binding = new CardDetailsBinding(root, btnClose, layWrongAns, layYourAns, txtQue, txtRightAns, txtSelectAmt, txtYourAns);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; missingId then holds the first missing ID.
        // For example, if txtQue is absent, missingId was set to R.id.txtQue just before its
        // lookup, so the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void x0() {
        super.x0();
        // Nothing is resized when t0 is null.
        Dialog dialog = this.t0;
        if (null != dialog) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window fills the width and its
            // height fits the card.
            int width = -1;
            int height = -2;
            dialog.getWindow().setLayout(width, height);
            // Clears the default window background so only the inflated card is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        // With no bundle the card keeps its layout defaults, but the close listener and ad loading
        // below still run.
        if (null != this.u_2) {
            try {
                PredHistory.UserPrediction userPrediction = (PredHistory.UserPrediction) this.u_2.getSerializable("userPrediction");

                if (null != userPrediction) {
                    binding.txtQue.setText("Q. " + userPrediction.getMatchQuestion().getQ());
                    if (null != userPrediction.getAnswer() && userPrediction.getAnswer().length() > 0 && null != userPrediction.getMatchQuestion().getAnswer() && userPrediction.getMatchQuestion().getAnswer().length() > 0) {
                        // Exact, case-sensitive match: "Yes" and "yes" count as a wrong answer.
                        if (userPrediction.getAnswer().equals(userPrediction.getMatchQuestion().getAnswer())) {
                            binding.layWrongAns.setVisibility(View.GONE);
                            binding.layYourAns.setVisibility(View.VISIBLE);
                            binding.txtYourAns.setText(userPrediction.getAnswer());
                            // A null type or "coin" shows getReward with a coin icon. Any other
                            // type shows a cash amount that depends on isIndianUser; e.g. reward
                            // 50 and rewardOther 1 show 50 to such users and 1 to others.
                            if (null != userPrediction.getMatchQuestion().getType() && !userPrediction.getMatchQuestion().getType().equals("coin")) {
                                binding.txtSelectAmt.setText(String.valueOf(App.getInstance().isIndianUser() ? userPrediction.getMatchQuestion().getReward() : userPrediction.getMatchQuestion().getRewardOther()));
                                binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable._ic_action_cash, 0);
                            } else {
                                binding.txtSelectAmt.setText(String.valueOf(userPrediction.getMatchQuestion().getReward()));
                                binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.music_ic_coin, 0);
                            }
                        } else {
                            binding.layWrongAns.setVisibility(View.VISIBLE);
                            binding.layYourAns.setVisibility(View.VISIBLE);
                            binding.txtYourAns.setText(userPrediction.getAnswer());
                            binding.txtYourAns.setTextColor(f.j.d.a_2.b(Objects.requireNonNull(v()), R.color.red_600));
                            binding.txtRightAns.setText(userPrediction.getMatchQuestion().getAnswer());
                            // getCoin is unboxed for this comparison, so a null coin throws
                            // NullPointerException into the catch. Otherwise, a coin of 10 inserts
                            // "10" into the pred_coin_loss format; 0 or less shows the free text
                            // with no icon.
                            if (userPrediction.getMatchQuestion().getCoin() > 0) {
                                binding.txtSelectAmt.setText(String.format(S(R.string.pred_coin_loss), userPrediction.getMatchQuestion().getCoin().toString()));
                                binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_coins_music, 0);
                            } else {
                                binding.txtSelectAmt.setText(S(R.string.pred_coin_free));
                                binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                    } else {
                        // The unsettled case hides the wrong-answer row and shows how much was
                        // spent rather than won or lost.
                        binding.layWrongAns.setVisibility(View.GONE);
                        binding.layYourAns.setVisibility(View.VISIBLE);
                        binding.txtYourAns.setText(userPrediction.getAnswer());
                        if (userPrediction.getMatchQuestion().getCoin() > 0) {
                            binding.txtSelectAmt.setText(String.format(S(R.string.pred_coin_spent), userPrediction.getMatchQuestion().getCoin().toString()));
                            binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_coins_music, 0);
                        } else {
                            binding.txtSelectAmt.setText(S(R.string.pred_coin_free));
                            binding.txtSelectAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        binding.btnClose.setOnClickListener(new InterstitialClickListener(this));

        try {
            // If the lookup returns null, equals throws and the catch below loads the Facebook ad
            // instead.
            if (b.l.f.f0.j_2.d().f("MOPUB_WL").equals("T")) {
                mopubInterstitial = new MoPubInterstitial(activity, S(R.string.mp_int_win_loss_dialog_close));
                mopubInterstitial.load();
                mopubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener(this));
            } else {
                loadFacebookInterstitial();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // If MoPub was already created before the failure, both ad objects can exist;
            // onDismiss destroys each that is non-null.
            loadFacebookInterstitial();
        }
    }

    public static final int DEFAULT_VALUE = 0;


    public InterstitialAd facebookInterstitial;

    public final void loadFacebookInterstitial() {
        // Reassigns the field, so onDismiss only destroys the most recent Facebook ad.
        facebookInterstitial = new InterstitialAd(activity, S(R.string.fb_int_win_loss_dialog_close));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.d("loadIntFB onInterstitialDismissed()");
                // Closing the Facebook ad ends the flow by calling X0 on this dialog through
                // performAction.
                performAction(PredictionDetailDialog.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("loadIntFB onError() " + adError.getErrorMessage() + "\tID:: " + ad.getPlacementId());
                // Fall back to a Unity interstitial when the Facebook one fails
                if (T()) {
                    // Only loads the Unity ad; the listener passed here receives its load
                    // callbacks.
                    UnityAds.load(S(R.string.unity_int_win_loss_dialog_close), new UnityAdsNoOpLoadListener(PredictionDetailDialog.this));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("loadIntFB onAdLoaded() " + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener reaches the ad only through this built config, so callbacks start with this
        // load.
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    public MoPubInterstitial mopubInterstitial;

    /**
     * Static entry point taking the dialog explicitly, so the anonymous Facebook listener can call
     * it with PredictionDetailDialog.this.
     */
    public static void performAction(PredictionDetailDialog dialog) {
        Timber.i("performAction()");
        dialog.X0();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Each field is nulled after destroy so a second dismissal does not destroy the same ad
        // twice.
        if (mopubInterstitial != null) {
            mopubInterstitial.destroy();
            mopubInterstitial = null;
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
            facebookInterstitial = null;
        }
    }
}
