package com.synodex.sdk.ads;

/**
 * Retries a failed banner load for this platform with -1 as the second argument.
 */
class BannerRetryTask implements Runnable {
    final AdEventHandler sink;
    final int platform;

    BannerRetryTask(AdEventHandler sink, int platform) {
        this.sink = sink;
        this.platform = platform;
    }

    @Override
    public void run() {
        // The platform is fixed when the task is built, so each posted retry reloads only that one
        // network.
        sink.sdk.loadBanner(platform, -1);
    }
}
