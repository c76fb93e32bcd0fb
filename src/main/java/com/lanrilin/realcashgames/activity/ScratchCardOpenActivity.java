package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConstants;
import app.listeners.ScratchCardCallback;
import app.listeners.ScratchCardClickListener;
import app.listeners.ScratchInterstitialListener;
import app.ui.binding.ScratchCardBinding;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubInterstitial;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.text.DecimalFormat;

/**
 * Scratch card screen, started for request 1234 after the card was posted as a sticky
 * Scratchcard. It claims the card; the reply's wallet reveals the card (ScratchCardCallback). Once
 * the card is scratched, the button returns that wallet as the "wallet" extra and closes behind
 * the scratch-close interstitial.
 */
public class ScratchCardOpenActivity extends Activity {
    public ScratchCardBinding binding;
    public Scratchcard scratchcard;
    public UserWallet userWallet;
    public boolean isScratched = false;
    public MoPubInterstitial interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_scratch_card_open, null, false);
        binding = new ScratchCardBinding((RelativeLayout) view,
                (MaterialButton) view.findViewById(R.id.button),
                (ImageView) view.findViewById(R.id.image),
                (LottieAnimationView) view.findViewById(R.id.lottieAnimationView),
                (LinearLayout) view.findViewById(R.id.open_scratch),
                (ImageView) view.findViewById(R.id.reward_img),
                (LottieAnimationView) view.findViewById(R.id.reward_lottie),
                (ScratchCardLayout) view.findViewById(R.id.scratch_card),
                (TextView) view.findViewById(R.id.spack_points_quiz));
        setContentView(view);

        // Hidden until the claim's reply arrives.
        binding.openScratch.setVisibility(View.GONE);
        scratchcard = n.a.a.c.b().c(Scratchcard.class);

        // The amount waits under the scratch layer, worded as the card list words a redeemed card.
        binding.spackPointsQuiz.setText(scratchcard.getAmount() > 0
                ? "You won\n".concat(new DecimalFormat("#.##").format(scratchcard.getAmount()))
                .concat(App.getInstance2().getCurrencySymbol())
                : "Better luck next time!");
        try {
            b.e.a.b_2.e(this).p(AppUtils.toAbsoluteUrl(scratchcard.getImage())).A(binding.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.scratchCard.setScratchListener(() -> isScratched = true);
        binding.button.setOnClickListener(new ScratchCardClickListener(this));

        b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.SCRATCH_CLAIM_URL);
        request.f("scratch_id", scratchcard.getId());
        request.a(new ScratchCardCallback(this));

        interstitial = new MoPubInterstitial(this, getString(R.string.mp_int_scratch_close));
        interstitial.setInterstitialAdListener(new ScratchInterstitialListener(this));
        interstitial.load();
    }

    /**
     * Hands the claim's wallet back to the scratch list. Without a claimed wallet the result stays
     * cancelled.
     */
    public void claimReward() {
        if (userWallet != null) {
            setResult(RESULT_OK, new Intent().putExtra("wallet", userWallet));
        }
    }

    /**
     * Tells the result, then closes behind the interstitial, or at once when none is ready.
     */
    public void showResult() {
        b.q.a.b_2.c(binding.spackPointsQuiz.getText());
        if (interstitial.isReady()) {
            interstitial.show();
        } else {
            onAdClosed();
        }
    }

    public void onAdClosed() {
        finish();
    }

    @Override
    public void onDestroy() {
        interstitial.destroy();
        super.onDestroy();
    }
}
