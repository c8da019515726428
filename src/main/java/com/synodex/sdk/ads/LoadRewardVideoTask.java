package com.synodex.sdk.ads;

/**
 * Deferred reward video load for a waterfall index. The -1 is passed through unchanged.
 */
class LoadRewardVideoTask implements Runnable {
    final int index;
    final AdEventHandler handler;
    final String placementId;

    LoadRewardVideoTask(AdEventHandler handler, int index, String placementId) {
        this.handler = handler;
        this.index = index;
        this.placementId = placementId;
    }
    @Override
    public void run() {
        handler.sdk.loadRewardVideo(index, -1, placementId);
    }
}
