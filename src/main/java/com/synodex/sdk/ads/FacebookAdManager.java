/*
 * Singleton that runs Facebook Audience Network ads for FYAdSDK: banner, native banner,
 * interstitial, native interstitial and rewarded video. Each type follows an init or load step,
 * which creates the SDK object, attaches a listener object built with this manager, starts the
 * request and queues a request record via LogReporter, then a show step. The show step checks
 * readiness and loaded state, posts the view work to the SDK activity's UI thread through small
 * Runnable classes and queues a show record. Show gates such as bannerReady and currentAd are
 * package-private fields, reachable by the helper objects that receive this manager. reset clears
 * the loading flags and show times and posts ad destruction to the UI thread.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.synodex.a.R;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FacebookAdManager {
	/**
	 * Created lazily by getInstance; no other method here assigns it.
	 */
	static FacebookAdManager instance;
	FYAdSDK.AdEventListener listener;
    private boolean bannerEnabled = true;
    FrameLayout bannerContainer;
    FrameLayout.LayoutParams bannerLayoutParams;
    private boolean interstitialEnabled = true;
    private boolean nativeInterstitialEnabled = true;
    private boolean nativeBannerEnabled = true;
    private boolean rewardVideoEnabled = true;
    // Native banner ad.
    NativeBannerAd nativeBannerAd = null;
    /**
     * showNativeBanner compares this by identity with nativeBannerAd, so only that exact ad object
     * counts as ready.
     */
    Ad currentAd = null;
    boolean nativeBannerAttached = false;
    private boolean fullScreenLoaded = false;

    /**
     * Keys are the caller's ad ids, including any _ext<n> suffix. Several slots can therefore
     * share one placement id while each keeps its own loaded ad.
     */
    Map<String, RewardedVideoAd> rewardedVideoAds = new HashMap<>();
    FrameLayout nativeBannerContainer;
    RelativeLayout nativeBannerChoicesContainer;
    AdChoicesView adChoicesView;
    LinearLayout nativeBannerView;
    FrameLayout.LayoutParams nativeBannerLayoutParams;
    InterstitialAd interstitialAd;
    /**
     * Starts at -1 and reset puts it back to -1; read through getNativeBannerShowTime.
     */
    long nativeBannerShowTime = -1;
    /**
     * -1 until showBanner records the wall-clock milliseconds of a show; reset sets it back to -1.
     */
    long bannerShowTime = -1;
    NativeAd nativeInterstitialAd;
    FrameLayout nativeInterstitialContainer;
    FrameLayout.LayoutParams nativeInterstitialLayoutParams;
    LinearLayout nativeInterstitialView;
    LinearLayout nativeInterstitialChoicesContainer;
    AdChoicesView nativeInterstitialChoicesView;
    AdView bannerAd;
    /**
     * A single worker thread, so tasks given to this scheduler run one at a time in submission
     * order.
     */
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * initInterstitial and loadNativeBanner return early while their flag is set,
     * fetchNativeBanner requires nativeBannerLoading to be true, and reset clears all three flags.
     */
    boolean nativeBannerLoading = false;
    boolean interstitialLoading = false;
    boolean rewardVideoLoading = false;
    /**
     * showBanner displays nothing unless this is true; initBanner clears it before building a new
     * AdView.
     */
    boolean bannerReady = false;

	/**
	 * Synchronized so that concurrent first calls cannot create two managers.
	 */
	public static synchronized FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }

	/**
	 * Stores the listener that showBanner and the helper objects report through, so this must run
	 * before any show. The result of isInAdsProcess is discarded, and test mode follows
	 * FYAdSDK.TEST_MODE after initialization.
	 */
	public void init(final Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
        AudienceNetworkAds.isInAdsProcess(activity);
        AudienceNetworkAds.initialize(activity);
        AdInternalSettings.setTestMode(FYAdSDK.TEST_MODE);
	}

	/**
	 * Fills the inflated native banner layout with the ad's texts and registers it for
	 * interaction. Only the call-to-action button is clickable; the icon view is passed as the
	 * ad's icon. With no call to action the button is made INVISIBLE rather than GONE, so the row
	 * keeps its space.
	 */
	void bindNativeBannerViews(NativeBannerAd nativeBannerAd, View adView) {
        // Create native UI using the ad metadata.
        TextView adTitle = adView.findViewById(R.id.native_ad_title);
        TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        com.facebook.ads.AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeBannerAd.getAdvertiserName());
        adSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the ad view with the CTA button as clickable view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

	/**
	 * Builds a 50dp-high banner AdView in a full-width container placed by the SDK's banner
	 * gravity, then wires FacebookBannerListener. bannerReady is cleared first so a flag left from
	 * an older AdView cannot let showBanner display this unloaded one.
	 */
	public void initBanner(final int index) {
        bannerReady = false;
        bannerAd = new AdView(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbBannerId,
                AdSize.BANNER_HEIGHT_50);
        bannerContainer = new FrameLayout(FYAdSDK.getInstance().getActivity());
        bannerLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        bannerLayoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
        bannerContainer.addView(bannerAd);
        // Set an ad listener on the AdView.
        bannerAd.setAdListener(new FacebookBannerListener(this));
        // bannerAd is now non-null, so loadBanner takes its request branch instead of calling back
        // into initBanner.
        loadBanner(index);
    }

	/**
	 * The first call goes through initBanner, which calls back here. Later calls reload the
	 * existing AdView and queue a request record carrying the given index.
	 */
	public void loadBanner(int index) {
        if (bannerAd == null) {
            initBanner(index);
        } else {
            bannerAd.loadAd();
            AdStatistics adLog = new AdStatistics();
            adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            adLog.adType = FYAdSDK.AdPlatform.FBADS_BANNER.getValue();
            adLog.request = 1;
            adLog.index = index;
            LogReporter.queueAdLog(adLog);
        }
    }

    public void showBanner(int index) {
        // All three checks must pass: an AdView exists, the SDK has not invalidated its ad, and
        // bannerReady is true. Otherwise the call does nothing and reports no event.
        if (bannerAd != null && !bannerAd.isAdInvalidated() && bannerReady) {
            // Even a ready banner is skipped unless the SDK's bannerShowing flag is on.
            if (FYAdSDK.getInstance().bannerShowing) {
                // Reattaching is posted to the UI thread, so onShow, the show time and the
                // statistics below are recorded before the view actually changes.
                FYAdSDK.getInstance().getActivity().runOnUiThread(new BannerReattachTask(this));
                listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER
                        , "", new String[0]);
                bannerShowTime = System.currentTimeMillis();
                AdStatistics adLog = new AdStatistics();
                adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
                adLog.adType = FYAdSDK.AdPlatform.FBADS_BANNER.getValue();
                adLog.adPlace = FYAdSDK.getInstance().getAdPlace();
                adLog.show = 1;
                adLog.index = index;
                LogReporter.queueAdLog(adLog);
            }
        }
    }

    public void removeBanner() {
        if (bannerContainer == null) {
            return;
        }
        // If no container was ever built, removeBanner returns at once; otherwise removal happens
        // later on the UI thread.
        FYAdSDK.getInstance().getActivity().runOnUiThread(new BannerRemoveTask(this));
    }

	public void showInterstitial(int index) {
        // initInterstitial must have run first, since interstitialAd is only created there.
        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
            FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue());
            AdStatistics adLog = new AdStatistics();
            adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            adLog.adType = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
            adLog.adPlace = FYAdSDK.getInstance().getAdPlace();
            adLog.show = 1;
            adLog.index = index;
            LogReporter.queueAdLog(adLog);
        } else {
            // When the ad is not ready, only a log line is written; no event or statistic is
            // produced.
            Logger.log(this, "FB  interstitialAd.isAdLoaded() " + interstitialAd.isAdLoaded());
        }
    }

    /**
     * Reuses the InterstitialAd built by initInterstitial and queues a request record on every
     * call.
     */
    public void loadInterstitial(int index) {
        // Load a new interstitial.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        adLog.adType = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
        adLog.request = 1;
        adLog.index = index;
        LogReporter.queueAdLog(adLog);
    }

	/**
	 * Only the first call creates and loads the InterstitialAd. Later calls return while
	 * interstitialLoading is set, or do nothing once the ad exists, so any reload has to go
	 * through loadInterstitial.
	 */
	public void initInterstitial(int index) {
        if (interstitialLoading) {
            return;
        }
        if (interstitialAd == null) {
            interstitialLoading = true;
            interstitialAd =
                    new InterstitialAd(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbInterstitialId);
            interstitialAd.setAdListener(new FbInterstitialListener(FacebookAdManager.this));
            loadInterstitial(index);
        }
    }

	/**
	 * The container, layout and NativeBannerAd are built once, and the non-null container marks
	 * that, so later calls do nothing. nativeBannerLoading is set first because fetchNativeBanner
	 * refuses to load without it.
	 */
	public void loadNativeBanner(int index) {
        if (nativeBannerLoading) {
            return;
        }
        if (nativeBannerContainer == null) {
            nativeBannerLoading = true;
            nativeBannerContainer = new FrameLayout(FYAdSDK.getInstance().getActivity());
            nativeBannerContainer.setId(1004);
            nativeBannerLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            nativeBannerLayoutParams.gravity = FYAdSDK.getInstance().getBannerPosition();
            // Inflated with attachToRoot false, so the view takes the container's layout params
            // but is not added to the container here.
            nativeBannerView = (LinearLayout) FYAdSDK.getInstance().getActivity().getLayoutInflater().inflate(R.layout.fb_native_banner_ad_unit,
                    nativeBannerContainer, false);
            nativeBannerChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
            // Create a NativeBannerAd instance
            nativeBannerAd = new NativeBannerAd(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbNativeBannerId);
            // Set a NativeAdListener on it
            nativeBannerAd.setAdListener(new FacebookNativeListener(FacebookAdManager.this));
            fetchNativeBanner(index);
        }
    }

    /**
     * Serves both the first request and later reloads while nativeBannerLoading stays set; after
     * reset clears the flag it returns without loading.
     */
    public void fetchNativeBanner(int index) {
        if (!nativeBannerLoading) {
            return;
        }
        // load nativeBannerAd
        nativeBannerAd.loadAd();
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        adLog.adType = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
        adLog.request = 1;
        adLog.index = index;
        LogReporter.queueAdLog(adLog);
    }

    public void showNativeBanner(int index) {
        // Shows only when the native banner is the current ad and both containers built by
        // loadNativeBanner exist.
        if (nativeBannerAd != null && nativeBannerAd == currentAd && nativeBannerContainer != null && nativeBannerChoicesContainer != null) {
            if (!FYAdSDK.getInstance().bannerShowing) {
                return;
            }
            // Views are attached later on the UI thread; the show record below is queued
            // immediately, and nativeBannerShowTime is not touched here.
            FYAdSDK.getInstance().getActivity().runOnUiThread(new NativeBannerShowTask(this));

            AdStatistics adLog = new AdStatistics();
            adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            adLog.adType = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
            adLog.adPlace = FYAdSDK.getInstance().getAdPlace();
            adLog.show = 1;
            adLog.index = index;
            LogReporter.queueAdLog(adLog);
        }
    }

    /**
     * The exception handling covers reaching the activity and posting the task; the removal itself
     * runs later on the UI thread.
     */
    public void hideNativeBanner() {
        try {
            if (nativeBannerContainer == null) {
                return;
            }
            FYAdSDK.getInstance().getActivity().runOnUiThread(new NativeBannerRemoveTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Has no loading guard. Each call builds a new white container and inflated layout, destroys
	 * any previous NativeAd and starts a fresh request, so a load still in progress is replaced.
	 */
	public void loadNativeInterstitial(int index) {
        nativeInterstitialEnabled = true;
        nativeInterstitialContainer = new FrameLayout(FYAdSDK.getInstance().getActivity());
        nativeInterstitialContainer.setBackgroundColor(Color.WHITE);
        nativeInterstitialView = (LinearLayout) FYAdSDK.getInstance().getActivity().getLayoutInflater().inflate(R.layout.fb_native_ad_unit,
                nativeInterstitialContainer, false);

        nativeInterstitialContainer.addView(nativeInterstitialView);
        nativeInterstitialChoicesContainer = nativeInterstitialView.findViewById(R.id.ad_choices_container);

        if (nativeInterstitialAd != null) {
            // The old ad is destroyed before the field is overwritten, so the previous ad object
            // is not simply dropped.
            nativeInterstitialAd.destroy();
        }
        nativeInterstitialAd = new NativeAd(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbNativeInterstitialId);
        nativeInterstitialAd.setAdListener(new NativeInterstitialAdListener(FacebookAdManager.this));
        nativeInterstitialAd.loadAd();
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        adLog.adType = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        adLog.request = 1;
        adLog.index = index;
        LogReporter.queueAdLog(adLog);
    }


    /**
     * Static binder for a full native ad. It sets the texts, makes the call-to-action INVISIBLE
     * when there is none, and registers icon, media and button as clickable. It then tags each
     * component with its NativeComponentTag role.
     */
    public static void bindNativeAd(NativeAd nativeAd, View adView, Context context) {
        // Create native UI using the ad metadata.
        com.facebook.ads.AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // MediaViewEventLogger receives the media view's events.
        nativeAdMedia.setListener(new MediaViewEventLogger());

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // The sponsored label and media view receive no component tag; the other five views do.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

	/**
	 * Needs loadNativeInterstitial to have created the ad and views. unregisterView drops any
	 * earlier binding so bindNativeAd can register the view again on a repeated show.
	 */
	public void showNativeInterstitial(int position) {
        nativeInterstitialAd.unregisterView();
        ((Button) nativeInterstitialView.findViewById(R.id.fb_native_interstitial_close_btn)).setOnClickListener(new NativeInterstitialCloseListener(this));

        // Add the AdChoices icon
        nativeInterstitialChoicesView = new AdChoicesView(FYAdSDK.getInstance().getActivity(), nativeInterstitialAd, true);
        // Clearing the container first keeps repeated shows from stacking several AdChoices icons.
        nativeInterstitialChoicesContainer.removeAllViews();
        nativeInterstitialChoicesContainer.addView(nativeInterstitialChoicesView, 0);

        Logger.log(this, "adChoicesContainer " + nativeInterstitialChoicesContainer + " " + nativeInterstitialChoicesView);
        bindNativeAd(nativeInterstitialAd, nativeInterstitialView, FYAdSDK.getInstance().getActivity());
        nativeInterstitialAd.setOnTouchListener(new NativeInterstitialTouchListener(this));
        // The layout params are built on the calling thread before the UI-thread show task is
        // posted below.
        nativeInterstitialLayoutParams =
                new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        nativeInterstitialLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        FYAdSDK.getInstance().getActivity().runOnUiThread(new FacebookNativeInterstitialShowTask(this)
        );
        // Unlike the other show records, this one carries no adPlace.
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        adLog.adType = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        adLog.show = 1;
        adLog.index = position;
        LogReporter.queueAdLog(adLog);
    }

    /**
     * Looks up the ad by the full slot id, _ext suffix included.
     */
    public void showRewardVideo(final int index, final String adId) {
        RewardedVideoAd rewardedVideoAd = rewardedVideoAds.get(adId);
        // A missing, unloaded or invalidated ad is logged and queued as a request-type record, not
        // a show. No new load is started on this path.
        if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded() || rewardedVideoAd.isAdInvalidated()) {
            Logger.log(this, "FB  rewardedVideoAd.isAdLoaded() " + (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) + " " + adId);
            AdStatistics adLog = new AdStatistics();
            adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            adLog.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
            adLog.request = 1;
            LogReporter.queueAdLog(adLog);
            return;
        }
        try {
            // The platform is recorded before show(), so it is already set even if show() throws.
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue());
            rewardedVideoAd.show();
            AdStatistics adLog = new AdStatistics();
            adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
            adLog.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
            adLog.adPlace = FYAdSDK.getInstance().getAdPlace();
            adLog.show = 1;
            adLog.index = index;
            LogReporter.queueAdLog(adLog);
        }catch (Exception e) {
            e.printStackTrace();
            // A failed show reloads the same slot with index -1; loadRewardVideo destroys the
            // failing ad before creating its replacement.
            loadRewardVideo(-1, adId);
        }
    }

	/**
	 * Always replaces the slot: any ad stored under adId is destroyed, and a new one is created,
	 * loaded and stored under the unchanged adId. For example, abc_ext2 loads placement abc but is
	 * filed as abc_ext2.
	 */
	public void loadRewardVideo(int index, String adId) {
        rewardVideoLoading = true;
        if (rewardedVideoAds.get(adId) != null) {
            rewardedVideoAds.get(adId).destroy();
        }
        // The "_ext<n>" suffix only distinguishes slots locally; strip it for the placement id.
        RewardedVideoAd rewardVideoAd = new RewardedVideoAd(FYAdSDK.getInstance().getActivity(), adId.replaceAll("_ext\\d+", ""));
        rewardVideoAd.setAdListener(new RewardVideoAdListener(FacebookAdManager.this, adId));
        rewardVideoAd.loadAd();
        rewardVideoAd.setRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD"));
        rewardedVideoAds.put(adId, rewardVideoAd);
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        adLog.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        adLog.request = 1;
        adLog.index = index;
        LogReporter.queueAdLog(adLog);
    }

	/**
	 * Ad destruction is posted to the UI thread and runs later. The loading flags,
	 * fullScreenLoaded and both show times are cleared immediately on the calling thread.
	 */
	public void reset() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new AdDestroyTask(this)
        );
        interstitialLoading = false;
        nativeBannerLoading = false;
        rewardVideoLoading = false;
        fullScreenLoaded = false;
        nativeBannerShowTime = -1;
        bannerShowTime = -1;
    }

    public long getBannerShowTime() {
        return bannerShowTime;
    }

    public long getNativeBannerShowTime() {
        return nativeBannerShowTime;
    }
}
