/*
 * Shows the loaded TouTiao express banner again. It detaches and empties the container, binds the
 * banner listener and starts rendering. It then adds the container to the activity and marks
 * TouTiao banner as active before notifying the listener. Exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class TouTiaoBannerShowTask implements Runnable {


    final TouTiaoAdManager manager;

    TouTiaoBannerShowTask(TouTiaoAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public void run() {
        try {
            // Detach first, because addContentView below would throw if the container still had a
            // parent.
            ViewGroup parent = (ViewGroup) manager.container.getParent();
            if (parent != null) {
                parent.removeView(manager.container);
            }
            // The container is emptied so the newly rendered banner is not added next to an
            // earlier one.
            manager.container.removeAllViews();
            // The listener is bound before render() so events raised by rendering reach the
            // manager.
            manager.bindBannerListener(manager.expressBannerAd);
            //调用render方法后sdk才会开始渲染banner
            manager.expressBannerAd.render();
            FYAdSDK.getInstance().getActivity().addContentView(manager.container, manager.containerLayoutParams);
            FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.TTSDK_BANNER.getValue());
            manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, "", new String[]{""});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
