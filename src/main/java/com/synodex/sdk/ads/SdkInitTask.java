package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.DeviceInfo;
import com.synodex.sdk.ads.util.ConfigClient;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;

 class SdkInitTask implements Runnable {
    final FYAdSDK sdk;
    SdkInitTask(FYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        try {
            DeviceInfo.getInstance().collectDeviceInfo();
            sdk.localConfig = sdk.loadAssetConfig();
            if (!FYAdSDK.TEST_MODE) {
                String configPackageName = SdkUtils.getStrSafe(sdk.localConfig, "packageName");
                if (!SdkUtils.isNullOrEmpty(configPackageName) && !SdkUtils.isNullOrEmpty(DeviceInfo.getInstance().getPackageName()) && !configPackageName.equals(DeviceInfo.getInstance().getPackageName())) {
                    FYAdSDK.TEST_MODE = true;
                    Logger.logSdk(this, "ad params error");
                }
            }
            ConfigClient.init(FYAdSDK.getInstance().getActivity());
            String sessionId = String.valueOf(System.currentTimeMillis() / 1000L);
            DeviceInfo.getInstance().setSessionId(sessionId);
            DeviceInfo.getInstance().setGameId(SdkUtils.getIntSafe(sdk.localConfig, "gameId"));
            LogReporter.scheduleTasks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
