/*
 * Reads the banner view and listener from the shared AdxManager and writes back its
 * bannerShowTime. The FYAdSDK singleton supplies the Activity, the banner gravity and the ad
 * place. The task changes the view tree, so it has to run on the Android UI thread.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

/**
 * Re-attaches the loaded ADX banner view to the activity's content view, logs the show, and
 * reports the mediation adapter name through onShow.
 */
class AdxBannerShowTask implements Runnable {
    final int index;
    final AdxManager manager;

    AdxBannerShowTask(AdxManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            // A View can have only one parent, so detaching it first keeps addContentView from
            // throwing when the banner is shown again.
            ViewGroup parent = (ViewGroup) manager.bannerView.getParent();
            if (parent != null) {
                parent.removeView(manager.bannerView);
            }
            Logger.log(this, "admanager bannerAdView " + manager.bannerView.toString());

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The banner spans the full width at content height and is placed by the SDK's banner
            // gravity.
            layoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
            FYAdSDK.getInstance().getActivity().addContentView(manager.bannerView, layoutParams);

            FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.ADX_BANNER.getValue());
            manager.bannerShowTime = System.currentTimeMillis();
            AdStatistics log = new AdStatistics();
            log.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            // Here adType holds the ADX_BANNER platform value rather than an AdType ordinal.
            log.adType = FYAdSDK.AdPlatform.ADX_BANNER.getValue();
            log.adPlace = FYAdSDK.getInstance().getAdPlace();
            log.show = 1;
            log.index = index;
            LogReporter.queueAdLog(log);
            manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADX_BANNER,"",new String[]{manager.bannerView.getMediationAdapterClassName()});
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
