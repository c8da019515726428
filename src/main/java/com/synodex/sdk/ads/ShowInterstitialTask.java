/*
 * Shows the first ready interstitial from FYAdSDK's platform list, in list order. A platform is
 * skipped if its "1#<platform>#" key is in disabledKeys or it isn't loaded. The first loaded
 * platform with a known id goes to its manager's show method with its list position as the index,
 * and the loop stops. If none is shown, internalListener gets onClose with NOAD and a no-ad
 * statistic is queued.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class ShowInterstitialTask implements Runnable{
    final FYAdSDK sdk;
    ShowInterstitialTask(FYAdSDK sdk){
        this.sdk = sdk;
    }
    public void run(){
        boolean interstitialShowed = false;
        int[] platforms = sdk.getInterstitialPlatforms();
        // i is passed to the managers as the ad index, so the index reflects priority position,
        // e.g. the third platform in the list shows with index 2.
        for(int i = 0; i < platforms.length; i++){

            String key = "1#" + platforms[i] + "#";
            if(sdk.disabledKeys.contains(key)){
                Logger.logSdk(this, "跳过停用广告 " + sdk.getPlatformName(platforms[i]));
                continue;
            }
            if(!sdk.isInterstitialLoaded(platforms[i])){
                continue;
            }

            if(FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue() == platforms[i]){
                AdMobAdManager.getInstance().showNativeInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue() == platforms[i]){
                AdMobAdManager.getInstance().showInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue() == platforms[i]){
                FacebookAdManager.getInstance().showInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue() == platforms[i]){
                FacebookAdManager.getInstance().showNativeInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue() == platforms[i]){
                UnityAdsManager.getInstance().showVideo(i);
            }
            else if(FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue() == platforms[i]){
                AdMobAdManager.getInstance().showVideoInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue() == platforms[i]){
                AppLovinAdManager.getInstance().showInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL.getValue() == platforms[i]){
                VungleManager.getInstance().showInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue() == platforms[i]){
                IronSourceAdapter.getInstance().showInterstitial(i);
            }
            else if(FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL.getValue() == platforms[i]){
                TouTiaoAdManager.getInstance().showInteractionAd(i);
            }
            else if(FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL.getValue() == platforms[i]){
                // The full-screen video show takes no index.
                TouTiaoAdManager.getInstance().showFullScreenVideo();
            }
            else if(FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue() == platforms[i]){
                AdxManager.getInstance().showInterstitial(i);
            }else{
                // A loaded platform with an id not matched above falls through to the next entry
                // without counting as shown.
                continue;
            }
            interstitialShowed = true;
            break;
        }
        if(!interstitialShowed){
            sdk.internalListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
            Logger.logSdk(this, "显示 插屏 " +sdk.getPlatformName(FYAdSDK.AdPlatform.NOAD.getValue()));
            AdStatistics stats = new AdStatistics();
            stats.adPlace = sdk.adPlace;
            stats.noAd = 1;
            // The platform field holds the interstitial type's enum ordinal plus 1000 rather than
            // a platform value, which marks the record as a no-ad for that ad type.
            stats.adPlatform = FYAdSDK.AdType.INTERSTITIAL.ordinal() + 1000;
            LogReporter.queueAdLog(stats);
        }
    }
}
