// Plain stand-in for Facebook Audience Network's SDK class AdInternalSettings (not the real SDK).
package com.facebook.ads.internal.settings;

public class AdInternalSettings {
    /**
     * Ignored here; the SDK serves test ads.
     */
    public static void setTestMode(boolean testMode) {
    }
}
