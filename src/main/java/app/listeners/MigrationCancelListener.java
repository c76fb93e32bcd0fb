/*
 * Click handler that closes the migration screen after setting RESULT_OK, so the calling screen
 * receives an OK result.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.lanrilin.realcashgames.activity.MigrationActivity;

public final class MigrationCancelListener implements View.OnClickListener {

    public final MigrationActivity activity;

    public MigrationCancelListener(MigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
