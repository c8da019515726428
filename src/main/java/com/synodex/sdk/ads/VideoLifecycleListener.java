package com.synodex.sdk.ads;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    final AdMobManager2 owner;
    VideoLifecycleListener(AdMobManager2 owner){
        this.owner=owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
