// Plain stand-in for Facebook Audience Network's SDK class InterstitialAdListener (not the real SDK).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
