/*
 * Carries one reward video check so that it can run later, for example from a delayed post. It
 * hands the stored platform index, position index, positions and platforms to
 * FYAdSDK.checkRewardVideoItem. The time passed is the time when the task runs, not when it was
 * built.
 */
package com.synodex.sdk.ads;

import org.json.JSONArray;

class DelayedRewardVideoCheckTask implements Runnable {
    final FYAdSDK sdk;
    final int platformIndex;
    final int positionIndex;
    final JSONArray positions;
    final int[] platforms;

    DelayedRewardVideoCheckTask(FYAdSDK sdk, int platformIndex, int positionIndex, JSONArray positions, int[] platforms) {
        this.sdk = sdk;
        this.platformIndex = platformIndex;
        this.positionIndex = positionIndex;
        this.positions = positions;
        this.platforms = platforms;
    }

    public void run() {
        sdk.checkRewardVideoItem(platformIndex, positionIndex, positions, platforms, System.currentTimeMillis());
    }
}
