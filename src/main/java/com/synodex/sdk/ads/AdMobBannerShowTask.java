/*
 * Places the AdMob banner view into the current activity's content and records when it was shown.
 * It then marks AdMob banner as the active banner platform, queues a show statistic carrying the
 * given index and notifies the manager's listener. Any exception is printed and swallowed, so a
 * failure part way through leaves the later steps undone and never reaches the caller.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AdMobBannerShowTask implements Runnable {
    final AdMobAdManager manager;
    final int index;

    AdMobBannerShowTask(AdMobAdManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            // Detach first: a view that still has a parent cannot be added again, so a repeated
            // show would throw at addContentView.
            ViewGroup viewGroup = (ViewGroup) manager.bannerView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(manager.bannerView);
            }
            Logger.log(this, "admob bannerAdView " + manager.bannerView.toString());
            // Full width and wrap-content height, so the banner spans the screen at its own
            // height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The SDK's configured banner position is used as the layout gravity.
            layoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
            FYAdSDK.getInstance().getActivity().addContentView(manager.bannerView, layoutParams);
            FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.ADMOB_BANNER.getValue());
            manager.bannerShowTime = System.currentTimeMillis();
            AdStatistics eventBean = new AdStatistics();
            eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            eventBean.adType = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
            eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
            eventBean.show = 1;
            eventBean.index = index;
            LogReporter.queueAdLog(eventBean);
            // The listener receives the mediation adapter class name of the served banner as a
            // one-element array.
            manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, "",
                    new String[]{manager.bannerView.getMediationAdapterClassName()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
