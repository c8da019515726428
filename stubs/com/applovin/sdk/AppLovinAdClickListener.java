// Plain stand-in for AppLovin's SDK class AppLovinAdClickListener (not the real SDK).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
