/*
 * Drives IronSource in demand-only mode, addressing interstitials by
 * FYAdSDK.ironSourceInterstitialId and rewarded videos by the placement string. initialize stores
 * the callback, starts the repeating IronSourceReadyCheckTask and initialises the SDK with
 * consent. The request methods register listeners and log requests. The show methods show when an
 * ad is ready and otherwise report a close with NOAD. Each request and each real show queues an
 * AdStatistics entry to LogReporter, tagged with the caller's index.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.concurrent.TimeUnit;

public class IronSourceDemandOnlyAds {
    IronSourceBannerLayout bannerLayout = null;
    long lastLoadTime = -1;
    static IronSourceDemandOnlyAds instance = null;
    FYAdSDK.AdEventListener callback;
    /**
     * Static flag shared by all callers; every show and every init sets it back to true.
     */
    static boolean loadAllowed = true;
    /**
     * Set only by requestInterstitial and never cleared here.
     */
    boolean interstitialEnabled = false;
    boolean rewardedEnabled = false;
    /**
     * Last placement passed to requestRewardedVideo; empty until the first request.
     */
    String rewardedPlacement = "";

    /**
     * Synchronized so only one instance exists.
     */
    public static synchronized IronSourceDemandOnlyAds getInstance() {
        if (instance == null) {
            instance = new IronSourceDemandOnlyAds();
        }
        return instance;
    }

    public void loadInterstitial(int index) {
        // The load starts before the request entry is queued; this entry has no ad place, unlike
        // the rewarded request entry.
        IronSource.loadISDemandOnlyInterstitial(FYAdSDK.ironSourceInterstitialId);
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
        statistics.request = 1;
        statistics.index = index;
        LogReporter.queueAdLog(statistics);
    }

    public void showInterstitial(int index) {
        // When nothing is ready the caller still gets onClose, with NOAD as the platform, so a
        // waiting show always ends; no load is started on this path.
        if (IronSource.isISDemandOnlyInterstitialReady(FYAdSDK.ironSourceInterstitialId)) {
            IronSource.showISDemandOnlyInterstitial(FYAdSDK.ironSourceInterstitialId);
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
     * The callback is stored first because the show and close paths use it, so this must run
     * before any show. Only interstitial and rewarded units are initialised. Every init, the
     * re-init after a long background too, schedules the repeating check on the current scheduler:
     * first after 5 s, then 8 s after each run ends.
     */
    public void initialize(Activity activity, FYAdSDK.AdEventListener callback) {
        this.callback = callback;
        loadAllowed = true;
        FYAdSDK.getInstance().scheduler.scheduleWithFixedDelay(new IronSourceReadyCheckTask(), 5, 8, TimeUnit.SECONDS);
        IronSource.initISDemandOnly(activity,  FYAdSDK.getInstance().ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.shouldTrackNetworkState(activity, true);
        // Consent is sent only once a status exists: NON_PERSONALIZED gives false, and any other
        // status, UNKNOWN included, gives true.
        if(ConsentSDK.getInstance().getConsentStatus() != null) {
            IronSource.setConsent(ConsentSDK.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED ? false : true);
        }
    }

    public void showRewardedVideo(int index, String placemet) {
        // The rewarded platform is recorded before the show call, so it is already set when
        // callbacks for this show arrive.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(placemet)) {
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
            IronSource.showISDemandOnlyRewardedVideo(placemet);
        } else {
            // Returning here skips the loadAllowed reset and the show entry, so only real shows
            // are counted.
            callback.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.NOAD);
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
        // Each request installs a new listener, replacing any earlier one.
        IronSource.setISDemandOnlyInterstitialListener(new IronSourceInterstitialListener(this));
        loadInterstitial(index);
    }

    public void requestRewardedVideo(int index, String placemet) {
        rewardedPlacement = placemet;
        rewardedEnabled = true;
        // Unlike requestInterstitial, this method makes no load call: it stores the placement,
        // enables rewarded, registers a listener bound to that placement and logs the request.
        IronSource.setISDemandOnlyRewardedVideoListener(new IronSourceRewardVideoListener(this, placemet));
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
