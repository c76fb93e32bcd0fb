/*
 * Runs when the GamePlayBottomSheet's dialog is shown. If the tutorial is not yet done, it builds
 * a three-step spotlight sequence over textOne, textFive and imageView, then calls b() once. Each
 * step comes from ProgressDialogHelper.showDialogSpotlight, given the s() context, the dialog, a
 * target view, two texts and its own key string. Any exception is caught and printed, so onShow
 * never throws.
 */
package app.ui;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import timber.log.Timber;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final GamePlayBottomSheet fragment;
    public final b.l.c.f.i.d_2 dialog;

    public DialogShowListener(GamePlayBottomSheet coinDialogFragment, b.l.c.f.i.d_2 bottomSheetDialog) {
        this.fragment = coinDialogFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GamePlayBottomSheet coinDialogFragment = this.fragment;
        b.l.c.f.i.d_2 bottomSheetDialog = this.dialog;
        Timber.i("onShow()");
        try {
            // All four guards must pass. A null game or a failing step is only printed, below.
            if (coinDialogFragment.s() != null && coinDialogFragment.T() && coinDialogFragment.binding != null && !App.getInstance2().isTutorialDone()) {
                // The steps are passed to a() in the order they should appear: textOne first, then
                // textFive, then imageView. b() is called only after all three are added.
                q.a.a.a.m_2 sequence = new q.a.a.a.m_2();
                // The first step's two texts are R.string.s_p and R.string.s_p1.
                sequence.a(app.dialog.ProgressDialogHelper.showDialogSpotlight(coinDialogFragment.s(), bottomSheetDialog, coinDialogFragment.binding.textOne,
                        coinDialogFragment.S(R.string.s_p), coinDialogFragment.S(R.string.s_p1), "t343", null));
                // The coin step text is the game's coin string, a space, then the coins label; a
                // balance of 120 gives "120" followed by that label.
                sequence.a(app.dialog.ProgressDialogHelper.showDialogSpotlight(coinDialogFragment.s(), bottomSheetDialog, coinDialogFragment.binding.textFive,
                        coinDialogFragment.S(R.string.s_p2),
                        coinDialogFragment.game.getCoin().concat(" ").concat(coinDialogFragment.O().getString(R.string.coins)), "u34", null));
                // The last step targets imageView, with texts from R.string.s_p3 and
                // R.string.s_p4.
                sequence.a(app.dialog.ProgressDialogHelper.showDialogSpotlight(coinDialogFragment.s(), bottomSheetDialog, coinDialogFragment.binding.imageView,
                        coinDialogFragment.S(R.string.s_p3), coinDialogFragment.S(R.string.s_p4), "o34", null));
                sequence.b();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
