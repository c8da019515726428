/*
 * Starts a new native interstitial load with index -1, through the AdMob manager that is reached
 * from the dismiss task's close listener.
 */
package com.synodex.sdk.ads;

class NativeInterstitialReloadTask implements Runnable {
    final NativeInterstitialDismissTask holder;

    NativeInterstitialReloadTask(NativeInterstitialDismissTask nativeInterstitialDismissTask) {
        this.holder = nativeInterstitialDismissTask;
    }


    @Override
    public void run() {
        holder.closeListener.holder.loadNativeInterstitial(-1);
    }
}
