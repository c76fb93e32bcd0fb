/*
 * Handles the play tap in GamePlayBottomSheet. It hides the sheet and schedules DelayedGameStarter
 * on the sheet's imageView.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final GamePlayBottomSheet fragment;
    public final b.l.c.f.i.d_2 dialog;

    public DialogDismissClickListener(GamePlayBottomSheet coinDialogFragment, b.l.c.f.i.d_2 bottomSheetDialog) {
        this.fragment = coinDialogFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        GamePlayBottomSheet coinDialogFragment = this.fragment;
        Dialog bottomSheetDialog = this.dialog;
        // hide() keeps the dialog alive rather than dismissing it. DelayedGameStarter then runs
        // 200 ms later on imageView.
        bottomSheetDialog.hide();
        // The delayed task is posted through binding.imageView, so binding must be non-null when
        // the tap arrives.
        coinDialogFragment.binding.imageView.postDelayed(new DelayedGameStarter(coinDialogFragment), 200L);
    }
}
