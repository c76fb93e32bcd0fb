/*
 * Click handler for a dashboard slider item. The slide's type picks the action: "external_browser"
 * opens the link through openUrl, "in_app_browser" opens it in a custom tab, "menu" shows the
 * slide's title as a toast when it is non-empty, and any other type does nothing. Whatever the
 * type, a select-content analytics event is then logged with the slide id and type.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class SliderClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;
    public final Slider slider;

    public SliderClickListener(DashBoardActivity activity, Slider slider) {
        this.activity = activity;
        this.slider = slider;
    }

    @Override
    public final void onClick(View view){
        DashBoardActivity activity = this.activity;
    Slider slide = this.slider;
    Objects.requireNonNull(activity);
    // A null slide type makes the string switch throw a NullPointerException, which nothing here
    // catches.
    switch (slide.getSlideType()) {
        case "external_browser":
        AppUtils.openUrl(activity, slide.getLink());
        break;
        case "in_app_browser":
        AppUtils.openInCustomTab(activity, slide.getLink());
        break;
        case "menu":
        if (slide.getTitle() != null) {
            if (slide.getTitle().length() > 0) {
                activity.showToast(slide.getTitle());
            }
        }
        break;
        default:
        break;
    }

    try {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, slide.getId());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, slide.getSlideType());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "actionSlider");
        FirebaseAnalytics.getInstance(activity).a(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    } catch (Exception exception) {
        exception.printStackTrace();
    }
}
}
