package com.synodex.sdk.ads;

import android.view.ViewGroup;

class NativeInterstitialShowTask2 implements Runnable {

    final FacebookAdManager holder;

    NativeInterstitialShowTask2(FacebookAdManager holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // A view can have only one parent. Repeated shows reuse this container, so it is detached
        // before addContentView.
        ViewGroup parent = (ViewGroup) holder.nativeInterstitialContainer.getParent();
        if (parent != null)
            parent.removeView(holder.nativeInterstitialContainer);
        FYAdSDK.getInstance().getActivity().addContentView(holder.nativeInterstitialContainer, holder.nativeInterstitialLayoutParams);
        Logger.log(this, "addContentView " + holder.nativeInterstitialContainer + " " + holder.nativeInterstitialLayoutParams);
    }
}
