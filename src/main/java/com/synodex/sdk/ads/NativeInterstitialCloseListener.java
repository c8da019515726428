/*
 * Handles the close button of the Facebook native interstitial: it logs the click and runs the
 * dismissal on the UI thread, since that work removes views from the activity.
 */
package com.synodex.sdk.ads;

import android.view.View;

class NativeInterstitialCloseListener implements View.OnClickListener {

    final FacebookAdManager holder;

    NativeInterstitialCloseListener(FacebookAdManager holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Logger.log(this, "FB native_interstitial_close_btn click");
        FYAdSDK.getInstance().getActivity().runOnUiThread(new NativeInterstitialDismissTask(this));
    }
}
