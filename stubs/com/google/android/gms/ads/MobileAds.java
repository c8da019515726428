// Plain stand-in for Google Mobile Ads' SDK class MobileAds (not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Each call gives a new instance here, so each ad unit keeps its own ad. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Real SDK returns a singleton.
        return new RewardedVideoAd();
    }
}
