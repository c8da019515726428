/*
 * Receives app-download events for a reward video ad. Failed downloads, finished downloads and
 * installs are logged with their two string arguments, while idle, active and paused events are
 * ignored and nothing is reported to the manager's listener.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class RewardAppDownloadListener implements TTAppDownloadListener {

    final RewardVideoLoadListener loader;

    RewardAppDownloadListener(RewardVideoLoadListener loader) {
        this.loader = loader;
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
        Logger.log(this, s + " " + s1);
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        Logger.log(this, s + " " + s1);
    }

    @Override
    public void onInstalled(String s, String s1) {
        Logger.log(this, s + " " + s1);
    }
}
