// Plain stand-in for Facebook Audience Network's SDK class AdSize (not the real SDK).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
