package com.synodex.sdk.ads;

import android.view.ViewGroup;

class AdxBannerHideTask implements Runnable {
    final AdxManager manager;

    AdxBannerHideTask(AdxManager manager) {
        this.manager = manager;
    }

    /**
     * Detaches the ADX banner if it has a parent. The field keeps the view, because refreshBanner
     * reads it without a null check.
     */
    @Override
    public void run() {
        try {
            // A null bannerView makes getParent throw; the catch below absorbs it and nothing is
            // removed.
            ViewGroup view = (ViewGroup) manager.bannerView.getParent();
            if (view != null) {
                view.removeView(manager.bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
