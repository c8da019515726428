/*
 * Drives the mediated IronSource SDK through one shared instance. initialize stores the callback,
 * resets loadAllowed, starts IronSourceAdPoller and initialises the SDK with the consent choice.
 * The request methods enable a type and register its listener, and the poller then reports ready
 * ads through the callback. The show methods show when an ad is ready and otherwise answer with a
 * NOAD close. Each request and each real show queues an AdStatistics entry to LogReporter with the
 * caller's index.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.concurrent.TimeUnit;

public class IronSourceManager {
    IronSourceBannerLayout bannerLayout = null;
    long lastLoadTime = -1;
    static IronSourceManager instance = null;
    FYAdSDK.AdEventListener callback;
    /**
     * IronSourceAdPoller clears this after it reports a ready ad, and every show and every init
     * sets it back to true, so a ready ad is reported once per show.
     */
    static boolean loadAllowed = true;
    /**
     * Set by requestInterstitial and read by IronSourceAdPoller, which reports a ready
     * interstitial only while this is true.
     */
    boolean interstitialEnabled = false;
    boolean rewardedEnabled = false;
    /**
     * The placement IronSourceAdPoller passes with a rewarded onLoaded; empty until
     * requestRewardedVideo runs.
     */
    String rewardedPlacement = "";

    /**
     * Synchronized lazy creation.
     */
    public static synchronized IronSourceManager getInstance() {
        if (instance == null) {
            instance = new IronSourceManager();
        }
        return instance;
    }

    public void loadInterstitial(int index) {
        // Called by requestInterstitial with the caller's index and by the close callback with -1;
        // the request entry has no ad place.
        IronSource.loadInterstitial();
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
        statistics.request = 1;
        statistics.index = index;
        LogReporter.queueAdLog(statistics);
    }

    public void showInterstitial(int index) {
        // With no ready ad the callback gets onClose with NOAD, so the caller's wait ends without
        // a show and loadAllowed is left unchanged.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            AdStatistics statistics = new AdStatistics();
            statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
            statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
            statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
            statistics.show = 1;
            statistics.index = index;
            LogReporter.queueAdLog(statistics);
            loadAllowed = true;
        } else {
            callback.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

    /**
     * The callback is stored first because shows, closes and the poller use it. Every init, the
     * re-init after a long background too, schedules the poller on the current scheduler: first
     * after 5 s, then 8 s after each run ends.
     */
    public void initialize(Activity activity, FYAdSDK.AdEventListener callback) {
        this.callback = callback;
        loadAllowed = true;
        FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new IronSourceAdPoller(), 5, 8, TimeUnit.SECONDS);
        IronSource.init(activity, FYAdSDK.getInstance().ironSourceAppKey);
        IronSource.shouldTrackNetworkState(activity, true);
        // NON_PERSONALIZED sends consent false and any other stored status sends true; with no
        // status nothing is sent.
        if (ConsentSDK.getInstance().getConsentStatus() != null) {
            IronSource.setConsent(ConsentSDK.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED ? false : true);
        }
    }

    public void showRewardedVideo(int index, String placement) {
        if (IronSource.isRewardedVideoAvailable()) {
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
            // The placement argument is not passed to IronSource here; it is used only by the
            // request path.
            IronSource.showRewardedVideo();
        } else {
            callback.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.NOAD);
            // The early return skips the loadAllowed reset and the show entry.
            return;
        }
        loadAllowed = true;
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.show = 1;
        statistics.index = index;
        LogReporter.queueAdLog(statistics);
    }

    public void requestInterstitial(int index) {
        interstitialEnabled = true;
        // Each request replaces any earlier listener with a new one.
        IronSource.setInterstitialListener(new IronSourceInterstitialCallback(this));
        loadInterstitial(index);
    }

    public void requestRewardedVideo(int index, String placement) {
        rewardedPlacement = placement;
        rewardedEnabled = true;
        // No load call is made here; IronSourceAdPoller picks up rewarded readiness through
        // isRewardedVideoAvailable.
        IronSource.setRewardedVideoListener(new IronSourceRewardedCallback(this, placement));
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.request = 1;
        statistics.index = index;
        LogReporter.queueAdLog(statistics);
    }

    public void resume(Activity activity) {
        IronSource.onResume(activity);
    }

    public void pause(Activity activity) {
        IronSource.onPause(activity);
    }
}
