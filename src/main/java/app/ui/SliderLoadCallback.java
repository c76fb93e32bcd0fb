/*
 * Network callback for the home screen slider request; its base class receives the activity and
 * the flag for showing progress. A failure hides the pager. A success passes the slider list to
 * HomeFragment2.setupSlider only when the fragment's T() is true, its binding exists, and the
 * response and its result both report success with at least one slider.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Slider;
import app.http.ApiResponse;

import java.util.List;

public class SliderLoadCallback extends ProgressRequestCallback<ResList<Slider>> {

    public final HomeFragment2 screen;

    public SliderLoadCallback(HomeFragment2 screen, Activity activity, boolean shouldShowProgress) {
        super(activity, shouldShowProgress);
        this.screen = screen;
    }

    @Override
    public void onFailure(ApiResponse<ResList<Slider>> response) {
        // The base class handles the failure first, and the pager is hidden only if the fragment
        // still passes T() and has its binding.
        super.onFailure(response);
        if (this.screen.T() && this.screen.binding != null) {
            this.screen.binding.pager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(ApiResponse<ResList<Slider>> response) {
        try {
            // A successful response with a null or empty list leaves the pager as it is rather
            // than hiding it, unlike a failure.
            if (this.screen.T() && this.screen.binding != null && response != null
                    && response.isSuccessful() && response.result.isSuccess()
                    && response.result.getData() != null && response.result.getData().size() > 0) {
                final List<Slider> data = response.result.getData();
                HomeFragment2.setupSlider(this.screen, data);
            }
        } catch (Throwable t) {
            // Throwables from setup are caught and printed, so an error never propagates out of
            // the callback.
            t.printStackTrace();
        }
    }
}
