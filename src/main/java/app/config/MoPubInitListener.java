/*
 * Shared, stateless callback for MoPub SDK initialization that only writes a debug log line when
 * the SDK reports it has finished.
 */
package app.config;

import com.mopub.common.SdkInitializationListener;

import timber.log.Timber;

public final class MoPubInitListener implements SdkInitializationListener {
    public static final MoPubInitListener INSTANCE = new MoPubInitListener();

    @Override public final void onInitializationFinished() {
        Timber.d("initMoPub()=>onInitializationFinished()");
    }
}
