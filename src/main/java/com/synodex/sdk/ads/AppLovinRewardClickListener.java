package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AppLovinRewardClickListener implements AppLovinAdClickListener {

	final AppLovinAdManager owner;
	
	AppLovinRewardClickListener(AppLovinAdManager owner) {
		this.owner = owner;
	}

	@Override
	public void adClicked(AppLovinAd ad) {
		AdStatistics stat = new AdStatistics();
		stat.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
		stat.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
		stat.adPlace = FYAdSDK.getInstance().getAdPlace();
		stat.click = 1;
		LogReporter.queueAdLog(stat);
	}
}
