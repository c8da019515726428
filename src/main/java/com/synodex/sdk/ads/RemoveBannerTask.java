/*
 * Detaches the AppLovin banner on the UI thread, destroys it, reports onClose and builds a fresh
 * banner through createBanner.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class RemoveBannerTask implements Runnable {

  final AppLovinAdManager manager;

  RemoveBannerTask(AppLovinAdManager m) {
    manager = m;
  }

  @Override
  public void run() {
    try {
      ViewGroup vp = (ViewGroup)manager.bannerView.getParent();
      // If the banner is not attached, nothing is destroyed, reported or recreated.
      if (vp != null) {
        vp.removeView(manager.bannerView);
        Logger.log(this, "Applovin remove banner " + manager.bannerView);

        manager.bannerView.destroy();
        manager.callback.onClose(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.APPLOVIN_BANNER);

        // The new banner is requested but not attached until showBanner runs.
        manager.createBanner(-1);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
