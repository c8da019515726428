package com.synodex.sdk.ads;

 /**
  * Runnable so that notifyAdStatus for one ad type can be posted to another thread.
  */
 class AdStatusNotifyTask implements Runnable {

    final FYAdSDK sdk;
    final String[] placements;
    final FYAdSDK.AdType adType;

    AdStatusNotifyTask(FYAdSDK sdk, String[] placements, FYAdSDK.AdType adType) {
        this.sdk = sdk;
        this.placements = placements;
        this.adType = adType;
    }

    @Override
    public void run() {
        if (placements != null && placements.length > 0) {
            sdk.notifyAdStatus(adType, "");
        } else {
            sdk.notifyAdStatus(adType, "");
        }
    }
}
