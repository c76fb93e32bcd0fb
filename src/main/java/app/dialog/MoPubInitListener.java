/*
 * A single shared, stateless listener for the MoPub SDK; when SDK initialization finishes it
 * writes one info log line and does nothing else.
 */
package app.dialog;

import com.mopub.common.SdkInitializationListener;

import timber.log.Timber;

public final class MoPubInitListener implements SdkInitializationListener {

    public static final MoPubInitListener INSTANCE = new MoPubInitListener();

    @Override
    public final void onInitializationFinished() {
        Timber.i("initMoPub()=>onInitializationFinished()");
    }
}
