/*
 * Turns AdMob interstitial events for the video interstitial into the owner's listener callbacks
 * and queued statistics records. A load success queues a fill record and reports loaded. Opening
 * marks the video interstitial as the current interstitial platform and reports the show. A click
 * queues a click record with the current ad place. Closing and clicking both start another load
 * through the owner, and load failures report the numeric error code as text.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

//加载视频插屏监听
class AdMobVideoInterstitialListener extends AdListener {
    final AdMobAdManager owner;
    AdMobVideoInterstitialListener(AdMobAdManager owner){
        this.owner=owner;
    }
    @Override
    public void onAdClicked() {
        // A new load is requested as soon as the ad is clicked, before the click record is queued.
        owner.requestVideoInterstitial(true,-1);
        AdStatistics stat = new AdStatistics();
        stat.adPlatform =FYAdSDK.AdPlatform.ADMOB.getValue();
        stat.adType =FYAdSDK. AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        stat.adPlace = FYAdSDK.getInstance().getAdPlace();
        stat.click = 1;
        LogReporter.queueAdLog(stat);
    }

    @Override
    public void onAdClosed() {
        owner.requestVideoInterstitial(true,-1);
        owner.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.listener.onError(FYAdSDK.AdType.INTERSTITIAL,FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL,String.valueOf(errorCode),"");
    }

    @Override
    public void onAdImpression() {
        // Code to be executed when an impression is recorded
        // for an ad.
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is reported through onClick; onAdClicked has counted the click.
        owner.listener.onClick(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL,"");
    }

    @Override
    public void onAdOpened() {
        FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue());
        // Reads the adapter class name from the owner's videoInterstitialAd, so that field must be
        // set when this fires.
        owner.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL, "", owner.videoInterstitialAd.getMediationAdapterClassName());
    }

    @Override
    public void onAdLoaded() {
        AdStatistics stat = new AdStatistics();
        stat.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stat.adType = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        // The fill record carries no ad place, unlike the click record.
        stat.fill = 1;
        LogReporter.queueAdLog(stat);
        owner.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL,"");
    }

}
