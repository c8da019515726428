// Plain stand-in for Google Mobile Ads' (Ad Manager) SDK class PublisherInterstitialAd (not the
// real SDK): it hands the calls to an InterstitialAd stand-in, so a load answers on the main thread
// (onAdLoaded, or onAdFailedToLoad for an empty or blank ad unit id) and show() fires onAdOpened,
// then onAdClosed, on the main thread.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public final class PublisherInterstitialAd {
    final InterstitialAd interstitialAd;

    public PublisherInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context);
    }

    public void setAdUnitId(String adUnitId) {
        interstitialAd.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        interstitialAd.setAdListener(adListener);
    }

    /**
     * The request is dropped here; the real ad sends its targeting.
     */
    public void loadAd(PublisherAdRequest adRequest) {
        interstitialAd.loadAd(null);
    }

    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    public boolean isLoading() {
        return interstitialAd.isLoading();
    }

    public void show() {
        interstitialAd.show();
    }

    public String getMediationAdapterClassName() {
        return interstitialAd.getMediationAdapterClassName();
    }
}
