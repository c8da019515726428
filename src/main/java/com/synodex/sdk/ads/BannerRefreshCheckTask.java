/*
 * Runs the SDK's banner refresh check when executed as a Runnable.
 */
package com.synodex.sdk.ads;

class BannerRefreshCheckTask implements Runnable {

  final FYAdSDK sdk;

  BannerRefreshCheckTask(FYAdSDK s) {
    sdk = s;
  }

  @Override
  public void run() {
    sdk.checkBannerRefresh();
  }
}
