/*
 * Picks one banner to show. It walks the SDK's banner platform list in order and hands the first
 * enabled, loaded platform to its manager along with its list position. It reads disabledKeys,
 * getBannerPlatforms and isBannerLoaded from the given FYAdSDK and sets its bannerShowing flag.
 */
package com.synodex.sdk.ads;

class ShowBannerTask implements Runnable{
    final FYAdSDK sdk;
    ShowBannerTask(FYAdSDK sdk){
        this.sdk = sdk;
    }
    public void run(){
        // The flag is set before the scan, so it stays true even when no platform is ready.
        sdk.bannerShowing = true;
        int[] platforms = sdk.getBannerPlatforms();
        for(int i = 0; i < platforms.length; i++){
            // For platform value 7 the key is "0#7#"; a platform whose key is in disabledKeys is
            // logged and skipped.
            String key = "0#" + platforms[i] + "#";
            if(sdk.disabledKeys.contains(key)){
                Logger.logSdk(this, "跳过检查停用广告 " + sdk.getPlatformName(platforms[i]));
                continue;
            }
            // An unloaded platform falls through to the next entry, which gives a fallback order.
            if(!sdk.isBannerLoaded(platforms[i])){
                continue;
            }
            if(FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue() == platforms[i]){
                // i is the position in the platform list, not the platform value. Each branch
                // returns, so at most one banner is shown per run, and a loaded platform that
                // matches no branch is passed over.
                AdMobAdManager.getInstance().refreshNativeBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.ADMOB_BANNER.getValue() == platforms[i]){
                AdMobAdManager.getInstance().refreshBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue() == platforms[i]){
                FacebookAdManager.getInstance().showNativeBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.FBADS_BANNER.getValue() == platforms[i]){
                FacebookAdManager.getInstance().showBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue() == platforms[i]){
                AppLovinAdManager.getInstance().showBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.MOPUB_BANNER.getValue() == platforms[i]){
                MoPubManager.getInstance().showBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.TTSDK_BANNER.getValue() == platforms[i]){
                TouTiaoAdManager.getInstance().showBanner(i);
                return;
            }
            if(FYAdSDK.AdPlatform.ADX_BANNER.getValue() == platforms[i]){
                AdxManager.getInstance().refreshBanner(i);
                return;
            }
        }
    }
}
