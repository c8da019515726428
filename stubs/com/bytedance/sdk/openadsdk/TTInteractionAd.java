// Plain stand-in for Pangle's SDK class TTInteractionAd (not the real SDK). A show reports onAdShow then
// onAdDismiss on the main thread; a download listener is taken but never called.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTInteractionAd {
    private AdInteractionListener listener;

    TTInteractionAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public int getInteractionType() {
        // Always the download type; in the SDK it varies with the ad served.
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void showInteractionAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdDismiss();
            }
        });
    }
}
