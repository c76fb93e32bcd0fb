/*
 * Show listener that, once the BonusDialog's bottom sheet appears, may overlay a tutorial
 * spotlight on its title text about leaving the game.
 */
package app.ui;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

import app.dialog.ProgressDialogHelper;
import b.l.c.f.i.d_2;
import timber.log.Timber;

public final class GameExitShowListener implements DialogInterface.OnShowListener {
    public final d_2 dialog;
    public final BonusDialog owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Timber.i("onShow()");
        // Highlight the exit button the first time the dialog is shown.
        if (owner.s() != null && owner.T() && owner.binding != null && !App.getInstance2().isTutorialDisabled()) {
            // This runs only when s() is non-null, T() is true, the binding exists and the
            // tutorial is not disabled. It passes "exit" as the spotlight key and no callback.
            ProgressDialogHelper.showDialogSpotlight(owner.s(), dialog, owner.binding.titleText,
                    owner.S(R.string.intro_game_exit_t), owner.S(R.string.intro_game_exit), "exit", null)
                    .show();
        }
    }

    public GameExitShowListener(BonusDialog owner, d_2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
