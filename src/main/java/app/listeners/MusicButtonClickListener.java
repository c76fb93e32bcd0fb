/*
 * Handles taps on the dashboard's music button. A collapsed button is only extended. Once it is
 * extended, a tap counts as single or double by comparing the current time with the static
 * DoubleClickGuard.lastClickTime. A double tap opens MusicMainActivity with openPlayer set; a
 * single tap swaps the icon and calls onPlayClicked2.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.main.playback.MusicPlayerManager;
import musiclib.util.click.DoubleClickGuard;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.qualatix.music.ui.activity.MusicMainActivity;

import timber.log.Timber;

public final class MusicButtonClickListener implements View.OnClickListener {
    public final DashBoardActivity dashboardActivity;

    public MusicButtonClickListener(DashBoardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final void onClick(View it) {
        DashBoardActivity activity = this.dashboardActivity;
        if (!activity.isFinishing() && activity.binding != null) {
            // A shrunk button is only extended; the tap logic below applies once it is extended.
            if (!activity.binding.musicTimer.isExtended()) {
                activity.binding.musicTimer.extend();
            } else {
                long currentTime = System.currentTimeMillis();
                boolean isDoubleClick = false;
                // A second tap within 500 ms counts as a double click
                if (currentTime - DoubleClickGuard.lastClickTime < 500L) {
                    // Both branches store the current time, so each tap is measured from the
                    // previous one. Taps at 0, 300 and 600 ms make both the second and the third
                    // count as double clicks.
                    DoubleClickGuard.lastClickTime = currentTime;
                    isDoubleClick = true;
                } else {
                    DoubleClickGuard.lastClickTime = currentTime;
                }
                if (isDoubleClick) {
                    Timber.i("Btn Double clicked");
                    Intent intent = new Intent(activity, MusicMainActivity.class);
                    intent.putExtra("openPlayer", true);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    intent.setFlags(268435456);
                    activity.startActivity(intent);
                } else {
                    try {
                        // The icon is picked from the state before onPlayClicked2 runs: while
                        // playing it becomes the play icon, otherwise the pause icon. It stays set
                        // even if the player call throws.
                        if (MusicPlayerManager.getInstance().isPlayerPlaying()) {
                            activity.binding.musicTimer.setIconResource(R.drawable.music_ic_play);
                        } else {
                            activity.binding.musicTimer.setIconResource(R.drawable.music_ic_pause);
                        }

                        MusicPlayerManager.getInstance().onPlayClicked2();
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }
    }
}
