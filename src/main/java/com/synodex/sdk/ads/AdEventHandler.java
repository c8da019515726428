package com.synodex.sdk.ads;

import com.synodex.sdk.ads.FYAdSDK.AdEventListener;
import com.synodex.sdk.ads.FYAdSDK.AdPlatform;
import com.synodex.sdk.ads.FYAdSDK.AdType;
import com.synodex.sdk.ads.util.SdkUtils;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.concurrent.TimeUnit;

class AdEventHandler implements AdEventListener {
    final FYAdSDK sdk;

    AdEventHandler(FYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onClick(AdType adType, AdPlatform adPlatform, String adPlacement) {
        if (!adPlatform.name().contains("ADMOB_")) {
            return;
        }
        String adKey = adType.ordinal() + "#" + adPlatform.getValue() + "#" + SdkUtils.trimToEmpty(adPlacement);
        Integer clickCount = sdk.clickCounts.get(adKey);
        if (clickCount == null) {
            clickCount = new Integer(0);
        }
        clickCount++;
        sdk.clickCounts.put(adKey, clickCount);
        if (clickCount >= sdk.maxClickTimes && !(sdk.rewardVideoPriority.length == 1 && sdk.rewardVideoPriority[0] == FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue())) {
            sdk.disabledKeys.add(adKey);
            String adBidKey = adType.ordinal() + "_" + adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(adPlacement);
            Long loadedMs = sdk.loadedTimes.remove(adBidKey);
            if (loadedMs != null) {
                sdk.notifyAdStatus(adType, "");
            }
            Logger.logSdk(this, "广告点击限制max " + sdk.maxClickTimes + " now " + clickCount + " 停用 " + sdk.getPlatformName(adPlatform.getValue()) + " " + adPlacement);
            GameAnalytics.addDesignEventWithEventId("disable_platform" + ":" + sdk.getPlatformName(adPlatform.getValue()) + ":" + SdkUtils.trimToEmpty(adPlacement));
        }
    }

    @Override
    public void onLoaded(AdType adType, AdPlatform adPlatform, String adPlacement) {
        try {
            Logger.logSdk(this, "加载成功 " + sdk.getPlatformName(adPlatform.getValue()) + " " + adPlacement);
            String adKey = adType.ordinal() + "#" + adPlatform.getValue() + "#" + SdkUtils.trimToEmpty(adPlacement);
            if (sdk.disabledKeys.contains(adKey)) {
                Logger.logSdk(this, "不通知游戏");
                return;
            }
            String adBidKey = adType.ordinal() + "_" + adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(adPlacement);
            sdk.loadedTimes.put(adBidKey, System.currentTimeMillis());
            sdk.loadErrorTimes.remove(adBidKey);
            if (sdk.resumedFromBackground && adType == AdType.BANNER) {
                Logger.log(this, "reInt auto show banner");
                sdk.adPlace = -2;
                sdk.showBannerAd();
                sdk.resumedFromBackground = false;
                return;
            }
            sdk.notifyAdStatus(adType, adPlacement);
            sdk.recordRequest(adType, adPlatform, 1, adPlacement);
            String pan = adPlacement;
            if (!SdkUtils.isNullOrEmpty(adPlacement) && adPlacement.matches(".*?_ext\\d+$")) {
                pan = adPlacement.substring(0, adPlacement.lastIndexOf("_"));
            }
            sdk.retryCounts.remove(adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(pan));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(AdType adType, AdPlatform adPlatform) {
        try {
            sdk.hideBannerAd();
            FYAdSDK.rewardVideoPlatform = -1;
            if (adType == AdType.REWARDVIDEO) {
                Logger.logSdk(this, "发放视频奖励 " + sdk.getPlatformName(adPlatform.getValue()) + " " + (sdk.rewardRetryCount == 1 ? "是" : "否"));
                if (sdk.adsListener != null) {
                    sdk.adsListener.onReward(adType, adPlatform, sdk.rewardRetryCount);
                } else {
                    Logger.logSdk(this, "gameListener is null");
                }
            }
            if (sdk.adsListener != null) {
                sdk.adsListener.onClose(adType, adPlatform);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
            Logger.logSdk(this, "关闭广告 " + sdk.getPlatformName(adPlatform.getValue()));
            sdk.pendingAdPlatform = -1;
            try {
                if (adPlatform.getValue() != AdPlatform.NOAD.getValue()) {
                    sdk.lastShowTimes[adType.ordinal()] = System.currentTimeMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequest(AdType adType, AdPlatform adPlatform, String adPlacement) {
        if (sdk.adsListener != null) {
            sdk.adsListener.onRequest(adType, adPlatform, adPlacement);
        } else {
            Logger.logSdk(this, "gameListener is null");
        }
    }

    @Override
    public void onReward(AdType adType, AdPlatform adPlatform, int reward) {
        try {
            sdk.rewardRetryCount = 0;
            if (adType == AdType.REWARDVIDEO) {
                sdk.rewardRetryCount = reward;
            }
            Logger.logSdk(this, "call onReward " + adType + " " + adPlatform.name() + " " + reward);
            if (adPlatform.getValue() == FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
                sdk.pendingAdPlatform = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkipped(AdType adType, AdPlatform adPlatform) {
        if (sdk.adsListener != null) {
            sdk.adsListener.onSkipped(adType, adPlatform);
        } else {
            Logger.logSdk(this, "gameListener is null");
        }
    }

    @Override
    public void onShow(AdType adType, AdPlatform adPlatform, String adPlacement, String... mediation) {
        try {
            sdk.pendingAdPlatform = adPlatform.getValue();
            if (adType != FYAdSDK.AdType.BANNER) {
                sdk.loadedTimes.remove(adType.ordinal() + "_" + adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(adPlacement));
                sdk.notifyAdStatus(adType, adPlacement);
            }
            if (adPlatform == AdPlatform.UNITYADS_REWARDVIDEO) {
                sdk.loadedTimes.remove(AdType.INTERSTITIAL.ordinal() + "_" + AdPlatform.UNITYADS_VIDEO.getValue() + "_" + "");
                sdk.notifyAdStatus(AdType.INTERSTITIAL, adPlacement);
            }
            if (adPlatform == AdPlatform.UNITYADS_VIDEO) {
                sdk.loadedTimes.remove(AdType.REWARDVIDEO.ordinal() + "_" + AdPlatform.UNITYADS_REWARDVIDEO.getValue() + "_" + SdkUtils.trimToEmpty(adPlacement));
                sdk.loadedTimes.remove(AdType.INTERSTITIAL.ordinal() + "_" + AdPlatform.UNITYADS_VIDEO.getValue() + "_" + "");
                sdk.notifyAdStatus(AdType.REWARDVIDEO, adPlacement);
            }
            if (mediation != null && mediation.length > 0) {
                adPlatform = sdk.resolveMediationPlatform(mediation[0], adPlatform);
            }
            Logger.logSdk(this, "已显示 " + sdk.getPlatformName(adPlatform.getValue()) + " " + adPlacement);
            if (sdk.adsListener != null) {
                sdk.adsListener.onImpression(adType, adPlatform);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(AdType adType, AdPlatform adPlatform, String errorMsg, String adPlacement) {
        try {
            Logger.logSdk(this, "加载出错 " + sdk.getPlatformName(adPlatform.getValue()) + " " + errorMsg + " " + adPlacement);
            String adKey = adType.ordinal() + "#" + adPlatform.getValue() + "#" + SdkUtils.trimToEmpty(adPlacement);
            if (sdk.disabledKeys.contains(adKey)) {
                Logger.logSdk(this, "不通知游戏");
                return;
            }
            if (!SdkUtils.isNetworkConn(FYAdSDK.activity)) {
                sdk.scheduler.schedule(new FailWithMessageTask(this, adPlatform.getValue(), adPlacement), 20, TimeUnit.SECONDS);
                Logger.logSdk(this, "network is not available then after 20s try again");
                return;
            }
            if (sdk.adsListener != null) {
                sdk.adsListener.onError(adType, adPlatform, errorMsg);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
            sdk.loadErrorTimes.put(adType.ordinal() + "_" + adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(adPlacement), System.currentTimeMillis());
            if (adType == AdType.BANNER && !sdk.isLoadedBanner()) {
                Logger.logSdk(this, "无加载成功的banner 继续下一个");
                sdk.checkBannerRefresh();
            }
            if (adType == AdType.INTERSTITIAL && !sdk.isLoadedInterstitial()) {
                Logger.logSdk(this, "无加载成功的插屏 继续下一个");
                sdk.checkInterstitialRefresh();
            }
            if (adType == AdType.REWARDVIDEO && !sdk.isLoadedReawrdVideo()) {
                Logger.logSdk(this, "无加载成功的激励视频 继续下一个");
                sdk.checkRewardVideoLoad();
            }
            if (sdk.loadErrorRetry) {
                String pan = "";
                if (!SdkUtils.isNullOrEmpty(adPlacement) && adPlacement.matches(".*?_ext\\d+$")) {
                    pan = adPlacement.substring(0, adPlacement.lastIndexOf("_"));
                } else {
                    pan = adPlacement;
                }
                Integer retryCount = sdk.retryCounts.get(adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(pan));
                if (retryCount == null || retryCount <= sdk.loadErrorRetryTimes) {
                    if (retryCount == null) {
                        retryCount = new Integer(0);
                    }
                    retryCount++;
                    int delaySeconds = retryCount == 1 ? 30 : 300;
                    if (retryCount == 2) {
                        delaySeconds = 120;
                    } else if (retryCount == 3) {
                        delaySeconds = 300;
                    } else if (retryCount == 4) {
                        delaySeconds = 600;
                    }
                    if (FYAdSDK.AdType.BANNER == adType) {
                        sdk.scheduler.schedule(new BannerRetryTask(this, adPlatform.getValue()), delaySeconds, TimeUnit.SECONDS);
                    }
                    if (FYAdSDK.AdType.INTERSTITIAL == adType) {
                        sdk.scheduler.schedule(new InterstitialRetryTask(this, adPlatform.getValue()), delaySeconds, TimeUnit.SECONDS);
                    }
                    if (FYAdSDK.AdType.REWARDVIDEO == adType) {
                        sdk.scheduler.schedule(new RewardVideoRetryTask(this, adPlatform.getValue(), adPlacement), delaySeconds, TimeUnit.SECONDS);
                    }
                    sdk.retryCounts.put(adPlatform.getValue() + "_" + SdkUtils.trimToEmpty(pan), retryCount);
                    Logger.logSdk(this, delaySeconds + "秒后重新初始化" + sdk.getPlatformName(adPlatform.getValue()) + " " + adPlacement);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
