package com.synodex.sdk.ads;

/**
 * Retries a failed banner load for this platform with -1 as the second argument.
 */
class BannerRetryTask implements Runnable {
    final AdEventHandler sink;
    final int index;

    BannerRetryTask(AdEventHandler sink, int index) {
        this.sink = sink;
        this.index = index;
    }

    @Override
    public void run() {
        sink.sdk.loadBanner(index, -1);
    }
}
