/*
 * Runs the SDK's reward video load check when executed as a Runnable.
 */
package com.synodex.sdk.ads;

class RewardVideoLoadCheckTask implements Runnable {

  final FYAdSDK sdk;

  RewardVideoLoadCheckTask(FYAdSDK s) {
    sdk = s;
  }

  @Override
  public void run() {
    sdk.checkRewardVideoLoad();
  }
}
