// Plain stand-in for Google Mobile Ads' SDK class RewardedVideoAd (not the real SDK).
// A load answers on the main thread: onRewardedVideoAdLoaded, or onRewardedVideoAdFailedToLoad for
// an empty or blank ad unit id. show() fires opened, started, completed, rewarded, then closed, on
// the main thread.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public final class RewardedVideoAd {
    RewardedVideoAdListener listener;
    boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        load(adUnitId);
    }

    public void loadAd(String adUnitId, PublisherAdRequest adRequest) {
        load(adUnitId);
    }

    private void load(String adUnitId) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                // 1 is the invalid-request code.
                listener.onRewardedVideoAdFailedToLoad(1);
            } else {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad is shown once; a new one must be loaded for the next show. */
    public void show() {
        // Fires every callback even with no ad loaded; the SDK shows nothing then.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        });
    }

    public void destroy(Context context) {
        loaded = false;
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }
}
