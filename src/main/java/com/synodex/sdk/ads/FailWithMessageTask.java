package com.synodex.sdk.ads;

/**
 * Retries a rewarded video load through the SDK for the given index, passing -1 and the message.
 */
class FailWithMessageTask implements Runnable {
    final AdEventHandler sink;
    final int index;
    final String msg;

    FailWithMessageTask(AdEventHandler sink, int index, String msg) {
        this.sink = sink;
        this.index = index;
        this.msg = msg;
    }

    @Override
    public void run() {
        sink.sdk.loadRewardVideo(index, -1, msg);
    }
}
