package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for Google Play services' OnCompleteListener under the name ConfigFetchListener gives it. */
public interface TaskCompleteListener extends OnCompleteListener {
    void onComplete(DynamicLinkTask task);

    @Override
    default void onComplete(Task task) {
        onComplete((DynamicLinkTask) task);
    }
}
