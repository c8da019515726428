// Plain stand-in for AppLovin's SDK class AppLovinAdService (not the real SDK).
// A load answers adReceived on the main thread (no call here carries an id that could be empty).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        // Never calls failedToReceiveAd, unlike the SDK when no ad fills.
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd() {
        }));
    }
}
