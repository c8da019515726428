// Plain stand-in for Google Mobile Ads' SDK class UnifiedNativeAd (not the real SDK): a text-only
// native ad without video. Its impression is reported to the loader's AdListener once the ad is
// set on a UnifiedNativeAdView.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    final AdListener adListener;
    final VideoController videoController = new VideoController();

    public UnifiedNativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fixed text; the SDK gives the served ad's headline.
     */
    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Google Mobile Ads stand-in native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
