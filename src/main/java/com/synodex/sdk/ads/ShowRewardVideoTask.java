package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.DesCipher;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;
import com.gameanalytics.sdk.GameAnalytics;

import org.json.JSONArray;

/**
 * Shows the first loaded rewarded video. Platforms are tried in getRewardVideoPlatforms order, and
 * inside each platform its placements are tried in config order. If nothing is shown, the listener
 * gets onClose with NOAD.
 */
class ShowRewardVideoTask implements Runnable {

	final FYAdSDK sdk;
	final String[] placements;
	
	ShowRewardVideoTask(FYAdSDK sdk, String[] placements) {
		this.sdk = sdk;
		this.placements = placements;
	}

	@Override
	public void run() {

		// The array order is the priority order: a lower index is tried first and wins.
		int[] rewardVideoPlatforms = sdk.getRewardVideoPlatforms();

		boolean showed = false;
		for (int i = 0; i < rewardVideoPlatforms.length; i++) {
			// The catch is inside the loop, so an exception from one platform skips only that
			// platform and the search goes on with the next one.
			try {
				String adKey = "";
				if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.MOPUB_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue()) {
					adKey = DesCipher.decrypt("");
				}
				// The config value can be a single string, which is wrapped into a one-element
				// array, or a JSONArray. A missing key gives null and the platform is skipped. Any
				// other type fails the cast and is skipped through the catch.
				Object adParam = sdk.adParams.get(adKey);
				JSONArray positions = null;
				if (adParam instanceof String) {
					positions = new JSONArray();
					positions.put((String) adParam);
				} else {
					positions = (JSONArray) adParam;
				}
				if (positions == null || positions.length() == 0) {
					continue;
				}
				for (int j = 0; j < positions.length(); j++) {
					// The disabled key uses the trimmed placement. For example, platform 7 with "
					// abc " gives "2#7#abc", while placementId below keeps the spaces.
					String disabledKey = "2#" + rewardVideoPlatforms[i] + "#" + SdkUtils.trimToEmpty(positions.getString(j));
					if (sdk.disabledKeys.contains(disabledKey)) {
						Logger.logSdk(this, "跳过停用广告位 " + sdk.getPlatformName(rewardVideoPlatforms[i]) + " " + disabledKey);
						continue;
					}
					String placementId = positions.getString(j);
					// This filter applies only when a placement was requested and both
					// exclusiveConfig entries for the platform are 1. Then only the placement
					// equal to placements[0] is considered, ignoring case and the trimmed spaces
					// of the request.
					if (placements != null && placements.length > 0
							&& SdkUtils.getIntSafe(sdk.exclusiveConfig, String.valueOf(rewardVideoPlatforms[i])) == 1
							&& SdkUtils.getIntSafe(sdk.exclusiveConfig, String.valueOf(rewardVideoPlatforms[i]) + "_exclusive") == 1
							&& !SdkUtils.trimToEmpty(placements[0]).equalsIgnoreCase(placementId)) {
						continue;
					}
					// Only a placement that the SDK has marked loaded is shown. Unloaded ones fall
					// through to the next placement.
					if (!sdk.isLoadedKey(rewardVideoPlatforms[i], placementId)) {
						continue;
					}
					// the platform index is passed on, not the placement index
					if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue()) {
						FacebookAdManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
						UnityAdsManager.getInstance().showRewardVideo(i);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
						AdMobAdManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue()) {
						AppLovinAdManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue()) {
						VungleManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()) {
						IronSourceAdapter.getInstance().showRewardedVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.MOPUB_REWARDVIDEO.getValue()) {
						MoPubManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO.getValue()) {
						TouTiaoAdManager.getInstance().showRewardVideo(i, placementId);
					} else if (rewardVideoPlatforms[i] == FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue()) {
						AdxManager.getInstance().showRewardVideo(i, placementId);
					} else {
						// A platform value with no show branch moves on to the next placement
						// without setting showed.
						continue;
					}
					// Stops at the first placement shown, so at most one ad is shown per run.
					showed = true;
					break;
				}
				if (showed) {
					// The event id joins the platform value and its index, for example
					// "sdk_rv_show:7:0" for platform 7 at index 0.
					GameAnalytics.addDesignEventWithEventId("sdk_rv_show" + ":" + rewardVideoPlatforms[i] + ":" + i);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Reached both when no platform had a loaded placement and when every attempt threw.
		if (!showed) {
			sdk.internalListener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.NOAD);
			Logger.logSdk(this, "显示 激励视频 " + sdk.getPlatformName(FYAdSDK.AdPlatform.NOAD.getValue()));

			AdStatistics stat = new AdStatistics();
			stat.adPlace = sdk.adPlace;
			stat.noAd = 1;
			// The noAd statistic uses the rewarded type's ordinal plus 1000 as its platform value.
			// An ordinal of 2, for example, would log 1002.
			stat.adPlatform = FYAdSDK.AdType.REWARDVIDEO.ordinal() + 1000;
			LogReporter.queueAdLog(stat);
		}
	}
}
