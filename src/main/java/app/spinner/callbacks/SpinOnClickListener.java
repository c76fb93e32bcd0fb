/*
 * Rotates the activity's wheel to a fixed target sector when clicked, passing a randomly chosen
 * second argument to rotateTo.
 */
package app.spinner.callbacks;

import android.view.View;

import com.lanrilin.realcashgames.spinner.PielView;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;

import java.util.Random;

public final class SpinOnClickListener implements android.view.View.OnClickListener {
    public final SpinnerActivity activity;
    public final int sectorCount;
    public final int targetIndex;

    public SpinOnClickListener(SpinnerActivity activity__, int sectorCount, int targetIndex) {
        this.activity = activity__;
        this.sectorCount = sectorCount;
        this.targetIndex = targetIndex;
    }

    @Override
    public final void onClick(View view) {
        final SpinnerActivity activty2 = this.activity;
        // sectorCount must be at least 2, because nextInt(sectorCount - 1) below throws
        // IllegalArgumentException otherwise, and the wheel never turns.
        final int sectorCount2 = this.sectorCount;
        final int targetIndex2 = this.targetIndex;

        // 结果未被使用
        new Random().nextInt(sectorCount2 - 1);

        final PielView pielView = activty2.binding.wheel.binding.wheel;
        // nextInt() * 3 % 2 can be -1, 0 or 1, because Java's remainder keeps the sign: -5 gives
        // -1, 4 gives 0 and 7 gives 1.
        pielView.rotateTo(targetIndex2, new Random().nextInt() * 3 % 2, true);
    }
}
