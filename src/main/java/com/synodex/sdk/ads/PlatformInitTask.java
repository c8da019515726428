/*
 * Initializes each ad network whose platform value is in the SDK's enabledPlatforms set, handing
 * each manager the activity and the SDK's internal listener, then calls scheduleChecks. Networks
 * are set up one after another, in fixed order, on the thread that runs the task.
 */
package com.synodex.sdk.ads;

class PlatformInitTask implements Runnable {

  final FYAdSDK sdk;

  PlatformInitTask(FYAdSDK sdk) {
    this.sdk = sdk;
  }

  @Override
  public void run() {
    // An exception from any network stops the remaining inits and skips scheduleChecks; only its
    // message is logged.
    try {
      // Logs backgroundThresholdMs under the label loadedTimeout.
      Logger.log(this, "initJob loadedTimeout " + sdk.backgroundThresholdMs);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.ADMOB.getValue()))
        AdMobAdManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.UNITYADS.getValue()))
        UnityAdsManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.FBADS.getValue()))
        FacebookAdManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.APPLOVIN.getValue()))
        AppLovinAdManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.VUNGLE.getValue()))
        VungleManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.IRONSOURCE.getValue()))
        IronSourceAdapter.getInstance().initialize(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.MOPUB.getValue()))
        MoPubManager.getInstance().init(sdk.getActivity(), sdk.internalListener);
      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.TTSDK.getValue()))
        TouTiaoAdManager.getInstance().init(sdk.getActivity(), sdk.internalListener);

      if (sdk.enabledPlatforms.contains(FYAdSDK.AdPlatform.ADX.getValue()))
        AdxManager.getInstance().init(sdk.getActivity(), sdk.internalListener);

      // runs after all platforms have been initialized.
      sdk.scheduleChecks();
    }
    catch (Exception e) {
      Logger.log(this, e.getMessage());
    }
  }
}
