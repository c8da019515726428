/*
 * Reports Facebook banner load, error and impression events to the owner's listener. It retries
 * with initBanner on a no-fill error, and on load it shows the banner when the Facebook banner is
 * the chosen platform.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.synodex.sdk.ads.util.SdkUtils;

//加载Banner监听
class FacebookBannerListener implements AdListener {
    final FacebookAdManager owner;
    FacebookBannerListener(FacebookAdManager owner){
        this.owner=owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER, SdkUtils.trimToEmpty(adError.getErrorMessage()),"");
        // Only the NO_FILL constant triggers a new load; other errors are just reported.
        if( adError==AdError.NO_FILL){
            owner.initBanner(-1);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ready flag is set on every load, whether or not the banner is shown now.
        owner.bannerReady = true;
        owner.listener.onLoaded(FYAdSDK.AdType.BANNER,FYAdSDK.AdPlatform.FBADS_BANNER,"");
        if( FYAdSDK.getInstance().getBannerPlatform()==FYAdSDK.AdPlatform.FBADS_BANNER.getValue()){
            owner.showBanner(-1);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        owner.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER, "");
    }
}
