// Plain stand-in for Google Mobile Ads' SDK class AdLoader (not the real SDK).
// A load answers on the main thread: onUnifiedNativeAdLoaded with a native ad (the loader no longer
// loading), or onAdFailedToLoad for an empty or blank ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    final String adUnitId;
    final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener;
    final AdListener adListener;
    boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored here; the real loader uses its targeting and extras.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                // 1 is AdMob's invalid-request code.
                adListener.onAdFailedToLoad(1);
            } else {
                nativeAdLoadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adListener));
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static final class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
