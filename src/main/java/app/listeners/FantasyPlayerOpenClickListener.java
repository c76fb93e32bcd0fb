/*
 * Click handler that opens FantasyPlayerActivity from the prediction screen and hands over the
 * fantasy data through a sticky EventBus post rather than through the Intent. It reaches the
 * prediction activity through the FantasyDataCallback that created it, and it holds the response
 * that callback accepted.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.FantasyPlayerActivity;

import org.greenrobot.eventbus.EventBus;
import app.http.ApiResponse;

public final class FantasyPlayerOpenClickListener implements View.OnClickListener {
    public final FantasyDataCallback fantasyCallback;
    /**
     * Raw ApiResponse, checked for a non-empty player list by the creating callback before this
     * listener is attached.
     */
    public final ApiResponse response;

    @Override
    public final void onClick(View view) {
        FantasyDataCallback fantasyCallback = this.fantasyCallback;
        ApiResponse response = this.response;
        // The response data is posted sticky to the event bus before FantasyPlayerActivity starts; the
        // body must be a ResObject or the cast throws.
        EventBus.getDefault().postSticky(((ResObject) response.body).getData());
        Activity activity = fantasyCallback.predActivity;
        Intent intent = new Intent(activity, FantasyPlayerActivity.class);
        // fixture_id is always sent as an empty string.
        intent.putExtra("fixture_id", "");
        activity.startActivity(intent);
    }

    public FantasyPlayerOpenClickListener(FantasyDataCallback fantasyCallback, ApiResponse response) {
        this.fantasyCallback = fantasyCallback;
        this.response = response;
    }
}
