package com.mopub.nativeads;

/** Stand-in for MoPub's MoPubAdRenderer: every native ad of the stand-ins shows as a plain placeholder. */
public interface MoPubAdRenderer {
}
