// Plain stand-in for Google Mobile Ads' SDK class AdSize (not the real SDK).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no dimensions, unlike the SDK's sizes.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
