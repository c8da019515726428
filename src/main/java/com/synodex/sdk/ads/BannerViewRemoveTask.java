/*
 * Detaches the AdMob banner view from its parent, so it leaves the screen without being destroyed.
 * Exceptions, including a null banner view, are printed and swallowed.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class BannerViewRemoveTask implements Runnable {
    final AdMobAdManager manager;

    BannerViewRemoveTask(AdMobAdManager manager) {
        this.manager = manager;
    }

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
