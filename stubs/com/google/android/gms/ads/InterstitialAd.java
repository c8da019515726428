// Plain stand-in for Google Mobile Ads' SDK class InterstitialAd (not the real SDK).
// A load answers on the main thread: onAdLoaded, or onAdFailedToLoad for an empty or blank ad unit id.
// show() fires onAdOpened, then onAdClosed, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class InterstitialAd {
    String adUnitId;
    AdListener adListener;
    boolean loading;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                // 1 is AdMob's invalid-request code.
                adListener.onAdFailedToLoad(1);
            } else {
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /** An ad is shown once; a new one must be loaded for the next show. */
    public void show() {
        // Fires opened and closed even with no ad loaded; the SDK shows nothing then.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }
}
