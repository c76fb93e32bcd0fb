/*
 * Dialog button listener that finishes the activity held by its DashboardRewardsCallback owner,
 * for any button index it receives.
 */
package app.listeners;

import android.content.DialogInterface;

public final class FinishDialogClickListener implements DialogInterface.OnClickListener {
	public final DashboardRewardsCallback owner;

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		this.owner.activity.finish();
	}

	public FinishDialogClickListener(final DashboardRewardsCallback owner) {
		this.owner = owner;
	}
}
