/*
 * Takes the JSONObject from its first argument, reads the nested data object and feeds it to the
 * score screen's match info, batting team and squad setup, in that order.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.ScoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScoreDataTask implements Runnable {
    private final ScoreActivity activity;
    private final Object[] args;

    public ScoreDataTask(ScoreActivity activity, Object[] args) {
        this.activity = activity;
        this.args = args;
    }

    @Override public final void run() {
        // args must have at least one element, and the first must be a JSONObject or null.
        JSONObject data = (JSONObject) args[0];
        try {
            JSONObject json = null;
            if (data != null) {
                // getJSONObject throws JSONException when data is missing or is not an object;
                // that is caught below, and no update runs.
                json = data.getJSONObject("data");
            }
            if (json != null) {
                activity.setUpMatchInfo(json);
                activity.updateBattingTeam(json);
                activity.loadSquads(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
