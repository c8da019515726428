/*
 * Asks the manager's current banner view for its next ad; refreshBanner posts it to the UI thread.
 */
package com.synodex.sdk.ads;

class LoadNextBannerTask implements Runnable {

  final AppLovinAdManager manager;

  LoadNextBannerTask(AppLovinAdManager m) {
    manager = m;
  }

  @Override
  public void run() {
    manager.bannerView.loadNextAd();
  }
}
