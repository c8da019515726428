/*
 * Puts the stored native ad into the banner container on the SDK activity. The container is
 * detached, added again as a content view with the manager's layout params, and filled with a
 * freshly inflated ad view.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

import com.synodex.a.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdmobNativeBannerAddTask implements Runnable {
    final AdMobAdManager controller;

    AdmobNativeBannerAddTask(AdMobAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The container is detached first because addContentView rejects a view that already has a
        // parent.
        ViewGroup viewGroup = (ViewGroup) controller.nativeBannerContainer.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(controller.nativeBannerContainer);
        }
        FYAdSDK.getInstance().getActivity().addContentView(controller.nativeBannerContainer, controller.nativeBannerLayoutParams);
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) FYAdSDK.getInstance().getActivity().getLayoutInflater().inflate(R.layout.admob_native_banner, null);
        controller.populateUnifiedNativeAdView(controller.nativeAd, adView);
        controller.nativeBannerContainer.removeAllViews();
        controller.nativeBannerContainer.addView(adView);

        // The stored ad is cleared after it is placed, so each loaded ad is shown once.
        controller.nativeAd = null;
    }
}
