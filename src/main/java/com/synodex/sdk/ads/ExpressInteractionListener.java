package com.synodex.sdk.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Interaction callbacks of the TouTiao express banner. A successful render is the only place the
 * banner's view is put into the manager's container; clicks and shows are ignored and a failed
 * render is only logged.
 */
class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TouTiaoAdManager manager;

    ExpressInteractionListener(TouTiaoAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Logger.log(this, msg + " " + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Each successful render adds one more view. The container is not cleared here, so
        // repeated renders add views beside each other.
        manager.container.addView(view);
    }
}
