/*
 * Listens to events on the AppLovin banner view; each event is only logged, except leaving the
 * application, which also asks the manager for a new banner ad.
 */
package com.synodex.sdk.ads;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinBannerViewListener implements AppLovinAdViewEventListener {
  final AppLovinAdManager manager;

  AppLovinBannerViewListener(AppLovinAdManager m) {
    manager = m;
  }

  @Override
  public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    Logger.log(this, appLovinAd + " " + appLovinAdView);
  }

  @Override
  public void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView,
                                AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
    Logger.log(this, appLovinAd + " " + appLovinAdView);
  }

  @Override
  public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    // refreshBanner still returns at once unless createBanner has run, and -1 is passed as the
    // index.
    manager.refreshBanner(-1);
    Logger.log(this, appLovinAd + " " + appLovinAdView);
  }

  @Override
  public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    Logger.log(this, appLovinAd + " " + appLovinAdView);
  }
}
