package com.mopub.mobileads;

/** Stand-in for MoPub's MoPubErrorCode; the stand-ins never fail. */
public enum MoPubErrorCode {
}
