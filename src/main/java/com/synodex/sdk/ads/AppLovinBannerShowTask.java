package com.synodex.sdk.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

/**
 * Attaches the AppLovin banner to the activity content on the UI thread and logs the show with the
 * given index.
 */
class AppLovinBannerShowTask implements Runnable {

  final AppLovinAdManager manager;
  final int index;

  AppLovinBannerShowTask(AppLovinAdManager m, int index) {
    manager = m;
    this.index = index;
  }

  @Override
  public void run() {
    // Detach first, because a view with a parent cannot be added again. This also lets a repeat
    // show re-attach the banner.
    ViewGroup vp = (ViewGroup)manager.bannerView.getParent();
    if (vp != null)
      vp.removeView(manager.bannerView);

    // Width fills the parent and height wraps the banner. getBannerPosition decides whether the
    // banner sits at the top or the bottom.
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    lp.gravity = FYAdSDK.getInstance().getBannerPosition();
    FYAdSDK.getInstance().getActivity().addContentView(manager.bannerView, lp);
    // The platform is recorded before the statistic and the onShow callback, so both are sent
    // after the SDK knows the current banner source.
    FYAdSDK.getInstance().setBannerPlatform(FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue());
    // Records when this banner was attached.
    manager.bannerShowTime = System.currentTimeMillis();

    // log that banner has been shown.
    AdStatistics as = new AdStatistics();
    // adPlatform holds the network value and adType holds the format-specific value, the same
    // pairing used at the other log sites.
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.show = 1;
    as.index = index;
    LogReporter.queueAdLog(as);

    // Successful shows are reported through onShow with empty details.
    manager.callback.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.APPLOVIN_BANNER, "", new String[0]);
  }
}
