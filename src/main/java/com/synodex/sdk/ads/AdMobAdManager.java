/*
 * Wraps AdMob behind one shared instance. getInstance builds a single AdRequest, with an optional
 * test device and the non-personalized consent extras, and every load of every format sends it.
 * Each load or show that goes ahead queues an AdStatistics record, with request=1 or show=1, the
 * ADMOB platform value, the format's type value and the caller's index. It then either calls the
 * ad object directly or posts a task that is given this manager to the activity's UI thread. Those
 * tasks and the listeners read and write the package-private fields, so the fields are shared
 * state. init must run before any show, because the failure branches call listener.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synodex.a.R;
import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * AdMob manager for banner, native banner, interstitial, native interstitial, video interstitial
 * and rewarded video; the ADX twin is AdxManager.
 */
public class AdMobAdManager {
    /**
     * Created lazily under the class lock in getInstance; reset clears ads and counters but never
     * this reference, so the same manager object lives for the whole process.
     */
    static AdMobAdManager instance;
    /**
     * Sent by every banner and rewarded video load; applyAdConsent can replace it, and only loads
     * that start after that see the new object.
     */
    AdRequest adRequest;
    /**
     * Kept after the first build so that consent extras can be added later and the request rebuilt
     * with everything already on it.
     */
    AdRequest.Builder requestBuilder;
    /**
     * Null until init runs; showNativeBanner and every show failure branch call it.
     */
    FYAdSDK.AdEventListener listener;
    AdView bannerView = null;
    /**
     * -1 means no banner show is recorded; reset writes -1 back.
     */
    long bannerShowTime = -1;
    /**
     * Native ad of the last load; the native banner and the native interstitial share it.
     */
    UnifiedNativeAd nativeAd = null;
    /**
     * Replaced by each loadNativeBanner call, so BannerLoadTask always loads the loader built
     * last.
     */
    AdLoader bannerLoader = null;
    /**
     * Built once and kept, so hideNativeBanner can tell from null that no native banner was ever
     * loaded.
     */
    FrameLayout nativeBannerContainer = null;
    FrameLayout.LayoutParams nativeBannerLayoutParams;
    /**
     * Written by showNativeBanner when the show is queued, before the UI task attaches the view;
     * read through getNativeBannerShowTime.
     */
    long nativeBannerShowTime = -1;
    /**
     * Null until the first loadInterstitial; the null check in that method decides between
     * building the ad and re-requesting it.
     */
    InterstitialAd interstitialAd = null;
    /**
     * Serves the native interstitial; its null check in loadNativeInterstitial decides between the
     * first build and requestNativeInterstitial.
     */
    AdLoader adLoader = null;
    FrameLayout nativeInterstitialContainer = null;
    FrameLayout.LayoutParams nativeContainerParams;
    /**
     * Null until the first loadVideoInterstitial, with the same build or re-request switch as
     * interstitialAd.
     */
    InterstitialAd videoInterstitialAd = null;
    /**
     * Keyed by ad unit id; a second load with the same id overwrites the earlier entry, and
     * showRewardVideo finds the ad only by that key.
     */
    Map<String, RewardedVideoAd> rewardVideoAds = new HashMap<String, RewardedVideoAd>();

    /**
     * Static and shared by every instance; the only write in this class is reset, which puts it
     * back to -1.
     */
    static long lastLoadTime = -1;
    /**
     * Static load counter; reset puts it back to 0.
     */
    static int loadCount = 0;

    /**
     * The synchronized lock makes two concurrent first calls produce one manager with one request.
     */
    public static synchronized AdMobAdManager getInstance() {
        if (instance == null) {
            instance = new AdMobAdManager();
            Logger.log("sampleSDKa", "admob init " + instance);
            instance.requestBuilder = new AdRequest.Builder();
            // A null or empty test device leaves the builder without any test device.
            if (!SdkUtils.isNullOrEmpty(FYAdSDK.getInstance().getTestDevice())) {
                instance.requestBuilder.addTestDevice(FYAdSDK.getInstance().getTestDevice());
                Logger.logSdk("sdkLogic", "set admob Test Device " + FYAdSDK.getInstance().getTestDevice());
            }
            // Consent is applied to the builder before the build below, so the very first request
            // already carries the non-personalized extras.
            instance.applyAdConsent(ConsentSDK.getInstance().getConsentStatus());
            instance.adRequest = instance.requestBuilder.build();
        }
        return instance;
    }

