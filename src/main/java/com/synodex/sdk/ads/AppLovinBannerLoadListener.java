package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AppLovinBannerLoadListener implements AppLovinAdLoadListener {

	final AppLovinAdManager owner;
	
	AppLovinBannerLoadListener(AppLovinAdManager owner) {
		this.owner = owner;
	}

	@Override
	public void adReceived(AppLovinAd ad) {
		AdStatistics stat = new AdStatistics();
		stat.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
		stat.adType = FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue();
		stat.fill = 1;
		LogReporter.queueAdLog(stat);
		if (FYAdSDK.getInstance().getBannerPlatform() == FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue()) {
			owner.showBanner(-1);
		}
		owner.callback.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.APPLOVIN_BANNER, "");
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		owner.callback.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.APPLOVIN_BANNER, String.valueOf(errorCode), "");
	}
}
