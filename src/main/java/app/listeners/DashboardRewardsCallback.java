/*
 * Handles the dashboard's rewards response. It drops the result when the activity is closing or
 * the response failed or is empty, and shows a blocking update dialog for body codes 201 and 304.
 * Otherwise it applies the rewards: it copies non-empty profile fields into the stored user and
 * caches slider images. It then chooses between the bonus dialog, the language tutorial and the
 * popup slider, and sets the wall-ad and gift fields. It writes promo data to default shared
 * preferences, and finally opens PhoneLocationActivity when the user lacks the payout account
 * their region needs.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PhoneLocationActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;

import app.net.TypedResponseCallback;
import app.http.ApiResponse;
import timber.log.Timber;

public class DashboardRewardsCallback extends TypedResponseCallback<ResObject<Rewards>> {

    public final DashBoardActivity activity;

    public DashboardRewardsCallback(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse<ResObject<Rewards>> response) {
        // The outer catch swallows any Throwable, so a failure in one step silently stops every
        // later step, leaving only a printed stack trace.
        try {
            if (activity.isFinishing()) return;
            if (activity.binding == null || response == null) return;
            // A successful response alone is not enough: a missing body or missing data also ends
            // handling with nothing shown.
            if (!response.isSuccessful() || response.body == null || response.body.getData() == null)
                return;

            // The branch is chosen by the body's own code, not by the success checks above. For
            // example, a body code of 304 takes the update path, and any other code applies the
            // rewards.
            switch (response.body.getCode()) {
                case 201:
                case 304:
                    // The dialog is not cancelable, so back or an outside touch cannot close it.
                    // The user must pick Cancel or Update Now, and the message text comes from the
                    // response data.
                    new androidx.appcompat.app.AlertDialog.Builder(activity)
                            .setTitle("Update Required!")
                            .setCancelable(false)
                            .setMessage(response.body.getData().getMsg())
                            .setNegativeButton("Cancel", new FinishDialogClickListener(this))
                            .setPositiveButton("Update Now", new ResponseDialogClickListener(this, response))
                            .create().show();
                    break;
                default:
                    final Rewards rewards = response.body.getData();
                    Timber.i("rewards: " + rewards.toString());

                    try {
                        final User user = App.getInstance2().getUser2();

                        // Each profile field is copied only when the server sent a non-empty
                        // value, so a blank or null field never clears what the stored user
                        // already holds.
                        if (rewards.getCountry_code() != null && rewards.getCountry_code().length() > 0) {
                            user.setCountry_code(rewards.getCountry_code());
                            FirebaseMessaging.getInstance().j(rewards.getCountry_code());
                        }

                        if (rewards.getPaytm() != null && rewards.getPaytm().length() > 0) {
                            user.setPaytm(rewards.getPaytm());
                        }

                        if (rewards.getPaypal() != null && rewards.getPaypal().length() > 0) {
                            user.setPaypal(rewards.getPaypal());
                        }

                        if (rewards.getLocation() != null && rewards.getLocation().length() > 0) {
                            user.setLocation(rewards.getLocation());
                        }

                        if (rewards.getStageCompleted() != null && rewards.getStageCompleted().length() > 0) {
                            user.setStageCompleted(rewards.getStageCompleted());
                        }

                        // The user is saved once, after all fields are set. An exception anywhere
                        // in this block skips the save but not the rest of the handling.
                        App.getInstance2().saveUser2(user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (rewards.getSliderList() != null && rewards.getSliderList().size() > 0) {
                            Timber.i("startSliderImgCaching()");
                            // The slider list is copied into a new list before it goes to
                            // cacheSliderImages. Any error here only skips caching.
                            ArrayList sliders = new ArrayList<>(rewards.getSliderList());
                            Collections.copy(sliders, rewards.getSliderList());
                            activity.cacheSliderImages(sliders);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    // The daily-bonus path needs both the body's success flag and the bonus
                    // feature enabled. Otherwise the user goes straight to the tutorial-or-slider
                    // choice below.
                    if (response.body.isSuccess() && App.getInstance2().isDailyBonusEnabled()) {
                        try {
                            // Day and amount arrive as strings. A non-numeric value such as "abc"
                            // makes parseInt throw, which skips storing the bonus but still lets
                            // the dialog choice below run.
                            final DailyBonus bonus = new DailyBonus(Integer.parseInt(rewards.getDay()), Integer.parseInt(rewards.getAmount()));
                            bonus.setCollected(false);
                            App.getInstance2().setDailyBonus(bonus, false);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        // When isShowBonusDialog is true, the games list is refreshed and the
                        // tutorial or slider is shown instead of a dialog. When it is false,
                        // showBonusDialog opens.
                        if (App.getInstance2().isShowBonusDialog()) {
                            Timber.d("showDailyBonusDialog() => Show at home");
                            DashBoardActivity.refreshGamesList(activity);
                            // Users who have not skipped the intro see the language tutorial, and
                            // others get the popup slider directly.
                            if (!App.getInstance2().isIntroSkipped()) {
                                DashBoardActivity.showLanguageTutorial(activity, rewards);
                            } else {
                                Timber.d("showLangTutorial() skip intro");
                                activity.showPopUpSlider(rewards);
                            }
                        } else {
                            activity.showBonusDialog();
                        }
                    } else {
                        if (!App.getInstance2().isIntroSkipped()) {
                            DashBoardActivity.showLanguageTutorial(activity, rewards);
                        } else {
                            Timber.d("showLangTutorial() skip intro");
                            activity.showPopUpSlider(rewards);
                        }
                    }

                    if (rewards.getActionSliderList() != null && rewards.getActionSliderList().size() > 0) {
                        DashBoardActivity.setActionSliders(activity, rewards.getActionSliderList());
                    }

                    // These activity fields are set before updateGiftButton, so the button
                    // reflects the new wall and gift state.
                    activity.useWallAd = rewards.isWall();
                    activity.promo = rewards.getWallAd();
                    // An is_gift value of "0" sets isGiftClaimed to true, while "1", any other
                    // value, or null sets it to false.
                    activity.isGiftClaimed = "0".equals(rewards.getIs_gift());
                    Timber.i("dailyBonus() isGiftClaimed: " + activity.isGiftClaimed);
                    activity.updateGiftButton();
                    // Promo and promo1 are each stored as image, link and type under six keys. A
                    // null promo object throws here, and the outer catch then skips everything
                    // after it, including the account check.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    preferences.edit().putString("PIMAGE", rewards.getPromo().getImage()).apply();
                    preferences.edit().putString("PLINK", rewards.getPromo().getLink()).apply();
                    preferences.edit().putString("PTYPE", rewards.getPromo().getType()).apply();
                    preferences.edit().putString("PIMAGE1", rewards.getPromo1().getImage()).apply();
                    preferences.edit().putString("PLINK1", rewards.getPromo1().getLink()).apply();
                    preferences.edit().putString("PTYPE1", rewards.getPromo1().getType()).apply();
                    n.a.a.c.b().g(rewards);

                    try {
                        User user = App.getInstance2().getUser2();

                        // Indian users need a Paytm value and all others a PayPal value. If the
                        // one they need is empty, PhoneLocationActivity opens.
                        if (App.getInstance2().isIndianUser() && user.getPaytm().length() == 0) {
                            PhoneLocationActivity.launch(activity, null);
                        }

                        if (!App.getInstance2().isIndianUser() && user.getPaypal().length() == 0) {
                            PhoneLocationActivity.launch(activity, null);
                        }
                    } catch (Exception e) {
                        // A failure reading the user, such as a null Paytm or PayPal value, also
                        // opens PhoneLocationActivity, so a missing value is treated like an empty
                        // one.
                        PhoneLocationActivity.launch(activity, null);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
