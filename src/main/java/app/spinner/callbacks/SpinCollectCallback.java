/*
 * Handles the spinner collect response for SpinnerActivity. b shows any non-empty server message
 * in the title. e runs only when response.c() holds and the result reports success: it stores the
 * returned spin time constant, updates and saves the user's balance and stage, and spins the wheel
 * to the awarded amount. Both methods return early once the activity is finishing or its binding
 * is gone, and they print rather than rethrow any throwable.
 */
package app.spinner.callbacks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.net.TypedResponseCallback;

import b.p.a.i.d_2;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.SpinnerCollectResponse;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public class SpinCollectCallback extends TypedResponseCallback<ResObject<SpinnerCollectResponse>> {
    public final SpinnerActivity activity;

    public SpinCollectCallback(SpinnerActivity spinnerActivity) {
        activity = spinnerActivity;
    }

    // 显示响应中的消息
    @Override
    public void b(d_2<ResObject<SpinnerCollectResponse>> response) {
        // The base handler runs first, even when the screen is already closing.
        super.b(response);
        final SpinnerActivity spinnerActivity = activity;
        try {
            if (spinnerActivity.isFinishing()) return;
            if (spinnerActivity.binding == null) return;
            if (response == null) return;
            if (response.a == null) return;
            if (response.a.getMessage() == null) return;
            if (response.a.getMessage().length() <= 0) return;
            spinnerActivity.binding.titleText.setText(response.a.getMessage());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void e(d_2<ResObject<SpinnerCollectResponse>> response) { // 成功响应：更新余额并转动转盘
        final SpinnerActivity spinnerActivity = activity;
        try {
            if (spinnerActivity.isFinishing()) return;
            if (spinnerActivity.binding == null) return;
            if (response == null) return;
            // Continues only when c() returns true. A result that is not successful then changes
            // nothing.
            if (!response.c()) return;
            if (response.a.isSuccess()) {
                if (response.a.getData() == null) return;
                int amount = response.a.getData().getAmountGiven();
                int newBalance = response.a.getData().getUserUpdatedBalance();

                final App instance2 = App.getInstance2();
                final int spinTimeConstMin = response.a.getData().getSpinTimeConstMin();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance2);
                // Stored under the key spinner_time_const before the user update, so this value
                // persists even if that update fails.
                defaultSharedPreferences.edit().putInt("spinner_time_const", spinTimeConstMin).apply();

                // The inner try lets the wheel still spin if loading or saving the user throws. In
                // that case the button keeps its old text.
                try {
                    User user = App.getInstance2().getUser2();
                    user.setBalance(newBalance);
                    user.setStageCompleted(response.a.getData().getStageCompleted());
                    App.getInstance2().saveUser(user);
                    spinnerActivity.binding.spinButton.setText(String.valueOf(newBalance));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Touch is turned off before the spin starts, and nothing in this callback turns
                // it back on.
                spinnerActivity.binding.wheel.setTouchEnabled(false);
                spinnerActivity.binding.wheel.spinTo(amount);
                spinnerActivity.binding.logoImage.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
