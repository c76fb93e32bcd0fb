/*
 * Handles taps on items of PopUpSliderActivity's slider list. The tapped Slider's slide type picks
 * the action: open its link in an external browser, open it in a custom tab, or for a menu item
 * return the link or title to the caller and close the screen. A select_content analytics event
 * with the slider's id and type is then logged.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.PopUpSliderActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AppUtils;
import b.f.a.a.a.b_2;
import timber.log.Timber;

public final class PopUpSliderItemClickListener implements b.f.a.a.a.d.c {
    public final PopUpSliderActivity activity;

    @Override
    public final void m(b_2 adapter, View view, int position) {
        try {
            // The item is read from adapter.p_3 by position; a null item or a null slide type ends
            // the handler without logging anything.
            Slider slider = (Slider) adapter.p_3.get(position);
            if (slider == null) {
                return;
            }

            String slideType;
            if ((slideType = slider.getSlideType()) == null) {
                return;
            }

            String message = "Click: " + slider.toString();
            Timber.i(message);
            // Unrecognised slide types match no case and go straight to the analytics step.
            switch (slideType) {
                case "external_browser":
                    AppUtils.openUrl(activity, slider.getLink());
                    break;
                case "in_app_browser":
                    AppUtils.openInCustomTab(activity, slider.getLink());
                    break;
                case "menu":
                    // Hand the chosen link or screen back to the caller
                    if (!activity.isFinishing()) {
                        // A non-empty link takes priority over the title; with neither, the
                        // activity still finishes without setting a result here.
                        if (slider.getLink() != null && slider.getLink().length() > 0) {
                            try {
                                Intent data = new Intent();
                                data.putExtra("link", slider.getLink());
                                activity.setResult(Activity.RESULT_OK, data);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else if (slider.getTitle() != null && slider.getTitle().length() > 0) {
                            try {
                                Intent data = new Intent();
                                data.putExtra("screen", slider.getTitle());
                                activity.setResult(Activity.RESULT_OK, data);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        // finish runs even if setResult threw, since each setResult call has its
                        // own catch.
                        activity.finish();
                    }
            }

            // Logging runs after the action, so for a menu item it happens while the activity is
            // already finishing.
            try {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, slider.getId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, slider.getSlideType());
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop-up slider click");
                FirebaseAnalytics.getInstance(activity).a("select_content", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public PopUpSliderItemClickListener(PopUpSliderActivity activity) {
        this.activity = activity;
    }
}
