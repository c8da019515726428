// Plain stand-in for Facebook Audience Network's SDK class AudienceNetworkAds (not the real SDK).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The stand-in runs in the app's own process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    public static void initialize(Context context) {
    }
}
