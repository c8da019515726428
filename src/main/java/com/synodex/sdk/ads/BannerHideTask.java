/*
 * Hides the TouTiao banner by detaching the manager's container from its parent, if it is
 * attached. The container and the loaded ad are kept, and exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class BannerHideTask implements Runnable {
    final TouTiaoAdManager manager;

    BannerHideTask(TouTiaoAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public void run() {
        try {
            ViewGroup parent = (ViewGroup) manager.container.getParent();
            if (parent != null) {
                parent.removeView(manager.container);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
