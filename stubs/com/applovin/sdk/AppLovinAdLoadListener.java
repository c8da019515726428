// Plain stand-in for AppLovin's SDK class AppLovinAdLoadListener (not the real SDK).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
