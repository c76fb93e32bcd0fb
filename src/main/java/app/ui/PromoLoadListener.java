/*
 * Completes a Firebase Remote Config fetch for the home screen. On success it passes a
 * PreferenceSaveListener through a().b() and reads the PROMO1 and PROMO2 strings, using built-in
 * images when either is empty. It then loads the two images with Glide into two promo image views,
 * each with its own click listener. A failed fetch changes nothing, so the views keep what they
 * showed before.
 */
package app.ui;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class PromoLoadListener implements OnCompleteListener {
    public final HomeFragment2 screen;

    public PromoLoadListener(HomeFragment2 screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete(Task pendingFetch) {
        final HomeFragment2 screen = this.screen;
        if (pendingFetch.isSuccessful()) {
            FirebaseRemoteConfig.getInstance().a().b(new PreferenceSaveListener(screen));
            String promoOne = FirebaseRemoteConfig.getInstance().getString("PROMO1");
            String promoTwo = FirebaseRemoteConfig.getInstance().getString("PROMO2");
            // Use default promo images when the remote values are empty or missing
            try {
                if (promoOne.length() == 0) {
                    promoOne = "http://promo.example/img/ticket.png";
                }
            } catch (Exception e) {
                // The catch also covers a null value, whose length() call throws, so null falls
                // back to the same default as an empty string.
                promoOne = "http://promo.example/img/ticket.png";
            }
            try {
                if (promoTwo.length() == 0) {
                    promoTwo = "http://promo.example/img/quiz.png";
                }
            } catch (Exception e2) {
                promoTwo = "http://promo.example/img/quiz.png";
            }
            // Each image has its own try, so a failure on the first one does not stop the second
            // from loading.
            try {
                Glide.with(screen.v())
                        .asDrawable()
                        .load(promoOne)
                        .addListener(new ResourceReadyListener(screen))
                        .into(screen.binding.imageTwo);
                // The click listener is set after the load starts, so the image is tappable while
                // Glide is still loading or even if loading fails.
                screen.binding.imageTwo.setOnClickListener(new WalletClickListener(screen));
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            try {
                Glide.with(screen.v())
                        .asDrawable()
                        .load(promoTwo)
                        .into(screen.binding.imageThree);
                screen.binding.imageThree.setOnClickListener(new QuizClickListener(screen));
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }
    }
}
