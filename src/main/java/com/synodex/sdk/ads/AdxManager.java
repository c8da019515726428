/*
 * Drives Google Ad Manager banner, interstitial and rewarded-video ads through the host activity
 * held by FYAdSDK, as one process-wide instance. getInstance builds one shared PublisherAdRequest
 * that carries the configured test device and, for a non-personalized consent status, the "npa"
 * extra; rewarded loads pass that request directly. Banner and interstitial loads set a requested
 * flag, create the view or ad, then hand off to the request methods, which post a load task to the
 * UI thread and queue a request statistic. Show methods queue a show statistic, and reset posts a
 * destroy task and clears the flags and timers so the next load call starts over.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

public class AdxManager {
    /**
     * The one shared instance, created lazily by getInstance.
     */
    static AdxManager instance;
    /**
     * Built once in getInstance and rebuilt by applyAdConsent; requestRewardVideo passes it to
     * every rewarded load, so consent extras apply there.
     */
    PublisherAdRequest adRequest;
    PublisherAdView bannerView = null;
    FrameLayout bannerContainer = null;
    PublisherInterstitialAd interstitialAd = null;
    /**
     * Kept so applyAdConsent can add extras and rebuild adRequest; getInstance creates it before
     * applying consent because applyAdConsent dereferences it.
     */
    PublisherAdRequest.Builder requestBuilder;
    FYAdSDK.AdEventListener listener;
    /**
     * -1 marks that no time is recorded; reset restores -1 for this field and bannerShowTime.
     */
    long interstitialLoadTime = -1;
    long bannerShowTime = -1;
    /**
     * Rewarded ads keyed by ad unit id; loading the same id again replaces the earlier entry, and
     * showRewardVideo looks the ad up by that id.
     */
    Map<String, RewardedVideoAd> rewardedVideoAds = new HashMap<String, RewardedVideoAd>();
    /**
     * 标记是否已经请求
     */
    boolean bannerRequested = false;
    /**
     * Like bannerRequested: set by loadInterstitial, required by requestInterstitial and cleared
     * by reset.
     */
    boolean interstitialRequested = false;

    /**
     * Synchronized so concurrent first calls create only one instance. The order matters: builder
     * first, then test device and consent extras, and adRequest built last so that it contains all
     * of them.
     */
    public static synchronized AdxManager getInstance() {
        if (instance == null){
            instance = new AdxManager();
            Logger.log("sampleSDKa", "admanager init " +  instance);
            instance.requestBuilder = new PublisherAdRequest.Builder();
            if (!SdkUtils.isNullOrEmpty(FYAdSDK.getInstance().getTestDevice())) {
                instance.requestBuilder.addTestDevice(FYAdSDK.getInstance().getTestDevice());
                Logger.logSdk("sdkLogic", "set admanager Test Device " +  FYAdSDK.getInstance().getTestDevice());
            }
            // instance is already assigned at this point, which applyAdConsent needs because it
            // writes adRequest through the static field.
            instance.applyAdConsent(ConsentSDK.getInstance().getConsentStatus());
            instance.adRequest = instance.requestBuilder.build();
        }
        return instance;
    }

    /**
     * Only NON_PERSONALIZED changes anything; a null or any other status leaves the builder and
     * request as they were. Extras go onto the shared builder, so every request built afterwards
     * keeps them.
     */
    public void applyAdConsent(ConsentStatus personalizationStatus) {
        if (personalizationStatus != null) {
            if(personalizationStatus == ConsentStatus.NON_PERSONALIZED){
                Logger.logSdk(this, "InEea请求非个性化广告");
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                instance.adRequest = null;
                instance.adRequest = instance.requestBuilder.build();
            }
        }
    }
    /**
     * Returns at once while bannerRequested is true, so repeated calls before reset don't replace
     * the view. A banner size of 0 from the SDK gives AdSize.BANNER.
     */
    public void loadBanner(final int index) {
        if(bannerRequested){
            return;
        }
        bannerRequested = true;
        bannerView = null;
        bannerView = new PublisherAdView(FYAdSDK.getInstance().getActivity());
        bannerView.setAdSizes(getAdSize(FYAdSDK.getInstance().getBannerSize()));
        bannerView.setAdUnitId(FYAdSDK.adxBannerId);
        bannerView.setAdListener(new AdxBannerListener(this));
        // Loading goes through requestBanner, which posts the actual request to the UI thread and
        // logs one request statistic.
        requestBanner(index);
    }

    /**
     * Guarded by interstitialRequested like loadBanner; passes isBackRequest false, so the request
     * is skipped if the ad is already loaded or loading.
     */
    public void loadInterstitial(final int index) {
        if(interstitialRequested){
            return;
        }
        interstitialRequested = true;

        this.interstitialAd = new PublisherInterstitialAd(FYAdSDK.getInstance().getActivity());
        this.interstitialAd.setAdUnitId(FYAdSDK.adxInterstitialId);
        interstitialAd.setAdListener(new AdxInterstitialListener(this));

        requestInterstitial(false, index);
    }

    /**
     * Has no requested guard: each call fetches the rewarded ad instance for the activity,
     * attaches a fresh listener that knows adId and the ad, stores it under adId and loads it at
     * once.
     */
    public void loadRewardVideo(final int index, final String adId) {
        RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(FYAdSDK.getInstance().getActivity());
        ad.setRewardedVideoAdListener(new AdxRewardVideoListener(this, adId, ad));
        rewardedVideoAds.put(adId, ad);
        requestRewardVideo(ad, index, adId);
    }

    /**
     * Static counters; reset puts them back to -1 and 0.
     */
    static long lastLoadTime = -1;
    static int loadCount = 0;

    /**
     * Does nothing until loadInterstitial has set the flag. With isBackRequest false an ad that is
     * loaded or loading is left alone; true always posts another load task. The statistic is
     * queued when the task is posted, not when the load finishes.
     */
    public void requestInterstitial(boolean isBackRequest, int index) {
        if(!interstitialRequested){
            return;
        }
        if(!isBackRequest){
            if(interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                return;
            }
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new AdxInterstitialLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * Stores the listener that showInterstitial uses for its no-ad close, so call this before
     * showing, and initializes MobileAds with the activity.
     */
    public void init(Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
        MobileAds.initialize(activity);
    }

    /**
     * The destroy work runs later on the UI thread, but the flags and counters are cleared right
     * away so the next loadBanner or loadInterstitial call is accepted.
     */
    public void reset() {
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new AdxDestroyTask(this));
        bannerRequested = false;
        interstitialRequested = false;
        lastLoadTime = -1;
        loadCount = 0;
        interstitialLoadTime = -1;
        bannerShowTime = -1;
    }

    /**
     * 请求Banner并记录请求统计。
     */
    public void requestBanner(final int index) {
        // Does nothing unless loadBanner has set bannerRequested.
        if(!bannerRequested){
            return;
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new AdxBannerLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_BANNER.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * 销毁BannerView。
     */
    public void hideBanner() {
        // A null bannerView means no banner was ever created, so there is nothing to hide.
        // Exceptions are printed rather than passed to the caller.
        try {
            if (bannerView == null) {
                return;
            }
            Activity activity = FYAdSDK.getInstance().getActivity();
            activity.runOnUiThread(new AdxBannerHideTask(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only when the ad exists, is loaded and is not loading; in every other case the
     * listener gets onClose with NOAD, so the caller's flow still ends with a close.
     */
    public void showInterstitial(final int index) {
        if(interstitialAd != null && interstitialAd.isLoaded() && !interstitialAd.isLoading()){
            interstitialAd.show();
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        }
        else {
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }


    /**
     * Records ADX as the rewarded platform on FYAdSDK before showing. If no ad is stored for adId
     * or it isn't loaded, nothing happens and no callback is sent.
     */
    public void showRewardVideo(final int index, final String adId) {
        RewardedVideoAd ad = rewardedVideoAds.get(adId);
        if(ad != null && ad.isLoaded()){
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue());
            ad.show();
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        }
    }

    /**
     * 获取BannerView尺寸。
     */
    public AdSize getAdSize(int feSize) {
        AdSize bannerSize = AdSize.SMART_BANNER;
        if (feSize == 0) {
            bannerSize = AdSize.BANNER;
        }
        return bannerSize;
    }

    /**
     * 刷新BannerView。
     */
    public void refreshBanner(final int index) {
        // bannerView must already exist from loadBanner, because it is dereferenced here. Nothing
        // happens while it is loading or while FYAdSDK reports the banner as hidden.
        if (bannerView.isLoading() || (!FYAdSDK.getInstance().bannerShowing)){
            return;
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new AdxBannerShowTask(this, index));
    }

    /**
     * 用当前请求加载激励视频并记录请求统计。
     */
    public void requestRewardVideo(RewardedVideoAd ad, int index, String adId) {
        ad.loadAd(adId, adRequest);
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }
}
