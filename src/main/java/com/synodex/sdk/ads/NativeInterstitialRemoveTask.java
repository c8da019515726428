/*
 * Removes the native interstitial container from its parent, reports the close and requests the
 * next native interstitial.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class NativeInterstitialRemoveTask implements Runnable {
    final NativeAdClickListener owner;
    NativeInterstitialRemoveTask(NativeAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            ViewGroup parent = (ViewGroup)owner.owner.owner.nativeInterstitialContainer.getParent();
            parent.removeView(owner.owner.owner.nativeInterstitialContainer);
            owner.owner.owner.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL);
            owner.owner.owner.requestNativeInterstitial(true, -1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
