// Plain stand-in for AppLovin's SDK class AppLovinInterstitialAd (not the real SDK).
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // Drops the sdk and context it is given.
        return new AppLovinInterstitialAdDialog();
    }
}
