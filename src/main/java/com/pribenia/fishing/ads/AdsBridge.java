/*
 * Bridges the Unity game to the FYAdSDK ad layer. Unity calls the public methods with JSON strings
 * or ints, and results go back to it as JSON through UnitySendMessage. A single instance, created
 * by getInstance with the game's Activity, configures and starts the SDK once in init2. The
 * listener field turns SDK events into messages whose msgType is 0 for fill status, 1 for a reward
 * and 2 for shown or closed. Analytics events go to UMGameAgent as a REQ_, IMP_ or FILL_ prefix
 * plus the AdType name. The Activity stored at creation serves the SDK lifecycle, the UI thread,
 * and the device ID and notch queries.
 */
package com.pribenia.fishing.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.synodex.sdk.ads.FYAdSDK;
import com.pribenia.fishing.Utils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

import java.text.DecimalFormat;

import notchtools.geek.com.notchtools.NotchTools;

import org.json.JSONObject;

public class AdsBridge {


	//回调接口定义
	private static final String CALLBACK_RECEIVE_MESSAGE = "ReceiveMessage";
	private static final String CALLBACK_RECEIVE_AD_MESSAGE = "receivedAdMsg";

	//渠道号
	public static String utm_source = "empty";

	/**
	 * Logcat tag for the log lines in this class.
	 */
	static String TAG="IFM";

	private static AdsBridge instance = null;
	Activity activity;

	int viewAdTime2 = 0;
	int viewAdTime1 = 0;

	/**
	 * Only the first call creates and initializes the instance; later calls return it unchanged
	 * and ignore their Activity. The nested getInstance call finds the instance already set, so it
	 * returns at once and init2 runs a single time.
	 */
	public static synchronized AdsBridge getInstance(Activity u3dActivity) {
		if (null == instance) {
			instance = new AdsBridge();
			instance.activity = u3dActivity;
			getInstance(u3dActivity).init2();
		}
		return instance;
	}


	/**
	 * Delivers send to the Unity GameObject "SDKSupervisorDemo" through its "ReceiveMessage"
	 * method. Callers put the handler name in the JSON "function" field. Logging happens only when
	 * the SDK's log flag is on.
	 */
	public static void SendMessage2u3d(String function,String send){
		if(FYAdSDK.getInstance().isLog()) {
			Log.d(TAG, "SendMessage2u3d " + send);
		}
		UnityPlayer.UnitySendMessage("SDKSupervisorDemo","ReceiveMessage",send);
	}

	public void logEvent(String event) {
	}


	/**
	 * Steps 1–5 only store settings, and init(activity) runs last as step 6, so the SDK starts
	 * with the size, consent, listener and config file already set.
	 */
	public void init2 () {

		//1.设置BannerSize
		FYAdSDK.getInstance().setBannerSize(0);
		//2.设置是否自动显示CMP
		FYAdSDK.getInstance().setAutoShowConsent(false);
		//3.设置服务条款和隐私协议
		FYAdSDK.getInstance().setPrivacyAndTeamService("https://docs.example/document/1/edit","https://docs.example/document/2/edit");
		//4.设置回调
		FYAdSDK.getInstance().setListener(listener);
		//5.设置广告配置文件名称
		FYAdSDK.getInstance().setAssetsConfigFileName("FZCBb7NqeUnkBaahU3MDtw==");
		//6.调用SDK_INIT，设置的配置加载并初始化
		FYAdSDK.getInstance().init(activity);
	}

	/**
	 * 显示GDPR或CCPA
	 */
	public void showConsent2(){
		FYAdSDK.getInstance().showConsent(true);
	}

