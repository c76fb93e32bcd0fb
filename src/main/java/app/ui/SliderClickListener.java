/*
 * Item-click handler for a HomeFragment2 slider list. It reads the clicked Slider from the adapter
 * data and acts on its slide type: "in_app_browser" opens the link in a custom tab,
 * "external_browser" opens it in an outside browser, and "menu" passes a non-empty title to the
 * fragment's homeCallback. Each click with a non-null slide type is then logged as a
 * "select_content" analytics event.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import com.lanrilin.realcashgames.Model.Slider;
import com.google.firebase.analytics.FirebaseAnalytics;
import timber.log.Timber;

public final class SliderClickListener implements b.f.a.a.a.d.c {
    public final HomeFragment2 fragment;

    public SliderClickListener(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, final View view, int position) {
        final HomeFragment2 fragment = this.fragment;
        
        try {
            // A bad position or a non-Slider item makes the lookup or cast throw; the outer catch
            // prints it and the click is ignored.
            final Slider slider = (Slider) adapter.p_3.get(position);
            // A null slider or slide type skips both the action and the logging, while an unknown
            // type does nothing but is still logged.
            if (slider != null && slider.getSlideType() != null) {
                Timber.i("Click: " + slider.toString());

                switch (slider.getSlideType()) {
                    case "in_app_browser":
                        AppUtils.openInCustomTab(fragment.v(), slider.getLink());
                        break;
                    case "external_browser":
                        AppUtils.openUrl(fragment.v(), slider.getLink());
                        break;
                    case "menu":
                        // Requires fragment.T(), a homeCallback and a non-empty title; otherwise
                        // nothing is shown.
                        if (fragment.T() && fragment.homeCallback != null
                                && slider.getTitle() != null
                                && slider.getTitle().length() > 0)
                            fragment.homeCallback.showToast(slider.getTitle());
                        break;
                    default:
                        break;
                }

                try {
                    // Logging sits after the action and in its own try, so an analytics error is
                    // printed without affecting the action that already ran.
                    final Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, slider.getId());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, slider.getSlideType());
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "slider");
                    FirebaseAnalytics.getInstance(fragment.v()).logEvent("select_content", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
