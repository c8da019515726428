// Plain stand-in for Google Mobile Ads' SDK class VideoController (not the real SDK).
// The stand-in's native ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {
    VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
