/*
 * Requests the closed ADX rewarded video again, reusing the listener's ad object and ad unit id,
 * with slot -1.
 */
package com.synodex.sdk.ads;

class RewardCloseTask implements Runnable {

    final AdxRewardVideoListener listener;

    RewardCloseTask(AdxRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adapter.requestRewardVideo(listener.rewardedAd, -1, listener.adUnitId);
    }
}
