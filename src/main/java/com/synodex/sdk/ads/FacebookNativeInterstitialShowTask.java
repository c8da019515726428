/*
 * Shows the Facebook native interstitial. Its container is detached from any current parent, added
 * as a content view of the SDK activity with the manager's layout params, and both are logged.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class FacebookNativeInterstitialShowTask implements Runnable {

    final FacebookAdManager holder;

    FacebookNativeInterstitialShowTask(FacebookAdManager holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ViewGroup parent = (ViewGroup) holder.nativeInterstitialContainer.getParent();
        if (parent != null)
            parent.removeView(holder.nativeInterstitialContainer);
        FYAdSDK.getInstance().getActivity().addContentView(holder.nativeInterstitialContainer, holder.nativeInterstitialLayoutParams);
        Logger.log(this, "addContentView " + holder.nativeInterstitialContainer + " " + holder.nativeInterstitialLayoutParams);
    }
}
