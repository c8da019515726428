// Plain stand-in for Facebook Audience Network's SDK class NativeAdBase (not the real SDK).
// A load answers on the main thread with onAdLoaded then onMediaDownloaded (both pass this ad);
// an empty or blank placement id fails with AdError.NO_FILL. Registering a view logs an
// impression on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /** Tells the network which view holds a component; the stand-in keeps nothing. */
        public static void tagView(View view, NativeComponentTag tag) {
        }
    }

    final String placementId;
    NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onError(this, AdError.NO_FILL);
            } else {
                listener.onAdLoaded(this);
                listener.onMediaDownloaded(this);
            }
        });
    }

    /**
     * Fixed text; the real getters return the loaded ad's own assets.
     */
    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad text";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /** The registered view is shown: the network logs an impression. */
    void register() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoggingImpression(this));
    }

    /**
     * Empty here; the SDK detaches registered views.
     */
    public void unregisterView() {
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
    }

    @Override
    public void destroy() {
    }
}
