/*
 * Logs playback and fullscreen events of a Facebook Audience Network MediaView through Logger, one
 * fixed message per event. It holds no state and reports to no listener, so nothing else reacts to
 * these events.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.MediaView;

final class MediaViewEventLogger implements com.facebook.ads.MediaViewListener {
    MediaViewEventLogger() {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float v) {
    }

    @Override
    public void onPause(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: Play");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Logger.log(this, "MediaViewEvent: FullscreenForeground");
    }
}
