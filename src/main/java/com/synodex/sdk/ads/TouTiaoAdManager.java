/*
 * Singleton wrapping the openadsdk loader for banner, interstitial, full-screen video and rewarded
 * video. Each load reports onRequest to the AdEventListener, builds an AdSlot and hands adLoader a
 * listener object created with this manager. Show methods consume the fields expressBannerAd,
 * interactionAd, fullScreenVideoAd and rewardVideoAds. Loads use the listener stored by init, so
 * init, which posts TTSdkInitTask to the UI thread, must be called before any of them.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TouTiaoAdManager {
	static TouTiaoAdManager instance;
	FYAdSDK.AdEventListener listener;
    TTAdNative adLoader;
    TTNativeExpressAd expressBannerAd;
    TTInteractionAd interactionAd;
    TTFullScreenVideoAd fullScreenVideoAd;
    FrameLayout.LayoutParams containerLayoutParams;
	Map<String, AdSlot> adSlots = new HashMap<>();
	FrameLayout container = null;
	/**
	 * Keyed by ad id; showRewardVideo removes an entry as it shows it, so each stored ad is shown
	 * at most once.
	 */
	Map<String,TTRewardVideoAd> rewardVideoAds = new HashMap<>();
	public void init(final Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
        activity.runOnUiThread(new TTSdkInitTask(this));
	}

	/**
	 * Clearing is posted and happens later on the UI thread, not before cleanup returns.
	 */
	public void cleanup() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new AdCleanupTask(this)
        );
    }

	/**
	 * Synchronized lazy creation, so concurrent first calls share one manager.
	 */
	public static synchronized TouTiaoAdManager getInstance() {
        if (instance == null) {
            instance = new TouTiaoAdManager();
        }
        return instance;
    }

    public void initBanner(int index) {
        container = new FrameLayout(FYAdSDK.getInstance().getActivity());
        containerLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The SDK's banner gravity is ORed with CENTER_HORIZONTAL, so the wrap-content banner is
        // centred across the width.
        containerLayoutParams.gravity = FYAdSDK.getInstance().getBannerPosition() | Gravity.CENTER_HORIZONTAL;
        loadBanner(index);
    }

	/**
	 * Requests one express banner with a 320x50 accepted view size and a 640x320 image size,
	 * reporting ttBannerId as the requested placement.
	 */
	public void loadBanner(int index) {
        listener.onRequest(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, FYAdSDK.ttBannerId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(FYAdSDK.ttBannerId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(320,50)
                .setImageAcceptedSize(640,320)
                .setAdCount(1)
                .build();
        adLoader.loadBannerExpressAd(adSlot, new BannerLoadListener(this));
    }

    /**
     * Attaches ExpressInteractionListener, built with this manager, to a loaded banner.
     */
    void bindBannerListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new ExpressInteractionListener(this));
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
        }
    }
	/**
	 * With no loaded banner, or with the SDK's bannerShowing flag off, it only logs. Otherwise
	 * display is posted to the UI thread.
	 */
	public void showBanner(int index) {
        if (expressBannerAd != null) {
            if (!FYAdSDK.getInstance().bannerShowing) {
                Logger.log(this, "bannerAd can not show " + FYAdSDK.getInstance().bannerShowing);
                return;
            }
            FYAdSDK.getInstance().getActivity().runOnUiThread(new TouTiaoBannerShowTask(this));
        } else {
            Logger.log(this, "bannerAd is " + expressBannerAd);
        }
    }

	public void hideBanner() {
        try {
            if (expressBannerAd == null) {
                return;
            }
            FYAdSDK.getInstance().getActivity().runOnUiThread(new BannerHideTask(this)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void loadFullScreenVideo() {
        listener.onRequest(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, FYAdSDK.ttFullscreenInterstitialId);
        //step4:创建全屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(FYAdSDK.ttFullscreenInterstitialId) //广告位id
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2)
                .setSupportDeepLink(true)
                .build();
        //step5:请求广告
        adLoader.loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(this));
    }

	/**
	 * The field is cleared right after showing, so each loaded video plays once. A second call
	 * reports onClose with NOAD until another load fills the field.
	 */
	public void showFullScreenVideo() {
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(FYAdSDK.getInstance().getActivity());
            fullScreenVideoAd = null;
        } else {
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

    /**
     * The default interstitial path requests the full-screen video placement rather than the
     * interaction ad.
     */
    public void loadDefaultInterstitial() {
        loadFullScreenVideo();
    }

	/**
	 * Uses the same slot settings as loadFullScreenVideo but with ttInterstitialId, and delivers
	 * the result to InteractionLoadListener.
	 */
	public void loadInterstitial(int index) {
        listener.onRequest(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, FYAdSDK.ttInterstitialId);
        //step4:创建插屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(FYAdSDK.ttInterstitialId) //广告位id
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2)
                .setSupportDeepLink(true)
                .build();
        //step5:请求广告
        adLoader.loadInteractionAd(adSlot, new InteractionLoadListener(this));
    }

	/**
	 * Like showFullScreenVideo, it consumes the stored ad, and an empty field reports onClose with
	 * NOAD.
	 */
	public void showInteractionAd(int index) {
        if (interactionAd != null) {
            interactionAd.showInteractionAd(FYAdSDK.getInstance().getActivity());
            interactionAd = null;
        } else {
            listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.NOAD);
        }
    }

	/**
	 * The adId is both reported as the requested placement and handed to RewardVideoLoadListener
	 * along with this manager.
	 */
	public void loadRewardVideo(String adId) {
        listener.onRequest(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, adId);
        //step4:创建激励视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")  //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1)//期望视频的播放方向
                .build();
        //step5:请求广告
        adLoader.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, adId));
    }

	public void showRewardVideo(final int index, String adId) {
        // Removing before showing keeps the ad from being shown twice. If nothing is stored for
        // adId, no ad is shown and no event fires, unlike the interstitial shows, which report
        // onClose.
        final TTRewardVideoAd rewardVideoAd = rewardVideoAds.remove(adId);
        if (rewardVideoAd != null) {
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO.getValue());
            rewardVideoAd.showRewardVideoAd(FYAdSDK.getInstance().getActivity());
        }
    }
}
