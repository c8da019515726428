// Plain stand-in for AppLovin's SDK class AppLovinAdDisplayListener (not the real SDK).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
