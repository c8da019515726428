package com.synodex.sdk.ads;

import android.view.ViewGroup;

class AdMobViewRemoveTask implements Runnable {
    final AdMobManager2 manager;

    AdMobViewRemoveTask(AdMobManager2 adMobManager2) {
        this.manager = adMobManager2;
    }


    /**
     * Detaches the native banner view if it has a parent. Nothing is destroyed, so the view and
     * its ad stay intact.
     */
    @Override
    public void run() {
        try {
            ViewGroup view = (ViewGroup) manager.nativeBannerContainer.getParent();
            if (view != null) {
                view.removeView(manager.nativeBannerContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
