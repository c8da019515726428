/*
 * Receives AdMob video lifecycle events for the owner; at video end it only defers to the default
 * callback.
 */
package com.synodex.sdk.ads;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    final AdMobAdManager owner;
    VideoLifecycleListener(AdMobAdManager owner){
        this.owner=owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
