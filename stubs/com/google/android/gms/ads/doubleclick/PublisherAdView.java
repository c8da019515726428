// Plain stand-in for Google Mobile Ads' (Ad Manager) SDK class PublisherAdView (not the real SDK):
// a plain FrameLayout that loads like the AdView stand-in (it hands the calls to one), so a load
// answers on the main thread: onAdLoaded, or onAdFailedToLoad for an empty or blank ad unit id.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class PublisherAdView extends FrameLayout {
    final AdView adView;

    public PublisherAdView(Context context) {
        super(context);
        adView = new AdView(context);
    }

    /**
     * Sizes are ignored here; the real view requests an ad of these sizes.
     */
    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
        adView.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        adView.setAdListener(adListener);
    }

    public void loadAd(PublisherAdRequest adRequest) {
        adView.loadAd(null);
    }

    public boolean isLoading() {
        return adView.isLoading();
    }

    public void destroy() {
        adView.destroy();
    }

    public String getMediationAdapterClassName() {
        return adView.getMediationAdapterClassName();
    }
}
