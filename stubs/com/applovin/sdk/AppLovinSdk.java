// Plain stand-in for AppLovin's SDK class AppLovinSdk (not the real SDK).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    static AppLovinSdk instance;

    final AppLovinAdService adService = new AppLovinAdService();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
