// Stand-in for Unity Ads' BannerErrorInfo (not served here): why a banner failed to load. Only the
// members that the project calls.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
