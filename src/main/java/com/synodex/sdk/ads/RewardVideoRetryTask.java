package com.synodex.sdk.ads;

/**
 * Deferred reward video load for a platform and placement. The -1 is passed through unchanged.
 */
class RewardVideoRetryTask implements Runnable {
    final int platform;
    final AdEventHandler handler;
    final String placementId;

    RewardVideoRetryTask(AdEventHandler handler, int platform, String placementId) {
        this.handler = handler;
        this.platform = platform;
        this.placementId = placementId;
    }
    @Override
    public void run() {
        // Only the placement given at construction is retried.
        handler.sdk.loadRewardVideo(platform, -1, placementId);
    }
}
