// Plain stand-in for Facebook Audience Network's SDK class RewardedVideoAdListener (not the real SDK).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
