/*
 * Any click on the native interstitial posts NativeInterstitialRemoveTask to the UI thread of
 * FYAdSDK's current activity, where the view removal must run.
 */
package com.synodex.sdk.ads;

import android.view.View;

class NativeAdClickListener implements View.OnClickListener {
    final NativeInterstitialShowTask owner;
    NativeAdClickListener(NativeInterstitialShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new NativeInterstitialRemoveTask(this));
    }
}
