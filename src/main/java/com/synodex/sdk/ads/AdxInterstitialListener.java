/*
 * Turns ADX interstitial events from the Google ads AdListener into calls on the owning
 * AdxManager's listener and into queued statistics records. Clicks, fills and opens each take
 * their own path. Closing an ad starts loading the next one.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

class AdxInterstitialListener extends AdListener {

    final AdxManager owner;

    AdxInterstitialListener(AdxManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        // Clicks are counted here as statistics only; the listener's onClick comes from
        // onAdLeftApplication instead.
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.click = 1;
        LogReporter.queueAdLog(stats);
    }

    @Override
    public void onAdClosed() {
        // The next interstitial is requested, with -1 as the slot argument, before onClose is
        // sent.
        owner.requestInterstitial(true, -1);
        owner.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADX_INTERSTITIAL);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADX_INTERSTITIAL,
                String.valueOf(errorCode), "");
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLeftApplication() {
        owner.listener.onClick(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADX_INTERSTITIAL, "");
    }

    @Override
    public void onAdLoaded() {
        {
            // The fill record carries no ad place, unlike the click record.
            AdStatistics ad = new AdStatistics();
            ad.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            ad.adType = FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue();
            ad.fill = 1;
            LogReporter.queueAdLog(ad);
        }
        owner.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADX_INTERSTITIAL, "");
    }

    @Override
    public void onAdOpened() {
        // Records ADX as the SDK's interstitial platform, then reads the mediation adapter class
        // name from owner.interstitialAd, which must still be set when the ad opens.
        FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue());
        owner.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADX_INTERSTITIAL, "",
                new String[]{
                        owner.interstitialAd.getMediationAdapterClassName()});
    }
}
