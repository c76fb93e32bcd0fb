package app.config;

import com.mopub.common.SdkInitializationListener;

import p.a.a_2;

/**
 * Stateless singleton; SDK init completion only forwards a fixed message.
 */
public final class MoPubInitListener implements SdkInitializationListener {
    public static final MoPubInitListener INSTANCE = new MoPubInitListener();

    @Override public final void onInitializationFinished() {
        a_2.a("initMoPub()=>onInitializationFinished()");
    }
}
