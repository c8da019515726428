/*
 * Drives AppLovin banner, interstitial and rewarded-video ads through one shared manager that the
 * listener and task classes reach back into through its fields. Each load asks the AppLovin SDK
 * for an ad, and a listener then stores the result here and reports onLoaded or onError through
 * callback. Requests, fills and shows are each queued to LogReporter as an AdStatistics record.
 * Banner view changes are posted to the activity's UI thread as tasks. init must run first, since
 * shows and listeners report through callback.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class AppLovinAdManager {

  static long lastEventTime = -1;
  /**
   * Created lazily by getInstance; the synchronized getter keeps two threads from building two
   * managers.
   */
  static AppLovinAdManager instance;

  /**
   * Set by init and shared with every listener and task class, which report through
   * manager.callback.
   */
  FYAdSDK.AdEventListener callback;
  AppLovinAdView bannerView;  // keep one copy of banner.  no multiples.
  /**
   * loadInterstitial nulls this before each request and InterstitialLoadListener fills it, so
   * showInterstitial finds null until a new ad arrives.
   */
  AppLovinAd interstitialAd;
  /**
   * Built only when absent, so repeated enable cycles keep one dialog and one display listener;
   * that listener starts the next load when an ad is hidden.
   */
  AppLovinInterstitialAdDialog interstitialDialog;
  long bannerShowTime = -1;  // the time recorded when banner shows.
  /**
   * One preloaded rewarded ad per placement name; loading the same placement again replaces the
   * earlier entry.
   */
  Map<String, AppLovinIncentivizedInterstitial> incentivizedAds = new HashMap<>();
  AppLovinIncentivizedInterstitial incentivizedInterstitial;
  AppLovinBannerLoadListener bannerLoadListener;  // the banner's listeners, made by createBanner.
  AppLovinBannerClickListener bannerClickListener;
  ScheduledFuture scheduledTask = null;
  /**
   * Set by createBanner; until then refreshBanner returns at once, so no banner load is posted
   * before a view exists.
   */
  boolean bannerEnabled = false;
  /**
   * prepareInterstitial sets this and reset clears it; while false, loadInterstitial returns at
   * once, which also stops the reload InterstitialDisplayListener starts after a close.
   */
  boolean interstitialEnabled = false;

  public static synchronized AppLovinAdManager getInstance() {
    if (instance == null)
      instance = new AppLovinAdManager();
    return instance;
  }

  public void prepareInterstitial(int index) {

    // Only the first call after start or reset sets up the dialog and requests an ad; later calls
    // return at once.
    if (interstitialEnabled)
      return;
    interstitialEnabled = true;

    if (interstitialDialog == null) {
      interstitialDialog =
          AppLovinInterstitialAd.create(AppLovinSdk.getInstance(FYAdSDK.getInstance().getActivity()), FYAdSDK.getInstance().getActivity());
      interstitialDialog.setAdDisplayListener(new InterstitialDisplayListener(this));
    }
    loadInterstitial(index);
  }

  public void reset() {
    // The cleanup runs later on the UI thread, while the fields below are reset at once on the
    // calling thread.
    FYAdSDK.getInstance().getActivity().runOnUiThread(new AppLovinCleanupTask(this));
    lastEventTime = -1;
    bannerShowTime = -1;
    // The re-init loads again through prepareInterstitial, which returns at once while this is set.
    interstitialEnabled = false;
  }

  public void removeBanner() {
    try {
      if (bannerView == null)
        return;

      // The view must be detached on the UI thread; RemoveBannerTask also reports the close and
      // builds a replacement banner.
      FYAdSDK.getInstance().getActivity().runOnUiThread(new RemoveBannerTask(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadInterstitial(int index) {

    if (!interstitialEnabled)
      return;

    interstitialAd = null;
    AppLovinSdk.getInstance(FYAdSDK.getInstance().getActivity()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new InterstitialLoadListener(this));

    // log that interstitial is requested.
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.request = 1;
    as.index = index;
    LogReporter.queueAdLog(as);
  }

  public void showBanner(int index) {
    // Without a banner view, or with the SDK's bannerShowing flag off, the call is dropped with no
    // callback.
    if (bannerView != null && FYAdSDK.getInstance().bannerShowing) {
      FYAdSDK.getInstance().getActivity().runOnUiThread(new AppLovinBannerShowTask(this, index));
    }
  }

  public void showInterstitial(int index) {
    // A non-null ad means loadInterstitial ran with interstitialEnabled set, so
    // prepareInterstitial has already built interstitialDialog.
    if (interstitialAd != null) {
      interstitialDialog.showAndRender(interstitialAd);

      AdStatistics as = new AdStatistics();
      as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
      as.adType = FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue();
      as.adPlace = FYAdSDK.getInstance().getAdPlace();
      as.show = 1;
      as.index = index;
      LogReporter.queueAdLog(as);
    }
    else {
      // no ad to show: report it as closed.
      callback.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
    }
  }

  public void init(Activity a, FYAdSDK.AdEventListener c) {
    callback = c;
    AppLovinSdk.initializeSdk(a);
  }

  public void refreshBanner(int index) {
    if (!bannerEnabled)
      return;

    // The load touches the view, so it is posted to the UI thread; the request is logged at once,
    // without waiting for the result.
    FYAdSDK.getInstance().getActivity().runOnUiThread(new LoadNextBannerTask(this));
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue();
    as.request = 1;
    as.index = index;
    LogReporter.queueAdLog(as);
  }

  public void createBanner(int index) {
    bannerEnabled = true;
    if (bannerView != null) {
      bannerView.destroy();
    } // defensive.  multiple createBanner calls should only make one banner @ anytime.
    bannerView = new AppLovinAdView(AppLovinAdSize.BANNER, FYAdSDK.getInstance().getActivity());
    bannerLoadListener = new AppLovinBannerLoadListener(this);
    bannerClickListener = new AppLovinBannerClickListener(this);
    bannerView.setAdLoadListener(bannerLoadListener);
    bannerView.setAdClickListener(bannerClickListener);
    bannerView.setAdViewEventListener(new AppLovinBannerViewListener(this));
    // bannerEnabled is already true here, so this requests the first ad for the fresh view.
    refreshBanner(index);
  }

  public void showRewardVideo(int index, String placement) {
    AppLovinIncentivizedInterstitial ad = incentivizedAds.get(placement);
    // An absent or not-yet-ready placement is skipped silently: nothing is shown, logged or
    // reported.
    if (ad != null && ad.isAdReadyToDisplay()) {
      FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue());
      ad.show(FYAdSDK.getInstance().getActivity(),
          new AppLovinRewardListener(this),
          new AppLovinVideoListener(this, placement, index),
          new AppLovinDisplayListener(this),
          new AppLovinRewardClickListener(this));
      AdStatistics as = new AdStatistics();
      as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
      as.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
      as.adPlace = FYAdSDK.getInstance().getAdPlace();
      as.show = 1;
      as.index = index;
      LogReporter.queueAdLog(as);
    }
  }

  public void loadRewardVideo(int index, String p) {
    // Each call makes a new ad object; the listener keeps the placement so onLoaded and onError
    // name it.
    AppLovinIncentivizedInterstitial ad = AppLovinIncentivizedInterstitial.create(FYAdSDK.getInstance().getActivity());
    ad.preload(new AppLovinRewardLoadListener(this, p));
    incentivizedAds.put(p, ad);

    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.request = 1;
    as.index = index;
    LogReporter.queueAdLog(as);
  }
}
