/*
 * Forwards init, interstitial and rewarded requests and shows, pause and resume to one of two
 * IronSource backends: IronSourceManager when FYAdSDK's ironSourceUseDefault is true, otherwise
 * IronSourceDemandOnlyAds. Creating the adapter creates the chosen backend. Every forwarding
 * method reads the flag again, so a change after creation routes later calls to the other backend,
 * which is then created lazily without being initialised. initialize must come first, because both
 * backends' show paths call the callback it stores.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class IronSourceAdapter {
    IronSourceBannerLayout bannerLayout = null;
    long lastTime = -1;
    /**
     * Single lazily created adapter; getInstance is the only method that sets it.
     */
    static IronSourceAdapter instance = null;

    /**
     * Creating the adapter also creates the chosen backend; its initialize schedules its repeating
     * check.
     */
    public static synchronized IronSourceAdapter getInstance() {
        if (instance == null) {
            instance = new IronSourceAdapter();
            Logger.log("synodexSDKa", "isIronSrcMediation " + FYAdSDK.getInstance().ironSourceUseDefault);
            if (FYAdSDK.getInstance().ironSourceUseDefault) {
                IronSourceManager.getInstance();
            } else {
                IronSourceDemandOnlyAds.getInstance();
            }
        }
        return instance;
    }

    public void showInterstitial(int index) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().showInterstitial(index);
        } else {
            IronSourceDemandOnlyAds.getInstance().showInterstitial(index);
        }
    }

    /**
     * The placement string is passed through as is: the default backend keeps it for ready reports
     * and callbacks, while the demand-only backend checks availability and shows by it.
     */
    public void showRewardedVideo(int index, String placemet) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().showRewardedVideo(index, placemet);
        } else {
            IronSourceDemandOnlyAds.getInstance().showRewardedVideo(index, placemet);
        }
    }

    /**
     * resume and pause forward to IronSource.onResume and onPause with the given activity for both
     * backends.
     */
    public void resume(Activity activity) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().resume(activity);
        } else {
            IronSourceDemandOnlyAds.getInstance().resume(activity);
        }
    }

    public void initialize(Activity activity, FYAdSDK.AdEventListener callback) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().initialize(activity, callback);
        } else {
            IronSourceDemandOnlyAds.getInstance().initialize(activity, callback);
        }
    }

    public void requestInterstitial(int index) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().requestInterstitial(index);
        } else {
            IronSourceDemandOnlyAds.getInstance().requestInterstitial(index);
        }
    }

    public void requestRewardedVideo(int index, String placemet) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().requestRewardedVideo(index, placemet);
        } else {
            IronSourceDemandOnlyAds.getInstance().requestRewardedVideo(index, placemet);
        }
    }

    public void pause(Activity activity) {
        if (FYAdSDK.getInstance().ironSourceUseDefault) {
            IronSourceManager.getInstance().pause(activity);
        } else {
            IronSourceDemandOnlyAds.getInstance().pause(activity);
        }
    }
}
