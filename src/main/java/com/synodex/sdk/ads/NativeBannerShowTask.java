/*
 * Shows the Facebook native banner. On the first run it attaches the container to the activity and
 * the view to the container. It then reports the show, records the time and the active platform,
 * and binds the ad to the view again. Each run clears the earlier view registration before binding
 * and installs a fresh touch listener. The AdChoices view is created once and kept on the manager,
 * and exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.AdChoicesView;

class NativeBannerShowTask implements Runnable {
    final FacebookAdManager manager;

    NativeBannerShowTask(FacebookAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }


    @Override
    public void run() {
        try {
            // nativeBannerAttached makes the attach happen only once. A view can have only one parent, so
            // adding the same container twice would throw.
            if (!manager.nativeBannerAttached) {
                manager.nativeBannerAttached = true;
                FYAdSDK.getInstance().getActivity().addContentView(manager.nativeBannerContainer, manager.nativeBannerLayoutParams);
                manager.nativeBannerContainer.addView(manager.nativeBannerView);
            }
            // The show is reported before binding, so if binding throws, the listener has still
            // received a show event.
            manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER, "", new String[0]);
            manager.nativeBannerShowTime = System.currentTimeMillis();
            FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue());
            // The earlier registration is cleared before bindNativeBannerViews registers the views
            // again on this run.
            manager.nativeBannerAd.unregisterView();
            // AdChoices is created only once; later shows reuse it, so the choices container is
            // filled only on the first run where it exists.
            if (manager.adChoicesView == null) {
                manager.adChoicesView = new AdChoicesView(FYAdSDK.getInstance().getActivity(), manager.nativeBannerAd, true);
                if (manager.nativeBannerChoicesContainer != null) {
                    manager.nativeBannerChoicesContainer.addView(manager.adChoicesView, 0);
                }
            }

            manager.bindNativeBannerViews(manager.nativeBannerAd, manager.nativeBannerView);
            manager.nativeBannerAd.setOnTouchListener(new NativeAdTouchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
