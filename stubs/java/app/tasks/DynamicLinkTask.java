package app.tasks;

import com.google.android.gms.tasks.Task;

/** Stand-in for Google Play services' Task under the name ConfigFetchListener gives it. */
public abstract class DynamicLinkTask<T> extends Task<T> {
}
