/*
 * Download listener for TouTiao download-type interaction ads. Idle, progress and pause events are
 * ignored. Failure, finish and install only log the two string arguments joined by a space.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class TtDownloadListener implements TTAppDownloadListener {
    final InteractionLoadListener listener;

    TtDownloadListener(InteractionLoadListener interactionLoadListener) {
        this.listener = interactionLoadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        Logger.log(this, s+" "+s1);
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        Logger.log(this, s+" "+s1);
    }

    @Override
    public void onInstalled(String s, String s1) {
        Logger.log(this, s+" "+s1);
    }
}
