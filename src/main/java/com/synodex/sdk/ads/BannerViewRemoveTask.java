package com.synodex.sdk.ads;

import android.view.ViewGroup;

class BannerViewRemoveTask implements Runnable {
    final AdMobManager2 manager;

    BannerViewRemoveTask(AdMobManager2 adMobManager2) {
        this.manager = adMobManager2;
    }

    /**
     * Detaches the AdMob banner if it has a parent. The view is kept, not destroyed, and
     * AdMobBannerShowTask attaches that same view again.
     */
    @Override
    public void run() {
        try {
            ViewGroup view = (ViewGroup) manager.bannerView.getParent();
            if (view != null) {
                view.removeView(manager.bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
