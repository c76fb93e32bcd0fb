/*
 * Click handler for a dashboard slider item that acts by slide type. menu shows the title as a
 * toast when it is non-empty, external_browser opens the link through AppUtils.openUrl, and
 * in_app_browser opens it in a custom tab. Any other type does nothing. After the switch, it logs
 * a select_content analytics event with the slider id and type.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SliderClickListener2 implements View.OnClickListener {

    public final DashBoardActivity activity;
    public final Slider slider;

    public SliderClickListener2(DashBoardActivity activity, Slider slider) {
        this.activity = activity;
        this.slider = slider;
    }

    @Override
    public final void onClick(View view) {
        DashBoardActivity dashBoardActivity = this.activity;
        Slider slider = this.slider;

        String slideType = slider.getSlideType();
        switch (slideType) {
            case "menu":
                if (slider.getTitle() != null && slider.getTitle().length() > 0) {
                    dashBoardActivity.showToast(slider.getTitle());
                    break;
                }
                break;
            case "external_browser":
                AppUtils.openUrl(dashBoardActivity, slider.getLink());
                break;
            case "in_app_browser":
                AppUtils.openInCustomTab(dashBoardActivity, slider.getLink());
                break;
        }

        try {
            Bundle bundle = new Bundle();
            // The event sends the slide type as ITEM_NAME and actionSlider as the content type; a
            // failure while building or sending it is printed and ignored.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, slider.getId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, slider.getSlideType());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "actionSlider");
            FirebaseAnalytics.getInstance(dashBoardActivity).a("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
