// Plain stand-in for AppLovin's SDK class AppLovinAdView (not the real SDK): a plain view.
// loadNextAd answers adReceived on the main thread through the load listener.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
    final AppLovinAdSize adSize;
    AppLovinAdLoadListener loadListener;
    AppLovinAdClickListener clickListener;
    AppLovinAdViewEventListener eventListener;

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }

    /**
     * Unlike the SDK, nothing is rendered in the view, and the click and event listeners never
     * fire.
     */
    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(adSize, loadListener);
    }

    public void destroy() {
    }
}
