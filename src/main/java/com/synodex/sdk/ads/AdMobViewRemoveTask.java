/*
 * Detaches the manager's native banner container from its parent view if it has one, without
 * destroying it. Exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class AdMobViewRemoveTask implements Runnable {
    final AdMobAdManager manager;

    AdMobViewRemoveTask(AdMobAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void run() {
        try {
            // If the container is null, getParent throws, and the catch below absorbs it.
            ViewGroup view = (ViewGroup) manager.nativeBannerContainer.getParent();
            if (view != null) {
                view.removeView(manager.nativeBannerContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
