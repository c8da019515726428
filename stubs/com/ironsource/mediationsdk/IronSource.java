// Plain stand-in for IronSource's SDK class IronSource (not the real SDK), mediation and demand-only. Nothing
// reports a load: once init (or initISDemandOnly) is given a non-blank app key, an interstitial and a rewarded
// video become ready on the main thread, and isInterstitialReady / isRewardedVideoAvailable (and the
// demand-only forms, for a non-blank id) say so. loadInterstitial makes the interstitial ready again
// (onInterstitialAdReady), or fails with onInterstitialAdLoadFailed before a successful init or for a blank
// instance id. A show uses the ad up and fires, on the main thread, opened, show succeeded (interstitial) or
// rewarded (rewarded video), then closed; the rewarded video is then ready again.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static volatile boolean initialized;
    private static volatile boolean interstitialReady;
    private static volatile boolean rewardedVideoAvailable;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static ISDemandOnlyRewardedVideoListener demandOnlyRewardedVideoListener;

    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    public static void init(Activity activity, String appKey) {
        start(appKey);
    }

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
        start(appKey);
    }

    private static void start(final String appKey) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isBlank(appKey)) {
                    return;
                }
                initialized = true;
                interstitialReady = true;
                rewardedVideoAvailable = true;
            }
        });
    }

    public static void shouldTrackNetworkState(Activity activity, boolean track) {
    }

    /**
     * Consent is ignored in this stub, while IronSource passes it on to the ad networks it
     * mediates.
     */
    public static void setConsent(boolean consent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        demandOnlyRewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("not initialized"));
                    return;
                }
                interstitialReady = true;
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * This stub plays the interstitial even when none is ready, unlike IronSource, which then
     * reports onInterstitialAdShowFailed instead of opening.
     */
    public static void showInterstitial() {
        interstitialReady = false;
        post(new Runnable() {
            @Override
            public void run() {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdShowSucceeded();
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        rewardedVideoAvailable = false;
        post(new Runnable() {
            @Override
            public void run() {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
                rewardedVideoListener.onRewardedVideoAdClosed();
                rewardedVideoAvailable = true;
            }
        });
    }

    public static void loadISDemandOnlyInterstitial(final String instanceId) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!initialized || isBlank(instanceId)) {
                    demandOnlyInterstitialListener.onInterstitialAdLoadFailed(instanceId, new IronSourceError("no ad for instance " + instanceId));
                    return;
                }
                interstitialReady = true;
                demandOnlyInterstitialListener.onInterstitialAdReady(instanceId);
            }
        });
    }

    /**
     * One shared flag answers for every instance id here, whereas IronSource keeps readiness
     * separately for each demand-only instance.
     */
    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return interstitialReady && !isBlank(instanceId);
    }

    public static void showISDemandOnlyInterstitial(final String instanceId) {
        interstitialReady = false;
        post(new Runnable() {
            @Override
            public void run() {
                demandOnlyInterstitialListener.onInterstitialAdOpened(instanceId);
                demandOnlyInterstitialListener.onInterstitialAdShowSucceeded(instanceId);
                demandOnlyInterstitialListener.onInterstitialAdClosed(instanceId);
            }
        });
    }

    /**
     * As with interstitials, any non-blank instance id reads the same shared rewarded-video flag
     * in this stub, not a per-instance state as in IronSource.
     */
    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return rewardedVideoAvailable && !isBlank(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(final String instanceId) {
        rewardedVideoAvailable = false;
        post(new Runnable() {
            @Override
            public void run() {
                demandOnlyRewardedVideoListener.onRewardedVideoAdOpened(instanceId);
                demandOnlyRewardedVideoListener.onRewardedVideoAdRewarded(instanceId, new Placement());
                demandOnlyRewardedVideoListener.onRewardedVideoAdClosed(instanceId);
                rewardedVideoAvailable = true;
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
