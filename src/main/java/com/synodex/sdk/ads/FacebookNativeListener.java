/*
 * Handles Facebook native ad events for the native banner slot. A loaded ad is kept as the owner's
 * currentAd. It is shown at once when the native banner is the chosen banner platform, and
 * otherwise counted as a fill record. Clicks queue a click record with the current ad place,
 * impressions report a show, and a no-fill error starts another loadNativeBanner.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;

//加载原生监听
class FacebookNativeListener implements NativeAdListener {

    final FacebookAdManager owner;
    FacebookNativeListener(FacebookAdManager owner){
        this.owner=owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER, SdkUtils.trimToEmpty(adError.getErrorMessage()) ,"");
        // Only NO_FILL retries; any other error is reported but not retried.
        if( adError==AdError.NO_FILL){
            owner.loadNativeBanner(-1);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Stored before the platform check, so AdDestroyTask can release it later whether or not
        // it is shown now.
        owner.currentAd = ad;
        if( FYAdSDK.getInstance().getBannerPlatform()==FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue()){
            owner.showNativeBanner(-1);
        }else {
            // The fill record is queued only on this branch, when the ad is loaded but not shown.
            AdStatistics stat = new AdStatistics();
            stat.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            stat.adType = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
            stat.fill = 1;
            LogReporter.queueAdLog(stat);
        }
        owner.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER,"");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log(this,"FB Native ad clicked!");
        AdStatistics stat = new AdStatistics();
        stat.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        stat.adType = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
        stat.adPlace = FYAdSDK.getInstance().getAdPlace();
        stat.click = 1;
        LogReporter.queueAdLog(stat);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log(this,"FB Native ad impression logged!");
        owner.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER, "");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Logger.log(this,"FB Native ad finished downloading all assets.");
    }
}
