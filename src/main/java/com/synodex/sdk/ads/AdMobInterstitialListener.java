/*
 * Turns AdMob interstitial events into FYAdSDK callbacks and statistics for one AdMobAdManager,
 * reading its listener and interstitialAd on each event. Loads and clicks are queued to
 * LogReporter as fill and click entries. Opening records AdMob as the current interstitial
 * platform before onShow. Closing asks the owner for another interstitial before onClose is
 * delivered. Impressions are ignored.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {
    final AdMobAdManager owner;

    AdMobInterstitialListener(AdMobAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
        // Only the click counter is set; unlike the load entry, this one also records the current
        // ad place from FYAdSDK.
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.ADMOB.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.click = 1;
        LogReporter.queueAdLog(statistics);
    }

    @Override
    public void onAdClosed() {
        // Requested before onClose, so a new load is already under way when the listener hears of
        // the close.
        owner.requestInterstitial(true, -1);
        owner.interstitialAd.getMediationAdapterClassName();
        owner.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The AdMob error code is passed as text, so 3 becomes "3", with an empty extra field.
        owner.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, String.valueOf(i), "");
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is reported through onClick; onAdClicked has logged the click.
        owner.listener.onClick(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "");
    }

    @Override
    public void onAdOpened() {
        FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue());
        owner.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "", owner.interstitialAd.getMediationAdapterClassName());
    }

    @Override
    public void onAdLoaded() {
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.ADMOB.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue());
        statistics.fill = 1;
        LogReporter.queueAdLog(statistics);
        owner.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "");
    }
}
