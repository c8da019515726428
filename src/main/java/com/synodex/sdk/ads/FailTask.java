package com.synodex.sdk.ads;

/**
 * Falls back to the SDK's interstitial load for this index with -1 as the second argument.
 */
class FailTask implements Runnable {
    final AdEventHandler sink;
    final int index;

    FailTask(AdEventHandler sink, int index) {
        this.sink = sink;
        this.index = index;
    }

    @Override
    public void run() {
        sink.sdk.loadInterstitial(index, -1);
    }
}
