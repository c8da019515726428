// Plain stand-in for Facebook Audience Network's SDK class NativeAdListener (not the real SDK).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
