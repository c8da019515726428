/*
 * Initializes the TT ad SDK on the current activity with the app id, app name and test flag from
 * FYAdSDK, then creates the owner's adLoader from the SDK's ad manager.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.synodex.sdk.ads.util.SdkUtils;

class TTSdkInitTask implements Runnable {
    final TouTiaoAdManager owner;
    TTSdkInitTask(TouTiaoAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Direct downloads are allowed only on Wi-Fi and 3G, and debug output follows isTest.
        TTAdSdk.init(FYAdSDK.getInstance().getActivity(),new TTAdConfig.Builder()
                .appId(String.valueOf(FYAdSDK.ttAppId))
                .useTextureView(false)
                .appName(SdkUtils.getApplicationName(FYAdSDK.getInstance().getActivity()))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true)//是否在锁屏场景支持展示广告落地页
                .debug(FYAdSDK.getInstance().isTest())
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build());
        // Created after init, because the ad manager is read from the initialized SDK.
        owner.adLoader = TTAdSdk.getAdManager().createAdNative(FYAdSDK.getInstance().getActivity());
    }
}
