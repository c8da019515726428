// Plain stand-in for Pangle's LG SDK class LGRewardVideoAd (not the real SDK). A show reports onAdShow,
// onVideoComplete, onRewardVerify (with the requested reward), then onAdClose on the main thread.
package com.ss.union.sdk.ad.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LGRewardVideoAd {
    private final int rewardAmount;
    private final String rewardName;
    private InteractionCallback callback;

    public LGRewardVideoAd(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShow();
                callback.onVideoComplete();
                callback.onRewardVerify(true, rewardAmount, rewardName);
                callback.onAdClose();
            }
        });
    }
}
