package com.synodex.sdk.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

/**
 * Re-attaches the loaded ADX banner view to the activity's content view, logs the show, and
 * reports the mediation adapter name through onShow.
 */
class RefreshBannerTask implements Runnable {
    final int index;
    final AdxManager admob;

    RefreshBannerTask(AdxManager admob, int index) {
        this.admob = admob;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            // The view is removed from any old parent first, because addContentView throws if the
            // view already has one.
            ViewGroup parent = (ViewGroup) admob.bannerView.getParent();
            if (parent != null) {
                parent.removeView(admob.bannerView);
            }
            Logger.log(this, "admanager bannerAdView " + admob.bannerView.toString());

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with natural height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
            FYAdSDK.getInstance().getActivity().addContentView(admob.bannerView, layoutParams);

            FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.ADX_BANNER.getValue());
            admob.rewardLoadTime = System.currentTimeMillis();
            AdStatistics log = new AdStatistics();
            log.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            log.adType = FYAdSDK.AdPlatform.ADX_BANNER.getValue();
            log.adPlace = FYAdSDK.getInstance().getAdPlace();
            log.show = 1;
            log.index = index;
            LogReporter.queueAdLog(log);
            admob.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADX_BANNER,"",new String[]{admob.bannerView.getMediationAdapterClassName()});
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
