package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

//显示原生插屏的监听
class AdMobNativeInterstitialListener extends AdListener {
    final AdMobAdManager owner;
    AdMobNativeInterstitialListener(AdMobAdManager owner){
        this.owner = owner;
    }
    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        AdStatistics stat = new AdStatistics();
        stat.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stat.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
        stat.adPlace = FYAdSDK.getInstance().getAdPlace();
        stat.click = 1;
        LogReporter.queueAdLog(stat);
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
        owner.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL);
        // The native interstitial is reset after the close callback, ready for the next load.
        owner.requestNativeInterstitial(true,-1);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        owner.listener.onError(FYAdSDK.AdType.INTERSTITIAL,FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL,String.valueOf(errorCode),"");
    }

    @Override
    public void onAdImpression() {
        // Code to be executed when an impression is recorded
        // for an ad.
        owner.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL, "");
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }


}
