/*
 * Removes the Facebook native interstitial container from its parent and reports the close. It
 * then schedules a reload on the manager's scheduler 15 seconds later.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

class NativeInterstitialDismissTask implements Runnable {

    final NativeInterstitialCloseListener closeListener;

    NativeInterstitialDismissTask(NativeInterstitialCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void run() {
        // An exception in any of these steps is printed and stops the remaining steps, so a failed
        // removal also skips onClose and the reload.
        try {
            ((ViewGroup) closeListener.holder.nativeInterstitialContainer.getParent()).removeView(closeListener.holder.nativeInterstitialContainer);
            closeListener.holder.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL);

            Logger.logSdk(this, "15s后重新加载FBNativeInterstitialAd");
            closeListener.holder.scheduler.schedule(new NativeInterstitialReloadTask(this), 15, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
