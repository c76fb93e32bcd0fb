/*
 * Item click handler for the player list on the score screen. It reads the clicked PlayerInfo at
 * the given position, builds player details from the stored JSON using that player's key, and
 * shows them in a ScorePlayerDialog.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.Model.PlayerInfo;
import com.lanrilin.realcashgames.activity.ScoreActivity;

import org.json.JSONObject;

import app.ui.ScorePlayerDialog;

public final class ScoreItemClickListener implements b.f.a.a.a.d.c {

    private final ScoreActivity activity;
    private final JSONObject playerJson;

    public ScoreItemClickListener(ScoreActivity activity, JSONObject playerJson) {
        this.activity = activity;
        this.playerJson = playerJson;
    }

    @Override public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
        try {
            PlayerInfo p = (PlayerInfo) adapter.p_3.get(position);
            // A null entry at the clicked position shows nothing.
            if (p != null) {
                // The inner catch covers parsing and showing the dialog; the outer one covers
                // reading the entry, such as a bad position or a failed cast.
                try {
                    ScorePlayerDialog dialog = new ScorePlayerDialog(activity.parsePlayer(playerJson, p.getKey()));
                    dialog.d1(activity.V(), dialog.M);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
