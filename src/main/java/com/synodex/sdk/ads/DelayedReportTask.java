package com.synodex.sdk.ads;

import org.json.JSONArray;

/**
 * Deferred rewarded-item check; the timestamp is taken when the task runs, not when it was
 * created.
 */
class DelayedReportTask implements Runnable {
    final FYAdSDK sdk;
    final int adType;
    final int platform;
    final JSONArray payload;
    final int[] ids;

    DelayedReportTask(FYAdSDK sdk, int adType, int platform, JSONArray payload, int[] ids) {
        this.sdk = sdk;
        this.adType = adType;
        this.platform = platform;
        this.payload = payload;
        this.ids = ids;
    }

    public void run() {
        sdk.checkRewardVideoItem(adType, platform, payload, ids, System.currentTimeMillis());
    }
}
