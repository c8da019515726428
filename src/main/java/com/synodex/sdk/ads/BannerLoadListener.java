/*
 * Receives the TouTiao express banner load result and keeps the first returned ad on the manager
 * for a later show. It then notifies the manager's listener. Errors are reported as the code and
 * message joined by a space, for example "40001 msg".
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class BannerLoadListener implements TTAdNative.NativeExpressAdListener {

    final TouTiaoAdManager manager;

    BannerLoadListener(TouTiaoAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public void onError(int code, String message) {
        String exception = String.valueOf(code) + " " + message;
        manager.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, exception, "");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is ignored silently: the listener gets neither a loaded nor an
        // error event.
        if (ads == null || ads.size() == 0) {
            return;
        }
        // Only the first ad is kept; any others in the list are dropped.
        manager.expressBannerAd = ads.get(0);
        manager.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, FYAdSDK.ttBannerId);
    }
}
