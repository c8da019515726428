// Plain stand-in for Vungle's SDK class AdConfig (not the real SDK): the play settings.
package com.vungle.warren;

public class AdConfig {
    private boolean autoRotate;
    private boolean muted;

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
