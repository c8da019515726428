// Plain stand-in for Facebook Audience Network's SDK class RewardedVideoAd (not the real SDK).
// A load answers on the main thread; an empty or blank placement id fails with AdError.NO_FILL.
// show() fires impression, completed (the reward), then closed, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    final String placementId;
    RewardedVideoAdListener listener;
    RewardData rewardData;
    boolean loaded;
    boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void setRewardData(RewardData rewardData) {
        this.rewardData = rewardData;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onError(this, AdError.NO_FILL);
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    /** An ad is shown once; a new one must be loaded for the next show. */
    public void show() {
        // Plays and rewards even with nothing loaded; the SDK shows only a loaded ad.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
