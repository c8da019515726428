package com.synodex.sdk.ads;

/**
 * Retries a rewarded video load through the SDK for the given platform, passing -1 and the placement.
 */
class FailWithMessageTask implements Runnable {
    final AdEventHandler sink;
    final int platform;
    final String placement;

    FailWithMessageTask(AdEventHandler sink, int platform, String placement) {
        this.sink = sink;
        this.platform = platform;
        this.placement = placement;
    }

    @Override
    public void run() {
        sink.sdk.loadRewardVideo(platform, -1, placement);
    }
}
