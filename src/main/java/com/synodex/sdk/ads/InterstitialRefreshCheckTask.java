/*
 * Runs the SDK's interstitial refresh check when executed as a Runnable.
 */
package com.synodex.sdk.ads;

class InterstitialRefreshCheckTask implements Runnable {

  final FYAdSDK sdk;

  InterstitialRefreshCheckTask(FYAdSDK s) {
    sdk = s;
  }

  @Override
  public void run() {
    sdk.checkInterstitialRefresh();
  }
}
