/*
 * Receives the result of the dashboard's update check as an Object and casts it. Only when its o()
 * is 2 and j(c(1)) is non-null does it call c(updateInfo, 1, activity, 3333) on the activity's
 * appUpdateManager; any other result is just logged.
 */
package app.listeners;

import android.content.IntentSender;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import timber.log.Timber;

public final class AppUpdateListener implements b.l.c.g.a.i.c {
        public final DashBoardActivity dashboardActivity;

        public AppUpdateListener(DashBoardActivity dashboardActivity){
            this.dashboardActivity=dashboardActivity;
        }

        @Override
        public final void onSuccess(Object appUpdateInfo){
            // The cast throws ClassCastException if a different type is delivered.
            b.l.c.g.a.a.a_2 updateInfo=(b.l.c.g.a.a.a_2) appUpdateInfo;
            if(updateInfo.o() == 2&&updateInfo.j(b.l.c.g.a.a.c.c(1)) != null){
                try{
                    // A SendIntentException is printed and swallowed, so the dashboard carries on
                    // without the flow starting.
                    dashboardActivity.appUpdateManager.c(updateInfo,1,dashboardActivity,3333);
                } catch(final IntentSender.SendIntentException e){
                    e.printStackTrace();
                }
            } else{
                Timber.d("checkForAppUpdateAvailability: something else");
            }
        }
    }