	/**
	 * 首先调用isLoaded接口判断广告是否已准备好,返回为true后调用显示广告接口
	 */
	public void showAds(String data) {
		// data is a JSON object such as {"adType":2,"adPlace":3}. adType 0 shows a banner, 1 an
		// interstitial and 2 a rewarded video, each after setting the ad place; other values show
		// nothing. A parse error or missing key is caught and only printed.
		try {
			if(FYAdSDK.getInstance().isLog()) {
				Log.d(TAG, "showAds " + data);
			}
			// reward is cleared on each show request.
			reward = 0;
			JSONObject json = new JSONObject(data);
			int adType = json.getInt("adType");
			// adPlace is written to the field rather than a local, so it is still readable after
			// the call.
			adPlace = json.getInt("adPlace");
			if (adType == 0) {
				FYAdSDK.getInstance().setAdPlace(adPlace);
				FYAdSDK.getInstance().showBannerAd();
			} else if (adType == 1){
				FYAdSDK.getInstance().setAdPlace(adPlace);
				FYAdSDK.getInstance().showInterstitialAd();
			} else if(adType == 2){
				FYAdSDK.getInstance().setAdPlace(adPlace);
				FYAdSDK.getInstance().showRewardeVideodAd();
			}
			// An adType outside the enum's range throws here, after any show call above has
			// already run, and is caught below.
			logAdClickEvent(FYAdSDK.AdType.values()[adType].name());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	int adPlace = 0;

	/**
	 * Only adType 0, the banner, triggers a close; other types are parsed and ignored.
	 */
	public void closeAds(String data) {
		try {
			if(FYAdSDK.getInstance().isLog()) {
				Log.d(TAG, "closeAds " + data);
			}
			JSONObject json = new JSONObject(data);
			int adType = json.getInt("adType");
			if (adType == 0) {
				FYAdSDK.getInstance().closeBannerAd();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	int reward = 0;

	int viewAdTime = 0;

	FYAdSDK.AdsUtilsListener listener = new FYAdSDK.AdsUtilsListener() {
		@Override
		public void onLoaded(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform) {

		}

		@Override
		public void onRequest(FYAdSDK.AdType adType, FYAdSDK.AdPlatform platform, String desc) {
			try {
				// The empty catch keeps an analytics error from stopping the callback.
				UMGameAgent.onEvent(activity, "REQ_" + adType.name());
			} catch (Exception e) {

			}
		}

		@Override
		public void onReward(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform, int i) {
			// Rewards of zero or less send nothing, so Unity hears only of a granted reward. For
			// example, i = 1 sends {"msgType":1,"adType":<ordinal>,"reward":1,...}.
			if (i > 0) {
				try {
					JSONObject json = new JSONObject();
					json.put("msgType", 1);
					json.put("adType", adType.ordinal());
					json.put("reward", i);
					json.put("function", CALLBACK_RECEIVE_AD_MESSAGE);
					SendMessage2u3d(CALLBACK_RECEIVE_AD_MESSAGE, json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onSkipped(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform) {
			Log.d(TAG, "onSkipped " + adType.name());
		}

		@Override
		public void onError(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform, String s) {

		}

		@Override
		public void onClose(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform) {
			// adPlayStatus 0 here and 1 in onImpression let the game tell a close from a show
			// within the same msgType 2.
			try {
				JSONObject json = new JSONObject();
				json.put("msgType", 2);
				json.put("adType", adType.ordinal());
				json.put("adPlatform", adPlatform.getValue());
				json.put("adPlayStatus", 0);
				json.put("function", CALLBACK_RECEIVE_AD_MESSAGE);
				SendMessage2u3d(CALLBACK_RECEIVE_MESSAGE, json.toString());//发送【广告已关闭】消息给游戏
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onImpression(FYAdSDK.AdType adType, FYAdSDK.AdPlatform adPlatform) {
			try {
				// Banners skip the msgType 2 message but are still counted in the analytics below.
				if (adType != FYAdSDK.AdType.BANNER) {
					JSONObject json = new JSONObject();
					json.put("msgType", 2);
					json.put("adType", adType.ordinal());
					json.put("adPlatform", adPlatform.getValue());
					json.put("adPlayStatus", 1);
					json.put("function", CALLBACK_RECEIVE_AD_MESSAGE);
					SendMessage2u3d(CALLBACK_RECEIVE_MESSAGE, json.toString());
				}

				try {
					UMGameAgent.onEvent(activity, "IMP_" + adType.name());
				} catch (Exception e) {
				}

				logAdImpressionEvent(adType.name(), adPlatform.name());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onAdStatus(FYAdSDK.AdType adType, int adStatus, String msg) {
			try {
				JSONObject json = new JSONObject();
				json.put("msgType", 0);
				json.put("adType", adType.ordinal());
				json.put("hasAd", adStatus);
				json.put("function", CALLBACK_RECEIVE_AD_MESSAGE);
				SendMessage2u3d(CALLBACK_RECEIVE_MESSAGE, json.toString());
				// adStatus is forwarded as hasAd. Only a value of 1 goes on to record a FILL_
				// event, and a JSON failure returns before that event.
				if (adStatus != 1) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			try {
				UMGameAgent.onEvent(activity, "FILL_" + adType.name());
			} catch (Exception e) {

			}
		}

	};


	public void checkAdLoaded(final int adType) {
		if(FYAdSDK.getInstance().isLog()) {
			Log.d(TAG, "isLoaded " + adType);
		}
		// The SDK load checks run on the UI thread, and the answer is posted back later as
		// {"adType":n,"status":0|1,"function":"AdsControllerState"}. An ordinal that matches no
		// branch reports status 0.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				boolean status = false;
				if (adType == FYAdSDK.AdType.BANNER.ordinal()) {
					status= FYAdSDK.getInstance().isLoadedBanner();
				} else if (adType == FYAdSDK.AdType.INTERSTITIAL.ordinal()) {
					status = FYAdSDK.getInstance().isLoadedInterstitial();
				} else if (adType == FYAdSDK.AdType.REWARDVIDEO.ordinal()) {
					status = FYAdSDK.getInstance().isLoadedReawrdVideo();
				}
				try {
					JSONObject json = new JSONObject();
					json.put("adType", adType);
					json.put("status", (status ? 1 : 0));
					json.put("function", "AdsControllerState");
					SendMessage2u3d(CALLBACK_RECEIVE_MESSAGE,json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * 解锁通关后不再显示插屏广告
	 */
	public void unlockOverLevel(String data) {
		if(FYAdSDK.getInstance().isLog()) {
			Log.d(TAG, "unlockOverLevel");
		}
		FYAdSDK.getInstance().adInitCtrl(FYAdSDK.AdType.INTERSTITIAL, true);
	}

	public void onDestroy() {

	}

	/**
	 * Forwards the Activity's pause and resume to the SDK, using the stored Activity.
	 */
	public void onPause2(){
		FYAdSDK.getInstance().onPause(activity);
	}
	public void onResume2(){
		FYAdSDK.getInstance().onResume(activity);
	}


	public boolean isTestMode() {
		return FYAdSDK.TEST_MODE;
	}


	public String platformName(int id) {
		try {
			// The platform is looked up one position past id, so id 0 gives values()[1]. An id out
			// of range throws, is caught and yields "".
			return FYAdSDK.AdPlatform.values()[id + 1].name();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * Builds a fixed share card (title, game name, icon, description, store link) as JSON text; a
	 * JSON failure returns "".
	 */
	public String getShareInfo() {
		try {
			JSONObject json = new JSONObject();
			json.put("Title", "恭喜你！全部通关啦！");
			json.put("GameName", "新游推荐：我要开飞机");
			json.put("IconUrl", "app_icon.png");
			json.put("Descript", "想创业成为世界级富豪吗？\n想在世界各地搭建专属飞行航线吗？\n快来打造你的航空帝国吧！");
			json.put("ButtonAction", "https://store.example/app/1");
			Log.d(TAG, "ce " + json.toString());
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}


	DecimalFormat df = new DecimalFormat("0.00");

	public String getDeviceId() {
		String deviceId = "";
		try {
			// The advertising ID is tried first. If it fails or is empty, the ANDROID_ID setting
			// is read instead. Each step catches its own exceptions, so one failure does not skip
			// the next.
			deviceId = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (Utils.isNullOrEmpty(deviceId)) {
				deviceId = Settings.System.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// A non-empty ID is also placed on the clipboard as plain text labelled "text". When
			// both lookups give nothing, no clip is set and that null or empty value is returned.
			if (!Utils.isNullOrEmpty(deviceId)) {
				((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", deviceId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.d(TAG, "deviceId " + deviceId);
		return deviceId;

	}


	public int getNotchHeight2() {
		try {
			// Returns the notch height that NotchTools reports for the Activity window, or 0 when
			// the call throws.
			int height = NotchTools.getFullScreenTools().getNotchHeight(activity.getWindow());
			Log.d(TAG, "notch height " + height);
			return height;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Public JSON text of feature switches and analytics key fields.
	 */
	public String params = "{\"isShowReview\":0,\"reviewUrl\":\"\",\"isUseUmeng\":1,\"umengAppkey\":\"YOUR_UMENG_APPKEY\",\"umengChannel\":\"Android\",\"isUseGameAnalytics\":0,\"gameAnalyticsGamekey\":\"\",\"gameAnalyticsSecretkey\":\"\",\"isVerifySign\":0,\"isCommonLog\":0}";


	public void logAdImpressionEvent(String adType, String adPlatform) {

	}


	public void logAdClickEvent(String adType) {

	}
}