    /**
     * Null or any status other than NON_PERSONALIZED leaves the current request untouched.
     */
    public void applyAdConsent(ConsentStatus personalizationStatus) {
        if (personalizationStatus != null) {
            if (personalizationStatus == ConsentStatus.NON_PERSONALIZED) {
                Logger.logSdk(this, "InEea请求非个性化广告");
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                // Rebuilding from the same builder keeps the test device and adds the extras; a
                // load already started keeps the object it was given.
                adRequest = requestBuilder.build();
            }
        }
    }

    /**
     * Stores the listener before initializing, so callbacks can reach the game once the SDK
     * starts.
     */
    public void init(Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
        MobileAds.initialize(activity);
    }

    /**
     * The view is built on the first call (or after reset) and kept, so a shown banner stays the
     * one that hideBanner removes; every call loads it.
     */
    public void loadBanner(final int index) {
        if (bannerView == null) {
            bannerView = new AdView(FYAdSDK.getInstance().getActivity());
            // A banner size of 0 selects BANNER; any other value, for example 1, selects
            // SMART_BANNER (see getAdSize).
            bannerView.setAdSize(getAdSize(FYAdSDK.getInstance().getBannerSize()));
            bannerView.setAdUnitId(FYAdSDK.admobBannerId);
            bannerView.setAdListener(new AdMobBannerListener(this));
        }
        bannerView.loadAd(adRequest);
        // The request record is queued right after loadAd returns, whatever the outcome of the
        // load.
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * Attaches the banner on the UI thread, only while the SDK shows a banner.
     */
    public void showBanner(final int index) {
        if (!FYAdSDK.getInstance().bannerShowing) {
            return;
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        // AdMobBannerShowTask attaches the view on the UI thread; this call only posts it and
        // returns.
        activity.runOnUiThread(new AdMobBannerShowTask(this, index));
    }

    /**
     * 刷新BannerView。
     */
    public void refreshBanner(final int index) {
        // bannerView must already exist, so loadBanner has to run first; while it is loading, the
        // refresh is skipped rather than showing a half-loaded view.
        if (bannerView.isLoading()) {
            return;
        }
        showBanner(index);
    }

    public void hideBanner() {
        try {
            // No view means no banner was ever loaded, so there is nothing to remove.
            if (bannerView == null) {
                return;
            }
            Activity activity = FYAdSDK.getInstance().getActivity();
            // The removal is posted because views may only be changed on the UI thread; the view
            // itself stays in the field for later loads and shows.
            activity.runOnUiThread(new BannerViewRemoveTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取BannerView尺寸。
     */
    public AdSize getAdSize(int feSize) {
        // Example: feSize 0 gives BANNER (320x50); 1, -1 or any other value keeps SMART_BANNER.
        AdSize bannerSize = AdSize.SMART_BANNER;
        if (feSize == 0) {
            bannerSize = AdSize.BANNER;
        }
        return bannerSize;
    }

    /**
     * May run on a scheduler thread (the 2-minute refresh); the container is built once, on the
     * first call, and the load itself is posted to the UI thread.
     */
    public void loadNativeBanner(final int index) {
        Activity activity = FYAdSDK.getInstance().getActivity();
        if (nativeBannerContainer == null) {
            nativeBannerContainer = new FrameLayout(activity);
            nativeBannerLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gravity is read only when the container is first built, so later changes to the
            // banner position do not move it.
            nativeBannerLayoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
        }
        // A new loader is built on every call, each with new listeners bound to this manager.
        bannerLoader = new AdLoader.Builder(activity, FYAdSDK.admobNativeBannerId)
                .forUnifiedNativeAd(new AdmobNativeAdLoadedListener(this))
                .withAdListener(new AdMobNativeBannerListener(this))
                .build();
        // BannerLoadTask starts the load on the UI thread, while the request record below is
        // queued at once on the calling thread.
        activity.runOnUiThread(new BannerLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * Shows the loaded native ad only while the SDK shows a banner; the UI-thread task binds it
     * and then clears nativeAd.
     */
    public void showNativeBanner(final int index) {
        if (!FYAdSDK.getInstance().bannerShowing) {
            return;
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        // Only the binding waits for the UI thread; the platform, show time, record and onShow
        // below happen at once, before the view is attached.
        activity.runOnUiThread(new AdmobNativeBannerAddTask(this));
        // Recording the native banner as the current banner platform is what lets the loaded
        // listener show fresh ads after a refresh.
        FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue());
        nativeBannerShowTime = System.currentTimeMillis();
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.show = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
        // The empty string is passed as the onShow placement for banners.
        listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, "");
    }

    /**
     * A shown ad has been cleared, so without a fresh one a new load starts; the loaded listener
     * shows it while the native banner is the banner platform.
     */
    public void refreshNativeBanner(final int index) {
        if (nativeAd != null) {
            showNativeBanner(index);
        } else {
            loadNativeBanner(index);
        }
    }

    public void hideNativeBanner() {
        try {
            if (nativeBannerContainer == null) {
                return;
            }
            Activity activity = FYAdSDK.getInstance().getActivity();
            // AdMobViewRemoveTask does the detaching on the UI thread; the container object is
            // kept for reuse.
            activity.runOnUiThread(new AdMobViewRemoveTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getNativeBannerShowTime() {
        return nativeBannerShowTime;
    }

    /**
     * Binds the headline, body and call to action of both native layouts, then the ad itself.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The ad view's layout must hold these three ids; both native layouts are bound through
        // this method.
        TextView headlineView = adView.findViewById(R.id.native_ad_title);
        TextView bodyView = adView.findViewById(R.id.native_ad_body);
        Button callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The asset views are registered first and the ad is attached last, so the ad is set on a
        // view that already knows its headline, body and button.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();
        // Video callbacks are set only for ads with video content; image-only ads get none.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        }
    }

    /**
     * The first call builds the interstitial and loads it; later calls go through
     * requestInterstitial, which skips an ad that is loaded or loading.
     */
    public void loadInterstitial(final int index) {
        if (interstitialAd != null) {
            requestInterstitial(false, index);
            return;
        }
        interstitialAd = new InterstitialAd(FYAdSDK.getInstance().getActivity());
        interstitialAd.setAdUnitId(FYAdSDK.admobInterstitialId);
        interstitialAd.setAdListener(new AdMobInterstitialListener(this));
        Activity activity = FYAdSDK.getInstance().getActivity();
        // AdMobLoadTask sends the first load on the UI thread; later loads go through
        // requestInterstitial, which posts AdLoadTask instead.
        activity.runOnUiThread(new AdMobLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * isBackRequest skips the loaded/loading check, so the reload after a close always requests.
     */
    public void requestInterstitial(boolean isBackRequest, int index) {
        if (!isBackRequest) {
            if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
                return;
            }
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new AdLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    public void showInterstitial(final int index) {
        // The show happens only for an ad that has finished loading; otherwise the else branch
        // runs and no show record is queued.
        if (interstitialAd != null && interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            interstitialAd.show();
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        } else {
            // The game is told that the interstitial closed with the NOAD platform, so it does not
            // wait for an ad that will never appear.
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

    /**
     * The first call builds the container and the loader and loads; later calls go through
     * requestNativeInterstitial.
     */
    public void loadNativeInterstitial(final int index) {
        if (adLoader != null) {
            requestNativeInterstitial(false, index);
            return;
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        // The container and its layout parameters are built only on this first call and reused by
        // every later request.
        nativeInterstitialContainer = new FrameLayout(activity);
        // The id lets NativeInterstitialShowTask find the container in the activity.
        nativeInterstitialContainer.setId(View.generateViewId());
        nativeContainerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adLoader = new AdLoader.Builder(activity, FYAdSDK.admobNativeInterstitialId)
                .forUnifiedNativeAd(new UnifiedNativeLoadedListener(this))
                .withAdListener(new AdMobNativeInterstitialListener(this))
                .build();
        activity.runOnUiThread(new AdMobNativeInterstitialLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * isBackRequest skips the loading check, so the reload after a close always requests.
     */
    public void requestNativeInterstitial(boolean isBackRequest, int index) {
        if (!isBackRequest) {
            // Only isLoading is checked, so a native ad that is loaded but not yet shown does not
            // block a new request.
            if (adLoader.isLoading()) {
                return;
            }
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        // InterstitialLoadTask posts the load of the existing adLoader; the loader and its
        // listeners are not rebuilt.
        activity.runOnUiThread(new InterstitialLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    public void showNativeInterstitial(final int index) {
        // nativeAd is the field shared with the native banner, so a native ad loaded for either
        // slot passes this check.
        if (nativeAd != null) {
            Activity activity = FYAdSDK.getInstance().getActivity();
            // NativeInterstitialShowTask puts the ad into the container on the UI thread; the
            // record is queued before that task runs.
            activity.runOnUiThread(new NativeInterstitialShowTask(this));
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        } else {
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

    /**
     * The first call builds the video interstitial; every call loads it through
     * VideoInterstitialLoadTask, later ones through requestVideoInterstitial.
     */
    public void loadVideoInterstitial(final int index) {
        if (videoInterstitialAd != null) {
            requestVideoInterstitial(false, index);
            return;
        }
        videoInterstitialAd = new InterstitialAd(FYAdSDK.getInstance().getActivity());
        videoInterstitialAd.setAdUnitId(FYAdSDK.admobVideoInterstitialId);
        videoInterstitialAd.setAdListener(new AdMobVideoInterstitialListener(this));
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new VideoInterstitialLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * isBackRequest skips the loaded/loading check, so the reload after a click or close always
     * requests.
     */
    public void requestVideoInterstitial(boolean isBackRequest, int index) {
        if (!isBackRequest) {
            if (videoInterstitialAd.isLoaded() || videoInterstitialAd.isLoading()) {
                return;
            }
        }
        Activity activity = FYAdSDK.getInstance().getActivity();
        activity.runOnUiThread(new VideoInterstitialLoadTask(this));
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    public void showVideoInterstitial(final int index) {
        if (videoInterstitialAd != null && videoInterstitialAd.isLoaded() && !videoInterstitialAd.isLoading()) {
            videoInterstitialAd.show();
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        } else {
            // A video interstitial that is not ready is reported with the INTERSTITIAL type and
            // the NOAD platform, the same callback as the other two interstitial shows.
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

    public void loadRewardVideo(final int index, final String adId) {
        // A rewarded video object is fetched on every call, and the listener is given both that ad
        // and its unit id.
        RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(FYAdSDK.getInstance().getActivity());
        ad.setRewardedVideoAdListener(new AdMobRewardListener(this, adId, ad));
        // The map entry is stored before the request, so a show can find the ad by its id while it
        // is still loading.
        rewardVideoAds.put(adId, ad);
        requestRewardVideo(ad, index, adId);
    }

    /**
     * 用当前请求加载激励视频并记录请求统计。
     */
    public void requestRewardVideo(RewardedVideoAd ad, int index, String adId) {
        // Unlike the other request records, this one also carries the current ad place.
        ad.loadAd(adId, adRequest);
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.request = 1;
        stats.index = index;
        LogReporter.queueAdLog(stats);
    }

    /**
     * An unknown id or an ad that is not loaded does nothing here: no listener callback and no
     * record.
     */
    public void showRewardVideo(final int index, final String adId) {
        RewardedVideoAd ad = rewardVideoAds.get(adId);
        if (ad != null && ad.isLoaded()) {
            // The platform is set before show(), so the SDK knows the platform when the ad's
            // callbacks arrive.
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue());
            ad.show();
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            stats.adType = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.show = 1;
            stats.index = index;
            LogReporter.queueAdLog(stats);
        }
    }

    /**
     * The destroy runs later on the UI thread, while the counters and show times are cleared at
     * once; the dropped ads are built anew by the next loads.
     */
    public void reset() {
        Activity activity = FYAdSDK.getInstance().getActivity();
        // AdMobDestroyTask runs later on the UI thread, so a load started right after reset can
        // still see the old ad objects.
        activity.runOnUiThread(new AdMobDestroyTask(this));
        // Both static counters are reset together, which clears them for every holder of this
        // class.
        lastLoadTime = -1;
        loadCount = 0;
        bannerShowTime = -1;
        nativeBannerShowTime = -1;
    }
}
