// Plain stand-in for Google Mobile Ads' SDK class AdView (not the real SDK): a plain FrameLayout.
// A load answers on the main thread: onAdLoaded, or onAdFailedToLoad for an empty or blank ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends FrameLayout {
    String adUnitId;
    AdListener adListener;
    boolean loading;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the real view lays out at this size.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                // 1 is AdMob's invalid-request code.
                adListener.onAdFailedToLoad(1);
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public void destroy() {
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }
}
