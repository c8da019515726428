/*
 * Wraps the Vungle SDK for interstitial and rewarded-video ads as one instance, using the ids held
 * statically on FYAdSDK. init stores the listener and starts Vungle with a callback bound to this
 * manager. Show methods play when Vungle reports it can. Otherwise they report onClose with NOAD
 * to the listener and start a new load, so a miss triggers a retry.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class VungleManager {
    static VungleManager instance;
    FYAdSDK.AdEventListener listener;
    boolean interstitialRequested = false;
    boolean rewardRequested = false;

    public static synchronized VungleManager getInstance() {
        if (instance == null) {
            instance = new VungleManager();
        }
        return instance;
    }

    public void init(Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
        initSdk();
    }

    public void initSdk() {
        try {
            // Exceptions thrown by Vungle.init are printed and do not reach the caller.
            Vungle.init(FYAdSDK.vungleAppId, FYAdSDK.getInstance().getActivity().getApplicationContext(), new VungleInitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestInterstitial(int index) {
        interstitialRequested = true;
        loadInterstitial(index);
    }


    public void showInterstitial(int index) {
        if (Vungle.canPlayAd(FYAdSDK.vungleInterstitialId)) {
            AdConfig adConfig = new AdConfig();
            // Both ad kinds play muted with auto-rotate off.
            adConfig.setAutoRotate(false);
            adConfig.setMuted(true);
            Vungle.playAd(FYAdSDK.vungleInterstitialId, adConfig, new VungleInterstitialPlayCallback(this, index));
        } else {
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
            // The retry has no list position, so it is logged with index -1.
            loadInterstitial(-1);
        }
    }

    /**
     * Before Vungle is initialized, this neither loads nor logs anything.
     */
    public void loadInterstitial(int index) {
        if (Vungle.isInitialized()) {
            Vungle.loadAd(FYAdSDK.vungleInterstitialId, new VungleInterstitialLoadCallback(this));
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
            stats.adType = FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.request = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        }
    }

    /**
     * Unlike loadInterstitial, the request statistic is queued even when Vungle isn't initialized
     * and no load is issued.
     */
    public void loadRewardVideo(int index, String adId) {
        rewardRequested = true;
        if (Vungle.isInitialized()) {
            Vungle.loadAd(FYAdSDK.vungleRewardVideoId, new VungleRewardLoadCallback(this, adId));
        }
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
        stats.adType = FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    public void showRewardVideo(final int index, final String adId) {
        if (Vungle.canPlayAd(FYAdSDK.vungleRewardVideoId)) {
            // The platform is recorded on FYAdSDK before playback so the reward can be attributed
            // to Vungle.
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue());
            AdConfig adConfig = new AdConfig();
            adConfig.setAutoRotate(false);
            adConfig.setMuted(true);
            Vungle.playAd(FYAdSDK.vungleRewardVideoId, adConfig, new VungleRewardPlayCallback(this, index, adId));
        } else {
            Logger.logSdk(this, "Vungle REWARDVIDEO no ad");
            listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.NOAD);
            // The retry reuses the caller's index and adId.
            loadRewardVideo(index, adId);
        }
    }
}
