package com.unity3d.services.banners;

/** Stand-in for Unity Ads' BannerErrorInfo; the banner stand-in never fails. */
public final class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
