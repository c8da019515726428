package com.synodex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.event.DeviceInfo;
import com.synodex.sdk.ads.event.PurchaseEvent;
import com.synodex.sdk.ads.util.DesCipher;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.Md5Util;
import com.synodex.sdk.ads.util.PrefsUtil;
import com.synodex.sdk.ads.util.RemoteConfigManager;
import com.synodex.sdk.ads.util.SdkUtils;
import com.gameanalytics.sdk.GameAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class FYAdSDK {
    public static boolean TEST_MODE = false;
    static FYAdSDK instance;
    private static int bannerPlatform = -1;
    private static int interstitialPlatform = -1;
    static Activity activity;
    static int rewardVideoPlatform = -1;
    private static boolean bannerReady;
    private static boolean interstitialReady;
    private static boolean rewardVideoReady;
    Context appContext;

    private static int bannerRefreshTimeout = 1000 * 60 * 2;

    public static String admobAppId = "ca-app-pub-3940256099942544~3347511713";
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobNativeBannerId = "ca-app-pub-3940256099942544/2247696110";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobVideoInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNativeInterstitialId = "ca-app-pub-3940256099942544/2247696110";

    public static String adxBannerId = "/6499/example/banner";
    public static String adxInterstitialId = "/6499/example/interstitial";

    public static String fbBannerId = "YOUR_PLACEMENT_ID";
    public static String fbNativeBannerId = "YOUR_PLACEMENT_ID";
    public static String fbNativeInterstitialId = "YOUR_PLACEMENT_ID";
    public static String fbInterstitialId = "YOUR_PLACEMENT_ID";


    public static String unityGameId = "YOUR_UNITY_GAME_ID";

    public static String vungleAppId = "";
    public static String vungleInterstitialId = "";
    public static String vungleRewardVideoId = "";

    public static String ironSourceAppKey = "";
    public static String ironSourceInterstitialId = "";

    public static String ttBannerId = "901121987";
    public static String ttAppId = "5001121";
    public static String ttInterstitialId = "901121725";
    public static String ttFullscreenInterstitialId = "901121375";

    JSONObject localConfig;
    AdsUtilsListener adsListener;


    ImageView placeholderView;
    ViewGroup.LayoutParams layoutParams;

    Set<Integer> enabledPlatforms = new HashSet<>(20);
    JSONObject adParams = null;
    JSONObject exclusiveConfig = null;
    private Map<Integer, Integer> maxRequestTimes = new HashMap<>();

    private Map<String, Integer> requestCounts = new HashMap<>();
    private int bannerCheckTime = 10000;
    private int interstitialCheckTime = 3000;
    private int rewardVideoCheckTime = 5000;

    Map<String, Integer> retryCounts = new HashMap<>();

    int[] playIntervals = null;

    long[] lastShowTimes = null;

    long backgroundThresholdMs = 60 * 60 * 1000;

    private boolean logEnabled = false;
    int adPlace = -1;

    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(8);

    protected boolean bannerShowing = false;

    boolean bannerLoaded = false;
    boolean interstitialLoaded = false;
    boolean rewardVideoLoaded = false;
    public int fbLoadInterval = 15;
    ConcurrentHashMap<String, Long> loadedTimes = new ConcurrentHashMap<>();
    ConcurrentHashMap<String, Long> loadErrorTimes = new ConcurrentHashMap<>();


    private HashMap<Integer, Integer> loadCounts = new HashMap<>();


    int rewardRetryCount = 0;
    boolean loadErrorRetry = false;
    int loadErrorRetryTimes = 2;
    boolean inChina = false;

    private String testDevice = "";
    private ConsentStatus consentLevel = ConsentStatus.UNKNOWN;

    int maxClickTimes = 5;
    Map<String, Integer> clickCounts = new HashMap<>();
    Set<String> disabledKeys = new HashSet<>();
    public boolean ironSourceUseDefault = true;
    AdEventListener internalListener = new AdEventHandler(this);
    int[] bannerPriority = new int[]{
            AdPlatform.ADMOB_NATIVEBANNER.getValue(),
            AdPlatform.ADMOB_BANNER.getValue(),
            AdPlatform.FBADS_BANNER.getValue(),
            AdPlatform.FBADS_NATIVEBANNER.getValue()
    };

    int[] interstitialPriority = new int[]{
            AdPlatform.ADMOB_INTERSTITIAL.getValue(),
            AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue(),
            AdPlatform.FBADS_INTERSTITIAL.getValue(),
            AdPlatform.UNITYADS_VIDEO.getValue()
    };

    public int[] rewardVideoPriority = new int[]{
            AdPlatform.FBADS_REWARDVIDEO.getValue(),
            AdPlatform.UNITYADS_REWARDVIDEO.getValue()
    };

    Set<Integer> disabledPlatforms = new HashSet<>(20);
    ConcurrentHashMap<String, Long> lastRequestTimes = new ConcurrentHashMap<>();
    int bannerPosition = 49;

    int pendingAdPlatform = -1;
    boolean loadPreferenceConfig = true;

    public enum AdPlatform {
        NOAD(-1),
        ADMOB(0),

        ADMOB_BANNER(1),
        ADMOB_NATIVEBANNER(2),
        ADMOB_INTERSTITIAL(3),
        ADMOB_NATIVEINTERSTITIAL(4),
        UNITYADS_REWARDVIDEO(5),
        FBADS_NATIVEBANNER(6),
        FBADS_INTERSTITIAL(7),
        FBADS_REWARDVIDEO(8),
        UNITYADS(9),
        FBADS(10),
        UNITYADS_VIDEO(11),
        FBADS_NATIVEINTERSTITIAL(12),
        FBADS_BANNER(13),
        ADMOB_REWARDVIDEO(14),

        ADMOB_VIDEOINTERSTITIAL(15),
        APPLOVIN(16),
        APPLOVIN_BANNER(17),
        APPLOVIN_INTERSTITIAL(18),
        APPLOVIN_REWARDVIDEO(19),

        VUNGLE(20),
        VUNGLE_INTERSTITIAL(21),
        VUNGLE_REWARDVIDEO(22),

        UNITYADS_BANNER(23),

        IRONSOURCE(24),
        IRONSOURCE_BANNER(25),
        IRONSOURCE_INTERSTITIAL(26),
        IRONSOURCE_REWARDVIDEO(27),
        MOPUB(28),
        MOPUB_BANNER(29),
        MOPUB_INTERSTITIAL(30),
        MOPUB_REWARDVIDEO(31),

        TTSDK(32),
        TTSDK_BANNER(33),
        TTSDK_INTERSTITIAL(34),
        TTSDK_REWARDVIDEO(35),
        TTSDK_FSINTERSTITIAL(36),


        ADX(37),
        ADX_BANNER(38),
        ADX_INTERSTITIAL(39),
        ADX_REWARDVIDEO(40);


        private int value;

        AdPlatform(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static synchronized FYAdSDK getInstance() {
        if (instance == null) {
            instance = new FYAdSDK();
            File sdcardDir = Environment.getExternalStorageDirectory();
            File f = new File(sdcardDir, DesCipher.decrypt(""));
            instance.logEnabled = f.exists();
            Logger.setEnabled(instance.logEnabled);
        }
        return instance;
    }

    public void adInitCtrl(AdType adType, boolean isInit) {
        if (!isInit) {
            Logger.logSdk(this, "到达条件后才初始化的广告类型 " + adType.name());
        }
        if (adType == AdType.BANNER) {
            bannerReady = isInit;
        } else if (adType == AdType.INTERSTITIAL) {
            interstitialReady = isInit;
        } else if (adType == AdType.REWARDVIDEO) {
            rewardVideoReady = isInit;
        }
    }

    public int[] getBannerPlatforms() {
        if (!bannerReady) {
            return new int[0];
        }
        if (disabledPlatforms.isEmpty()) {
            return SdkUtils.arrayCopy(bannerPriority);
        }
        List<Integer> platform = new ArrayList<>();
        for (int i = 0; i < bannerPriority.length; i++) {
            if (!disabledPlatforms.contains(bannerPriority[i])) {
                platform.add(bannerPriority[i]);
            }
        }
        if (platform.size() == 0) {
            Logger.logSdk(this, "所有Banner都禁用了");
        }
        return SdkUtils.listIntToArray(platform);
    }

    public int[] getInterstitialPlatforms() {
        if (!interstitialReady) {
            return new int[0];
        }
        if (disabledPlatforms.isEmpty()) {
            return SdkUtils.arrayCopy(interstitialPriority);
        }
        List<Integer> platform = new ArrayList<>();
        for (int i = 0; i < interstitialPriority.length; i++) {
            if (!disabledPlatforms.contains(interstitialPriority[i])) {
                platform.add(interstitialPriority[i]);
            }
        }
        if (platform.size() == 0) {
            Logger.logSdk(this, "所有插屏都禁用了");
        }
        return SdkUtils.listIntToArray(platform);
    }

    public int[] getRewardVideoPlatforms() {
        if (!rewardVideoReady) {
            return new int[0];
        }
        if (disabledPlatforms.isEmpty()) {
            return SdkUtils.arrayCopy(rewardVideoPriority);
        }
        List<Integer> platform = new ArrayList<>();
        for (int i = 0; i < rewardVideoPriority.length; i++) {
            if (!disabledPlatforms.contains(rewardVideoPriority[i])) {
                platform.add(rewardVideoPriority[i]);
            }
        }
        if (platform.size() == 0) {
            Logger.logSdk(this, "所有激励视频都禁用了");
        }
        return SdkUtils.listIntToArray(platform);
    }


    public void onConsentChanged(ConsentStatus consentLevel) {
        if (!FYAdSDK.getInstance().initialized) {
            return;
        }
        if (enabledPlatforms.contains(AdPlatform.ADMOB.getValue())) {
            AdMobAdManager.getInstance().applyAdConsent(consentLevel);
        }
        if (enabledPlatforms.contains(AdPlatform.ADX.getValue())) {
            AdxManager.getInstance().applyAdConsent(consentLevel);
        }

    }

    public interface AdsUtilsListener {
        void onLoaded(AdType adType, FYAdSDK.AdPlatform adPlatform);

        void onRequest(AdType adType, AdPlatform adPlatform, String pos);

        void onImpression(AdType adType, AdPlatform adPlatform);

        void onError(AdType adType, FYAdSDK.AdPlatform adPlatform, String msg);

        void onClose(AdType adType, FYAdSDK.AdPlatform adPlatform);

        void onReward(AdType adType, AdPlatform adPlatform, int reward);

        void onSkipped(AdType adType, FYAdSDK.AdPlatform adPlatform);

        void onAdStatus(AdType adType, int status, String msg);
    }



    public void closeBannerAd() {
        bannerShowing = false;
        if (bannerPlatform == AdPlatform.ADMOB_NATIVEBANNER.getValue()) {
            AdMobAdManager.getInstance().hideNativeBanner();
        } else if (bannerPlatform == AdPlatform.ADMOB_BANNER.getValue()) {
            AdMobAdManager.getInstance().hideBanner();
        } else if (bannerPlatform == AdPlatform.FBADS_NATIVEBANNER.getValue()) {
            FacebookAdManager.getInstance().hideNativeBanner();
        } else if (bannerPlatform == AdPlatform.FBADS_BANNER.getValue()) {
            FacebookAdManager.getInstance().removeBanner();
        }
        else if (bannerPlatform == AdPlatform.APPLOVIN_BANNER.getValue()) {
            AppLovinAdManager.getInstance().removeBanner();
        }
        else if (bannerPlatform == AdPlatform.MOPUB_BANNER.getValue()) {
            MoPubManager.getInstance().hideBanner();
        }
        else if (bannerPlatform == AdPlatform.ADX_BANNER.getValue()) {
            AdxManager.getInstance().hideBanner();
        }else if (bannerPlatform == AdPlatform.TTSDK_BANNER.getValue()) {
            TouTiaoAdManager.getInstance().hideBanner();
        }

    }

    public void eventLog(String event) {
        try {
            JSONObject eventJson = new JSONObject(event);
            int eventType = 0;
            if (eventJson.has("eventType")) {
                eventType = eventJson.getInt("eventType");
            }
            if (eventType == 1) {
                PurchaseEvent purchaseEvent = new PurchaseEvent();
                purchaseEvent.eventType = eventType;
                purchaseEvent.buyMoney = eventJson.getDouble("buyMoney");
                purchaseEvent.buyProductName = eventJson.getString("buyProductName");
                purchaseEvent.buySuccess = 1;
                LogReporter.queueEventLog(purchaseEvent);
            }
        } catch (Exception e) {
            Logger.log(this, e.getMessage());
        }
    }

    public void setInterstitialPlatform(int platform) {
        FYAdSDK.interstitialPlatform = platform;
        Logger.log(this, "NOW AdPlatformInterstitial " + FYAdSDK.interstitialPlatform);
    }

    public int getBannerHeightPx() {
        Activity activity = FYAdSDK.getInstance().getActivity();
        int dpi = 32;
        if (bannerSize == 0) {
            dpi = 50;
        } else {
            int heightDp = SdkUtils.getScreenHeightDpi(FYAdSDK.getInstance().getActivity());
            if (heightDp > 400 && heightDp <= 720) {
                dpi = 50;
            } else if (heightDp > 720) {
                dpi = 90;
            }
        }
        return SdkUtils.dip2px(activity, dpi);
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    private int bannerSize = 0;

    public void init(Activity act) {
        activity = act;
        appContext = activity.getBaseContext();
        try {
            if ("1".equals(SdkUtils.getMetaData(act, DesCipher.decrypt("")))) {
                TEST_MODE = true;
            }
            Logger.log(this, "start time " + System.currentTimeMillis());
            try {
                long t1 = System.currentTimeMillis();
                String dev = SdkUtils.getProp("fy.test.dev");
                if (!SdkUtils.isNullOrEmpty(dev)) {
                    testDevice = dev;
                }
                long t2 = System.currentTimeMillis();
                Logger.log(this, "get Test Device " + testDevice + " use time " + (t2 - t1));
            } catch (Exception e) {
                Logger.logSdk(this, "获取test dev异常");
            }
            if (!TEST_MODE) {
                String consent = SdkUtils.getMetaData(act, DesCipher.decrypt(""));
                if (SdkUtils.isNullOrEmpty(consent) || "f".equals(consent)) {
                    ConsentSDK.getInstance().init(act, admobAppId);
                    RemoteConfigManager.getInstance().fetchConfig();
                }
            }
            scheduler.schedule(new InitTimeoutTask(FYAdSDK.this), 3, TimeUnit.SECONDS);
            scheduler.submit(new SdkInitTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefsUtil.putLongPref(act, "config", "initTime", System.currentTimeMillis());

        Logger.log(this, "sdkVersion " + DeviceInfo.getInstance().getSdkVersionName());

        for (int i = 0; i < AdType.values().length; i++) {
            if (lastShowTimes == null) {
                lastShowTimes = new long[AdType.values().length];
            }
            lastShowTimes[i] = -1;
        }
        placeholderView = new ImageView(act);
        placeholderView.setBackgroundColor(Color.TRANSPARENT);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public boolean isLoadedBanner() {
        boolean flag = false;
        int[] platforms = getBannerPlatforms();
        for (int j = 0; j < platforms.length; j++) {
            flag = isBannerLoaded(platforms[j]);
            if (flag) break;
        }
        return flag;
    }

    public boolean isLoadedInterstitial() {
        boolean flag = false;
        int[] platforms = getInterstitialPlatforms();
        for (int j = 0; j < platforms.length; j++) {
            flag = isInterstitialLoaded(platforms[j]);
            if (flag) break;
        }
        return flag;
    }

    public boolean isLoadedReawrdVideo() {
        for (String key : loadedTimes.keySet()) {
            if (key.startsWith(AdType.REWARDVIDEO.ordinal() + "_")) {
                return true;
            }
        }
        return false;
    }

    public boolean isLog() {
        return logEnabled;
    }

    public boolean isTest() {
        return TEST_MODE;
    }


    public String getTestDevice() {
        return testDevice;
    }

    public void hideBannerAd() {
        activity.runOnUiThread(new DetachViewTask(FYAdSDK.this));
    }


    public void checkBannerRefresh() {
        try {
            if (paused) {
                return;
            }
            long now = System.currentTimeMillis();
            int[] platforms = getBannerPlatforms();
            if (platforms == null) {
                Logger.logSdk(FYAdSDK.this, "配置的Banner为空");
                return;
            }
            for (int i = 0; i < platforms.length; i++) {
                String disabledKey = "0#" + platforms[i] + "#";
                if (disabledKeys.contains(disabledKey)) {
                    Logger.logSdk(FYAdSDK.this, "跳过检查停用广告 " + getPlatformName(platforms[i]));
                    continue;
                }
                Long lastRequestTime = lastRequestTimes.get(String.valueOf(platforms[i]));
                if (i == 0) {
                    Logger.logSdk(FYAdSDK.this, "检查banner " + getPlatformName(platforms[i]));
                }
                if (lastRequestTime == null) {
                    loadBanner(platforms[i], i);
                    lastRequestTimes.put(String.valueOf(platforms[i]), now);
                    break;
                }
                long dur = now - lastRequestTime;
                if (dur < bannerCheckTime && dur > 0) {
                    Logger.logSdk(FYAdSDK.this, "正在初始化的banner还在3s内");
                    break;
                }
                if (isBannerLoaded(platforms[i])) {
                    break;
                }
                long errorTime = getLoadErrorTime(AdType.BANNER, platforms[i], "");
                if (errorTime == -1) {
                    if (dur > 5 * 60 * 1000) {
                        Logger.logSdk(FYAdSDK.this, "上次初始化无反馈 时间>5min 重新初始化BANNER " + getPlatformName(platforms[i]));
                        loadBanner(platforms[i], i);
                        lastRequestTimes.put(String.valueOf(platforms[i]), now);
                        loadErrorTimes.remove(AdType.BANNER.ordinal() + "_" + platforms[i] + "_");
                        break;
                    }
                } else {
                    if (now - errorTime > 10 * 60 * 1000) {
                        Logger.logSdk(FYAdSDK.this, "广告加载异常 时间>10min 重新初始化BANNER " + getPlatformName(platforms[i]));
                        loadBanner(platforms[i], i);
                        lastRequestTimes.put(String.valueOf(platforms[i]), now);
                        loadErrorTimes.remove(AdType.BANNER.ordinal() + "_" + platforms[i] + "_");
                        break;
                    }
                }
                if (i != platforms.length - 1) {
                    Logger.logSdk(FYAdSDK.this, "检查下一个banner " + getPlatformName(platforms[i + 1]));
                }
            }
            if (bannerPlatform == AdPlatform.ADMOB_NATIVEBANNER.getValue()
                    && now - AdMobAdManager.getInstance().getNativeBannerShowTime() > bannerRefreshTimeout) {
                Logger.logSdk(FYAdSDK.this, "2min 未点击刷新 " + getPlatformName(bannerPlatform));
                AdMobAdManager.getInstance().loadNativeBanner(-1);
            } else if (bannerPlatform == AdPlatform.FBADS_BANNER.getValue()
                    && now - FacebookAdManager.getInstance().getBannerShowTime() > bannerRefreshTimeout) {
                Logger.logSdk(FYAdSDK.this, "2min 未点击刷新 " + getPlatformName(bannerPlatform));
                FacebookAdManager.getInstance().initBanner(-1);
            } else if (bannerPlatform == AdPlatform.FBADS_NATIVEBANNER.getValue()
                    && now - FacebookAdManager.getInstance().getNativeBannerShowTime() > bannerRefreshTimeout) {
                Logger.logSdk(FYAdSDK.this, "2min 未点击刷新 " + getPlatformName(bannerPlatform));
                FacebookAdManager.getInstance().loadNativeBanner(-1);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean initialized = false;
    public boolean paused = false;
    boolean resumedFromBackground = false;


    public void onPause(Activity act) {
        Logger.log(this, "onPause stop all job");
        if (enabledPlatforms.contains(AdPlatform.IRONSOURCE.getValue())) {
            IronSourceAdapter.getInstance().pause(act);
        }
        paused = true;
        PrefsUtil.putLongPref(act, "config", "onPauseTime", System.currentTimeMillis());
        resumedFromBackground = false;
    }


    public void onResume(Activity act) {
        activity = act;
        paused = false;
        try {
            long pauseTime = PrefsUtil.getLongPref(act, "config", "onPauseTime");
            long initTime = PrefsUtil.getLongPref(act, "config", "initTime");
            long now = System.currentTimeMillis();
            long duration = now - pauseTime;
            boolean doInit = false;
            if (pauseTime != 0
                    && (duration > backgroundThresholdMs || duration < 0) && now - initTime > backgroundThresholdMs && initTime != 0) {
                Logger.logSdk(FYAdSDK.this, "后台时间" + duration + "大于" + backgroundThresholdMs + "广告sdk重新初始化");
                doInit = true;
                PrefsUtil.putLongPref(activity, "config", "onPauseTime", 0);
                resumedFromBackground = true;
            } else {
                int[] interPlatforms = getInterstitialPlatforms();
                getBannerPlatforms();
                int[] rewardPlatforms = getRewardVideoPlatforms();
                if ((interPlatforms.length == 0 && interstitialReady)
                        || (rewardPlatforms.length == 0 && rewardVideoReady)) {
                    doInit = true;
                    Logger.logSdk(FYAdSDK.this, "后台时间" + duration + "小于" + backgroundThresholdMs + "但所有广告禁用了,广告sdk重新初始化");
                    resumedFromBackground = true;
                }
            }
            if (pauseTime != 0
                    && duration > 5 * 60 * 1000
                    && now - initTime > 5 * 60 * 1000
                    && (!isLoadedReawrdVideo() || !isLoadedInterstitial())) {
                doInit = true;
                Logger.logSdk(FYAdSDK.this, "无可用插屏、激励视频广告SDK重新初始化");
            }
            if (doInit) {
                DeviceInfo.getInstance().setSessionId(String.valueOf(System.currentTimeMillis() / 1000));
                try {
                    scheduler.shutdownNow();
                } catch (Exception e) {
                }
                scheduler = Executors.newScheduledThreadPool(8);
                checkLoadTimeouts();
                if (retryCounts != null && !retryCounts.isEmpty()) {
                    retryCounts.clear();
                }
                resumedFromBackground = true;
                clearLoadState();
                bannerLoaded = false;
                interstitialLoaded = false;
                rewardVideoLoaded = false;
                closeBannerAd();
                if (enabledPlatforms.contains(AdPlatform.ADMOB.getValue())) {
                    AdMobAdManager.getInstance().reset();
                }
                if (enabledPlatforms.contains(AdPlatform.FBADS.getValue())) {
                    FacebookAdManager.getInstance().reset();
                }
                if (enabledPlatforms.contains(AdPlatform.UNITYADS.getValue())) {
                    UnityAdsManager.getInstance().reset();
                }
                if (enabledPlatforms.contains(AdPlatform.APPLOVIN.getValue())) {
                    AppLovinAdManager.getInstance().reset();
                }
                if (enabledPlatforms.contains(AdPlatform.MOPUB.getValue())) {
                    MoPubManager.getInstance().reset();
                }
                if (enabledPlatforms.contains(AdPlatform.TTSDK.getValue())) {
                    TouTiaoAdManager.getInstance().cleanup();
                }
                if (enabledPlatforms.contains(AdPlatform.ADX.getValue())) {
                    AdxManager.getInstance().reset();
                }
                PrefsUtil.putLongPref(activity, "config", "initTime", System.currentTimeMillis());
                startAdLoading();
            } else {
                if (rewardVideoPlatform != -1&&rewardVideoPlatform==AdPlatform.TTSDK_REWARDVIDEO.getValue()) {

                        Logger.log(FYAdSDK.this, "reload TTSDK_REWARDVIDEO");
                        List<String> keys = new ArrayList<>();
                        for (String key : lastRequestTimes.keySet()) {
                            if (key.startsWith(AdPlatform.TTSDK_REWARDVIDEO.getValue() + "_")) {
                                keys.add(key);
                            }
                        }
                        for (String key : keys) {
                            lastRequestTimes.remove(key);
                        }


                }
            }
            long t2 = System.currentTimeMillis();
            Logger.log(this, "onResume use time " + (t2 - now));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (enabledPlatforms.contains(AdPlatform.IRONSOURCE.getValue())) {
                IronSourceAdapter.getInstance().resume(act);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkInterstitialRefresh() {
        try {
            if (paused) {
                return;
            }
            int[] platforms = getInterstitialPlatforms();
            if (platforms != null) {
                long now = System.currentTimeMillis();

                for (int i = 0; i < platforms.length; i++) {
                    String disabledKey = "1#" + platforms[i] + "#";
                    if (disabledKeys.contains(disabledKey)) {
                        Logger.logSdk(FYAdSDK.this, "跳过检查停用广告 " + getPlatformName(platforms[i]));
                        continue;
                    }

                    Long lastRequestTime = lastRequestTimes.get(String.valueOf(platforms[i]));
                    if (i == 0) {
                        Logger.logSdk(FYAdSDK.this, "检查插屏 " + getPlatformName(platforms[i]));
                    }
                    if (lastRequestTime == null) {
                        loadInterstitial(platforms[i], i);
                        lastRequestTimes.put(String.valueOf(platforms[i]), now);
                        break;
                    }
                    long dur = now - lastRequestTime;
                    if (dur < interstitialCheckTime && dur > 0) {
                        Logger.logSdk(FYAdSDK.this, "正在初始化的插屏还在3s内");
                        break;
                    }
                    if (isInterstitialLoaded(platforms[i])) {
                        break;
                    }
                    long errorTime = getLoadErrorTime(AdType.INTERSTITIAL, platforms[i], "");
                    if (errorTime == -1) {
                        if (dur > 5 * 60 * 1000) {
                            Logger.logSdk(FYAdSDK.this, "上次初始化无反馈 时间>5min 重新初始化插屏 " + getPlatformName(platforms[i]));
                            loadInterstitial(platforms[i], i);
                            lastRequestTimes.put(String.valueOf(platforms[i]), now);
                            loadErrorTimes.remove(AdType.INTERSTITIAL.ordinal() + "_" + platforms[i] + "_");
                            break;
                        }
                    } else {
                        if (now - errorTime > 10 * 60 * 1000) {
                            Logger.logSdk(FYAdSDK.this, "广告加载异常 时间>10min 重新初始化插屏 " + getPlatformName(platforms[i]));
                            loadInterstitial(platforms[i], i);
                            lastRequestTimes.put(String.valueOf(platforms[i]), now);
                            loadErrorTimes.remove(AdType.INTERSTITIAL.ordinal() + "_" + platforms[i] + "_");
                            break;
                        }
                    }

                    if (i != platforms.length - 1) {
                        Logger.logSdk(FYAdSDK.this, "检查下一个插屏 " + getPlatformName(platforms[i + 1]));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAdLoading() {
        try {
            Logger.log(this, "init time " + System.currentTimeMillis());
            initialized = true;
            loadConfig();
            scheduler.submit(new PlatformInitTask(this));
        } catch (Exception e) {
            Logger.log(this, e.getMessage());
        }
    }

    public void checkRewardVideoLoad() {
        try {
            if (paused) {
                return;
            }
            long now = System.currentTimeMillis();
            try {
                int[] platforms = getRewardVideoPlatforms();
                if (platforms == null) {
                    return;
                }
                for (int i = 0; i < platforms.length; i++) {
                    JSONArray positions;
                    String adKey = "";
                    if (platforms[i] == AdPlatform.FBADS_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.APPLOVIN_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.VUNGLE_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.MOPUB_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.TTSDK_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    } else if (platforms[i] == AdPlatform.ADX_REWARDVIDEO.getValue()) {
                        adKey = DesCipher.decrypt("");
                    }

                    Object obj = SdkUtils.getObjectSafe(adParams, adKey);
                    if (obj instanceof String) {
                        positions = new JSONArray();
                        positions.put((String) obj);
                    } else {
                        positions = (JSONArray) obj;
                    }
                    if (positions == null || positions.length() == 0) {
                        continue;
                    }
                    boolean exclusive = false;
                    if (exclusiveConfig != null && exclusiveConfig.has(String.valueOf(platforms[i]))
                            && exclusiveConfig.getInt(String.valueOf(platforms[i])) == 1) {
                        exclusive = true;
                    }
                    int len = positions.length();
                    if (len > 1 && exclusive) {
                        Set<String> keys = new HashSet<>();
                        keys.addAll(lastRequestTimes.keySet());
                        boolean initing = false;
                        for (String key2 : keys) {
                            if (key2.startsWith(platforms[i] + "_")) {
                                initing = true;
                                break;
                            }
                        }
                        keys.clear();
                        if (!initing) {
                            Logger.logSdk(FYAdSDK.this, "是否批量初始化" + getPlatformName(platforms[i]) + " " + !initing);
                            // stagger the first load of every position of this platform
                            for (int k = 0; k < positions.length(); k++) {
                                try {
                                    scheduler.schedule(new DelayedRewardVideoCheckTask(this, i, k, positions, platforms), 20 + k * fbLoadInterval * 1000, TimeUnit.MILLISECONDS);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                    int platformExclusive = SdkUtils.getIntSafe(exclusiveConfig, String.valueOf(platforms[i]));
                    int positionsExclusive = SdkUtils.getIntSafe(exclusiveConfig, String.valueOf(platforms[i]) + "_exclusive");
                    boolean everyPosition = platformExclusive == 1 && positionsExclusive == 1;
                    int initedCount = 0;
                    boolean finished = false;
                    for (int j = 0; j < positions.length(); j++) {
                        String pos = "2#" + platforms[i] + "#" + SdkUtils.trimToEmpty(positions.getString(j));
                        if (disabledKeys.contains(pos)) {
                            Logger.logSdk(FYAdSDK.this, "跳过停用广告位 " + getPlatformName(platforms[i]) + " " + pos);
                            continue;
                        }
                        if (checkRewardVideoItem(i, j, positions, platforms, now)) {
                            initedCount++;
                        }
                        // exclusive platforms need every position handled, others stop at the first one
                        if (!everyPosition && initedCount > 0
                                || everyPosition && initedCount == positions.length()) {
                            finished = true;
                            break;
                        }
                    }
                    if (finished) {
                        return;
                    }
                }
            } catch (Exception e) {
                Logger.log(this, "ex " + e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            Logger.log(this, "ex " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void loadConfig() {
        int i;
        try {
            JSONObject json;
            json = loadServerConfig();
            if (json == null) {
                if (localConfig == null) {//没有带到时才从本地加载
                    localConfig = loadAssetConfig();
                }
                json = localConfig;
                Logger.log(this, "加载本地配置");
            } else {
                localConfig = null;
                Logger.log(this, "加载服务返回配置");
            }

            if (json == null) {
                Logger.logSdk(this, "加载配置出错");
                return;
            }

            if (json.has("gameId")) {
                DeviceInfo.getInstance().setGameId(json.getInt("gameId"));
            }
            JSONObject checkTime = json.getJSONObject("checkTime");
            if (checkTime != null) {
                bannerCheckTime = checkTime.getInt(String.valueOf(AdType.BANNER.ordinal()));
                interstitialCheckTime = checkTime.getInt(String.valueOf(AdType.INTERSTITIAL.ordinal()));
                rewardVideoCheckTime = checkTime.getInt(String.valueOf(AdType.REWARDVIDEO.ordinal()));
            }
            if (json.has("userMaxRequestTimes")) {
                JSONObject maxTimes = json.getJSONObject("userMaxRequestTimes");
                if (maxTimes != null) {
                    StringBuilder sb = new StringBuilder("广告请求次数上限 ");
                    for (AdPlatform adPlatform : AdPlatform.values()) {
                        if (maxTimes.has(String.valueOf(adPlatform.getValue()))) {
                            Integer max = maxTimes.getInt(String.valueOf(adPlatform.getValue()));
                            if (max != null) {
                                maxRequestTimes.put(adPlatform.getValue(), max);
                                sb.append(getPlatformName(adPlatform.getValue()) + ": " + max + " ");
                            }
                        }
                    }
                    Logger.logSdk(this, sb.toString());
                }
            }
            if (json.has("fbLoadInterval")) {
                fbLoadInterval = json.getInt("fbLoadInterval");
            }
            if (json.has("loadErrorRetry")) {
                loadErrorRetry = json.getBoolean("loadErrorRetry");
            }
            if (json.has("loadErrorRetryTimes")) {
                loadErrorRetryTimes = json.getInt("loadErrorRetryTimes");
            }
            if (json.has("isInCn")) {
                inChina = json.getBoolean("isInCn");
            }
            if (json.has("maxClickTimes")) {
                maxClickTimes = json.getInt("maxClickTimes");
            }
            JSONObject playIntervalJson = json.getJSONObject("playInterval");
            if (playIntervalJson != null) {
                playIntervals = new int[]{-1, -1, -1};
                playIntervals[0] = playIntervalJson.getInt(String.valueOf(AdType.BANNER.ordinal()));
                playIntervals[1] = playIntervalJson.getInt(String.valueOf(AdType.INTERSTITIAL.ordinal()));
                playIntervals[2] = playIntervalJson.getInt(String.valueOf(AdType.REWARDVIDEO.ordinal()));
                Logger.logSdk(this, "广告展示间隔 Banner " + playIntervals[0]
                        + " 插屏 " + playIntervals[1]
                        + " 激励视频 " + playIntervals[2]
                        + " fb激励视频 " + fbLoadInterval);
            }

            JSONObject delayjson = json.getJSONObject("delayInit");
            if (delayjson != null) {
                if (delayjson.getInt(String.valueOf(AdType.BANNER.ordinal())) == 1) {
                    if (!bannerReady) {
                        adInitCtrl(AdType.BANNER, false);
                    } else {
                        bannerReady = true;
                    }
                } else {
                    bannerReady = true;
                }
                if (delayjson.getInt(String.valueOf(AdType.INTERSTITIAL.ordinal())) == 1) {
                    if (!interstitialReady) {
                        adInitCtrl(AdType.INTERSTITIAL, false);
                    } else {
                        interstitialReady = true;
                    }
                } else {
                    interstitialReady = true;
                }
                if (delayjson.getInt(String.valueOf(AdType.REWARDVIDEO.ordinal())) == 1) {
                    if (!rewardVideoReady) {
                        adInitCtrl(AdType.REWARDVIDEO, false);
                    } else {
                        rewardVideoReady = true;
                    }
                } else {
                    rewardVideoReady = true;
                }
            } else {
                bannerReady = true;
                interstitialReady = true;
                rewardVideoReady = true;
            }

            adParams = json.getJSONObject("adParams");
            if (adParams != null) {
                JSONObject adSequeue = adParams.getJSONObject("adSequeue");
                try {
                    String debugSequeue = SdkUtils.getProp("fy.seq." + DeviceInfo.getInstance().getPackageName().substring(DeviceInfo.getInstance().getPackageName().lastIndexOf(".") + 1));
                    if (!SdkUtils.isNullOrEmpty(debugSequeue)) {
                        adSequeue = new JSONObject(debugSequeue);
                        Logger.logSdk(this, "使用debug广告顺序");
                    } else {
                        Logger.logSdk(this, "使用正常广告顺序");
                    }
                } catch (Exception e) {
                    Logger.logSdk(this, "获取debug顺序异常");
                }

                if (adSequeue != null) {
                    JSONArray bannerSequeue = adSequeue.getJSONArray(String.valueOf(AdType.BANNER.ordinal()));
                    if (bannerSequeue != null && bannerSequeue.length() > 0) {
                        bannerPriority = new int[bannerSequeue.length()];
                        for (i = 0; i < bannerSequeue.length(); i++) {
                            bannerPriority[i] = bannerSequeue.getInt(i);
                            if (bannerPriority[i] == AdPlatform.ADMOB_BANNER.getValue() ||
                                    bannerPriority[i] == AdPlatform.ADMOB_NATIVEBANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.ADMOB.getValue());
                            } else if (bannerPriority[i] == AdPlatform.FBADS_BANNER.getValue() ||
                                    bannerPriority[i] == AdPlatform.FBADS_NATIVEBANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.FBADS.getValue());
                            }

                            else if(bannerPriority[i] == AdPlatform.APPLOVIN_BANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.APPLOVIN.getValue());
                            }
                            else if(bannerPriority[i] == AdPlatform.MOPUB_BANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.MOPUB.getValue());
                            }
                            else if(bannerPriority[i] == AdPlatform.TTSDK_BANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.TTSDK.getValue());
                            }
                            else if(bannerPriority[i] == AdPlatform.ADX_BANNER.getValue()) {
                                enabledPlatforms.add(AdPlatform.ADX.getValue());
                            }
                        }
                    } else {
                        bannerPriority = new int[0];
                    }
                    JSONArray intersitialSequeue = adSequeue.getJSONArray(String.valueOf(AdType.INTERSTITIAL.ordinal()));
                    if (intersitialSequeue != null && intersitialSequeue.length() > 0) {
                        interstitialPriority = new int[intersitialSequeue.length()];
                        for (i = 0; i < intersitialSequeue.length(); i++) {
                            interstitialPriority[i] = intersitialSequeue.getInt(i);
                            if (interstitialPriority[i] == AdPlatform.ADMOB_INTERSTITIAL.getValue() ||
                                    interstitialPriority[i] == AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue()
                                    || interstitialPriority[i] == AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.ADMOB.getValue());
                            } else if (interstitialPriority[i] == AdPlatform.FBADS_INTERSTITIAL.getValue() ||
                                    interstitialPriority[i] == AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.FBADS.getValue());
                            } else if (interstitialPriority[i] == AdPlatform.UNITYADS_VIDEO.getValue()) {
                                enabledPlatforms.add(AdPlatform.UNITYADS.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.APPLOVIN_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.APPLOVIN.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.VUNGLE_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.VUNGLE.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.IRONSOURCE_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.IRONSOURCE.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.MOPUB_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.MOPUB.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.TTSDK_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.TTSDK.getValue());
                            }

                            else if (interstitialPriority[i] == AdPlatform.TTSDK_FSINTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.TTSDK.getValue());
                            }
                            else if (interstitialPriority[i] == AdPlatform.ADX_INTERSTITIAL.getValue()) {
                                enabledPlatforms.add(AdPlatform.ADX.getValue());
                            }

                        }
                    } else {
                        interstitialPriority = new int[0];
                    }
                    JSONArray rewardVideoSequeue = adSequeue.getJSONArray(String.valueOf(AdType.REWARDVIDEO.ordinal()));
                    if (rewardVideoSequeue != null && rewardVideoSequeue.length() > 0) {
                        rewardVideoPriority = new int[rewardVideoSequeue.length()];
                        for (i = 0; i < rewardVideoSequeue.length(); i++) {
                            rewardVideoPriority[i] = rewardVideoSequeue.getInt(i);
                            if (rewardVideoPriority[i] == AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
                                enabledPlatforms.add(AdPlatform.ADMOB.getValue());
                            } else if (rewardVideoPriority[i] == AdPlatform.FBADS_REWARDVIDEO.getValue()) {
                                enabledPlatforms.add(AdPlatform.FBADS.getValue());
                            } else if (rewardVideoPriority[i] == AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
                                enabledPlatforms.add(AdPlatform.UNITYADS.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.APPLOVIN_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.APPLOVIN.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.VUNGLE_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.VUNGLE.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.IRONSOURCE.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.MOPUB_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.MOPUB.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.TTSDK_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.TTSDK.getValue());
                            }
                            else if(rewardVideoPriority[i]==AdPlatform.ADX_REWARDVIDEO.getValue()){
                                enabledPlatforms.add(AdPlatform.ADX.getValue());
                            }
                        }
                    } else {
                        rewardVideoPriority = new int[0];
                    }
                }
                if (adParams.has(DesCipher.decrypt(""))) {
                    exclusiveConfig = SdkUtils.getJSONObjectSafe(adParams, DesCipher.decrypt(""));
                }
                Object obj;
                StringBuilder sb = new StringBuilder();
                sb.append("是否使用测试参数:" + (TEST_MODE ? "是" : "否"));
                sb.append(" ");
                String fbKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, fbKey);
                if (obj instanceof String) {
                    fbInterstitialId = (String) obj;
                    sb.append(" FB_INTERSTITIAL_ID:" + fbInterstitialId);
                }

                obj = SdkUtils.getObjectSafe(adParams, DesCipher.decrypt(""));
                if (obj instanceof String) {
                    sb.append(" FB_REWARDVIDEO_ID:" + obj);
                } else if (obj instanceof JSONArray) {
                    sb.append(" FB_REWARDVIDEO_ID:");
                    JSONArray array = (JSONArray) obj;
                    for (i = 0; i < array.length(); i++) {
                        sb.append(" " + array.getString(i));
                    }
                }

                if (TEST_MODE) {
                    adParams.put(DesCipher.decrypt(""), "ca-app-pub-3940256099942544/5224354917");
                    adParams.put(DesCipher.decrypt(""), "/6499/example/rewarded-video");
                } else {
                    String paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        admobAppId = (String) obj;
                        sb.append(" ADMOB_APP_ID:" + admobAppId);
                    }
                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        admobBannerId = (String) obj;
                        sb.append(" ADMOB_BANNER_ID:" + admobBannerId);
                    }
                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        admobNativeBannerId = (String) obj;
                        sb.append(" ADMOB_NATIVE_BANNER_ID:" + admobNativeBannerId);
                    }
                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        admobInterstitialId = (String) obj;
                        sb.append(" ADMOB_INTERSTITIAL_ID:" + admobInterstitialId);
                    }

                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        admobVideoInterstitialId = (String) obj;
                        sb.append(" ADMOB_VIDEO_INTERSTITIAL_ID:" + admobVideoInterstitialId);
                    }

                    obj = SdkUtils.getObjectSafe(adParams, DesCipher.decrypt(""));
                    if (obj instanceof String) {
                        sb.append(" ADMOB_REWARDVIDEO_ID:" + obj);
                    } else if (obj instanceof JSONArray) {
                        sb.append(" ADMOB_REWARDVIDEO_ID:");
                        JSONArray array = (JSONArray) obj;
                        for (i = 0; i < array.length(); i++) {
                            sb.append(" " + array.getString(i));
                        }
                    }

                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        adxBannerId = (String) obj;
                        sb.append(" ADX_BANNER_ID:" + adxBannerId);
                    }
                    paramKey = DesCipher.decrypt("");
                    obj = SdkUtils.getObjectSafe(adParams, paramKey);
                    if (obj instanceof String) {
                        adxInterstitialId = (String) obj;
                        sb.append(" ADX_INTERSTITIAL_ID:" + adxInterstitialId);
                    }
                    obj = SdkUtils.getObjectSafe(adParams, DesCipher.decrypt(""));
                    if (obj instanceof String) {
                        sb.append(" ADX_REWARDVIDEO_ID:" + obj);
                    } else if (obj instanceof JSONArray) {
                        sb.append(" ADX_REWARDVIDEO_ID:");
                        JSONArray array = (JSONArray) obj;
                        for (i = 0; i < array.length(); i++) {
                            sb.append(" " + array.getString(i));
                        }
                    }
                }
                String paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    ttAppId = (String) obj;
                    sb.append(" TTSDK_APPID:" + ttAppId);
                }
                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    ttBannerId = (String) obj;
                    sb.append(" TTSDK_BANNER_ID:" + ttBannerId);
                }

                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    ttInterstitialId = (String) obj;
                    sb.append(" TTSDK_INTERSTITIAL_ID:" + ttInterstitialId);
                }
                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    ttFullscreenInterstitialId = (String) obj;
                    sb.append(" TTSDK_FULLSCREEN_INTERSTITIAL_ID:" + ttFullscreenInterstitialId);
                }

                obj = SdkUtils.getObjectSafe(adParams, DesCipher.decrypt(""));
                if (obj instanceof String) {
                    sb.append(" TTSDK_REWARDVIDEO_ID:" + obj);
                } else if (obj instanceof JSONArray) {
                    sb.append(" TTSDK_REWARDVIDEO_ID:");
                    JSONArray array = (JSONArray) obj;
                    for (i = 0; i < array.length(); i++) {
                        sb.append(" " + array.getString(i));
                    }
                }

                paramKey = DesCipher.decrypt("");

                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    unityGameId = (String) obj;
                    sb.append(" UnityGameId:" + unityGameId);
                }



                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    ironSourceAppKey = (String) obj;
                    sb.append(" IRONSOURCE_APPKEY:" + ironSourceAppKey);
                }

                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj != null && obj instanceof String) {
                    ironSourceInterstitialId = (String) obj;
                    sb.append(" IRONSOURCE_INTERSTITIAL_ID:" + ironSourceInterstitialId);

                    if (SdkUtils.trimToEmpty(ironSourceInterstitialId).toLowerCase().contains("default")) {
                        ironSourceUseDefault = true;
                    } else {
                        ironSourceUseDefault = false;
                    }
                }
                obj = SdkUtils.getObjectSafe(adParams, DesCipher.decrypt(""));
                if (obj != null && obj instanceof String) {
                    sb.append(" IRONSOURCE_REWARDVIDEO_ID:" + obj);
                    if (SdkUtils.trimToEmpty((String) obj).toLowerCase().contains("default")) {
                        Logger.logSdk(this, "IronSource!!!!!!!!!!!!!!!!!!!! 注意激励视频参数可能有误 " + obj);
                        ironSourceUseDefault = true;
                    } else {
                        ironSourceUseDefault = false;
                    }
                } else if (obj != null && obj instanceof JSONArray) {
                    Logger.logSdk(this, "IronSource 不支持配多个激励视频参数!!!!!!!!!!!!!!!!");
                    sb.append(" IRONSOURCE_REWARDVIDEO_ID:");
                    JSONArray array = (JSONArray) obj;
                    for (i = 0; i < array.length(); i++) {
                        sb.append(" " + array.getString(i));
                        if (SdkUtils.trimToEmpty(array.getString(i)).toLowerCase().contains("default")) {
                            Logger.logSdk(this, "IronSource!!!!!!!!!!!!!!!!!!!! 注意激励视频参数可能有误 " + array.getString(i));
                            ironSourceUseDefault = true;
                        } else {
                            ironSourceUseDefault = false;
                        }
                    }
                }

                if (ironSourceUseDefault) {
                    adParams.put(DesCipher.decrypt(""), ironSourceAppKey);
                }

                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    vungleAppId = (String) obj;
                    sb.append(" VUNGLE_APPID:" + vungleAppId);
                }
                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    vungleInterstitialId = (String) obj;
                    sb.append(" VUNGLE_INTERSTITIAL_ID:" + vungleInterstitialId);
                }
                paramKey = DesCipher.decrypt("");
                obj = SdkUtils.getObjectSafe(adParams, paramKey);
                if (obj instanceof String) {
                    vungleRewardVideoId = (String) obj;
                    sb.append(" VUNGLE_REWARDVIDEO_ID:" + vungleRewardVideoId);
                }

                adParams.put(DesCipher.decrypt(""), "applovin_reward_id");

                sb.append("\n");
                String appLovinKey = SdkUtils.getMetaData(activity, DesCipher.decrypt(""));
                if (!SdkUtils.isNullOrEmpty(appLovinKey)) {
                    sb.append(" AppLovin sdk key:" + appLovinKey);
                }



                Logger.logSdk(this, sb.toString());
            }
            StringBuilder sb = new StringBuilder();
            sb.append("广告优先级顺序 \nBanner ");
            for (int p : bannerPriority) {
                sb.append(getPlatformName(p) + "> ");
            }
            sb.append("\n");
            sb.append("插屏 ");
            for (int p : interstitialPriority) {
                sb.append(getPlatformName(p) + "> ");
            }
            sb.append("\n");
            sb.append("激励视频 ");
            for (int p : rewardVideoPriority) {
                sb.append(getPlatformName(p) + "> ");
            }
            Logger.logSdk(this, sb.append(" loadErrorRetry " + loadErrorRetry + " loadErrorRetryTimes " + loadErrorRetryTimes + " maxClickTimes " + maxClickTimes).toString());
        } catch (Exception e) {
            Logger.logSdk(this, "加载本地配置出错 " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setAdPlace(int position) {
        adPlace = position;
    }

    String assetsConfigFileName = "caVryRDr/LTCWRyCyr+m3A==";

    public void setAssetsConfigFileName(String fileName) {
        assetsConfigFileName = fileName;
    }

    public void setAutoShowConsent(boolean enable) {
        ConsentSDK.getInstance().setAutoShow(enable);
    }

    public void setBannerPostion(int position) {
        bannerPosition = position;
    }

    public void setBannerSize(int size) {
        bannerSize = size;
    }

    public void setListener(AdsUtilsListener adsUtilsListener) {
        adsListener = adsUtilsListener;
    }

    public void setLoadPreferenceConfig(boolean enable) {
        loadPreferenceConfig = enable;
    }

    public void setPrivacyAndTeamService(String privacyUrl, String termsOfServiceUrl) {
        ConsentSDK.getInstance().setPrivacyAndTeamService(privacyUrl, termsOfServiceUrl);
    }

    public void showBannerAd() {
        activity.runOnUiThread(new ShowBannerTask(FYAdSDK.this));
    }

    public void showConsent(boolean forceShow) {
        ConsentSDK.getInstance().showConsent(forceShow);
    }

    public void showInterstitialAd() {
        if (checkShowInterval(AdType.INTERSTITIAL, new String[0])) {
            adsListener.onClose(AdType.INTERSTITIAL, AdPlatform.NOAD);
            return;
        }
        prepareShow();
        activity.runOnUiThread(new ShowInterstitialTask(FYAdSDK.this));


    }

    public void showRewardeVideodAd(String... placements) {
        try {
            if (checkShowInterval(AdType.REWARDVIDEO, placements)) {
                adsListener.onClose(AdType.REWARDVIDEO, AdPlatform.NOAD);
                return;
            }

            rewardRetryCount = 0;
            prepareShow();


            activity.runOnUiThread(new ShowRewardVideoTask(FYAdSDK.this, placements));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateServerConfig(String json, boolean load) {
        try {
            String key = "ad_v2_" + DeviceInfo.getInstance().getVersionName();
            String oldConfig = PrefsUtil.getStringPref(activity, "config", key);
            if (!SdkUtils.isNullOrEmpty(oldConfig)) {
                if (Md5Util.md5(DesCipher.decrypt(oldConfig)).equals(Md5Util.md5(json))) {
                    return;
                }
            }
            PrefsUtil.putStringPref(activity, "config", key, DesCipher.encrypt(json));
            Logger.logSdk(this, "load Server config");
            if (load) {
                loadConfig();
            }
        } catch (Exception e) {
        }

    }

    public JSONObject loadAssetConfig() {
        JSONObject json = null;

        try {
            String fileName = DesCipher.decrypt(assetsConfigFileName);
            Logger.log(this, "加载assets配置 " + fileName);
            String config = DesCipher.decrypt(SdkUtils.getStrFromAssets(activity, fileName, "UTF-8"));

            json = new JSONObject(config);
        } catch (Exception e) {
            Logger.log(this, "加载本地配置异常 " + e.getMessage());
        }
        return json;
    }

    public JSONObject loadServerConfig() {
        JSONObject json = null;
        try {
            if (loadPreferenceConfig) {
                String key = "ad_v2_" + DeviceInfo.getInstance().getVersionName();
                String config = PrefsUtil.getStringPref(activity, "config", key);

                if (!SdkUtils.isNullOrEmpty(config)) {
                    String payload = DesCipher.decrypt(config);
                    json = new JSONObject(payload);
                }
            } else {
                Logger.log(this, "not need to load preference config");
            }
        } catch (Exception e) {
            Logger.log(this, "加载服务器配置异常 " + e.getMessage());
        }
        return json;
    }

    public void prepareShow() {
        activity.runOnUiThread(new ReattachViewTask(FYAdSDK.this));
    }

    public void loadInterstitial(int platform, int i) {
        incrementLoadCount(platform);
        scheduler.submit(new InterstitialInitTask(this, platform, i));
    }

    public void scheduleChecks() {
        try {
            Logger.logSdk(FYAdSDK.this, "bannerCheckTime " + bannerCheckTime + " interstitialsCheckTime " + interstitialCheckTime + " rewardVideoCheckTime " + rewardVideoCheckTime);
            scheduler.scheduleWithFixedDelay(new BannerRefreshCheckTask(this), 0, bannerCheckTime, TimeUnit.MILLISECONDS);
            scheduler.scheduleWithFixedDelay(new RewardVideoLoadCheckTask(this), 0, rewardVideoCheckTime, TimeUnit.MILLISECONDS);
            scheduler.scheduleWithFixedDelay(new InterstitialRefreshCheckTask(this), 0, interstitialCheckTime, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isInterstitialLoaded(int platform) {
        for (String key : loadedTimes.keySet()) {
            if (key.startsWith(AdType.INTERSTITIAL.ordinal() + "_" + platform + "_")) {
                return true;
            }
        }
        return false;
    }

    public synchronized void incrementLoadCount(int platform) {
        Integer integer = loadCounts.get(platform);
        if (integer == null) {
            integer = 0;
        }
        integer++;
        loadCounts.put(platform, integer);
    }

    public int getBannerPlatform() {
        return bannerPlatform;
    }

    public void setRewardVideoPlatform(int value) {
        rewardVideoPlatform = value;
        Logger.log(FYAdSDK.this, "NOW AdPlatformReawrdVideo " + rewardVideoPlatform);
    }

    public void setBannerPlatform(int platform) {
        bannerPlatform = platform;
        Logger.log(FYAdSDK.this, "NOW AdPlatformBanner " + FYAdSDK.bannerPlatform);
    }

    public int getRewardVideoPlatform() {
        return rewardVideoPlatform;
    }

    public void recordRequest(AdType adType, AdPlatform adPlatform, int retryTimes, String pos) {
        //请求时次数到达上限不再请求
        try {
            Integer requestTimes = requestCounts.get(adPlatform.getValue() + "_" + pos);
            if (requestTimes != null) {
                requestTimes++;
            } else {
                requestTimes = retryTimes;
            }
            requestCounts.put(adPlatform.getValue() + "_" + pos, requestTimes);
            Integer max = maxRequestTimes.get(adPlatform.getValue());
            if (max != null) {
                if (requestTimes > max) {
                    disabledPlatforms.add(adPlatform.getValue());
                    Logger.logSdk(FYAdSDK.this, "达到最大请求次数禁用 " + getPlatformName(adPlatform.getValue()) + " requestTime " + requestTimes + " maxTimes " + max);
                    GameAnalytics.addDesignEventWithEventId("sdk_disable:max_req:" + adPlatform.getValue() + ":" + max + ":" + requestTimes);
                    loadedTimes.remove(adType.ordinal() + "_" + adPlatform.getValue() + "_" + pos);
                    if (adType == AdType.BANNER) {
                        closeBannerAd();
                    }
                    AdStatistics data = new AdStatistics();
                    data.adType = adType.ordinal();
                    data.adPlatform = adPlatform.getValue();
                    data.adPlace = -1;
                    data.maxReqDisable = 1;
                    data.index = -1;
                    LogReporter.queueAdLog(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPlatformName(int platform) {
        try {
            return AdPlatform.values()[platform + 1].name();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public Activity getActivity() {
        return activity;
    }

    public void clearLoadState() {
        try {
            lastRequestTimes.clear();
            loadedTimes.clear();
            disabledPlatforms.clear();
            disabledKeys.clear();
        } catch (Exception e) {
            try {
                disabledPlatforms = new HashSet<>(20);
            } catch (Exception e2) {
            }
        }
    }



    public int getAdPlace() {
        return adPlace;
    }

    public boolean isBannerLoaded(int platform) {
        for (String key : loadedTimes.keySet()) {
            if (key.startsWith(AdType.BANNER.ordinal() + "_" + platform + "_")) {
                return true;
            }
        }
        return false;
    }

    public void notifyAdStatus(AdType adType, String ext) {
        int loadedCount = countLoadedAds(adType);
        if (adType == AdType.BANNER) {
            int[] platforms = getBannerPlatforms();
            if (platforms == null || platforms.length == 0) return;
            if (bannerLoaded && loadedCount > 0) {
                return;
            }
            if (loadedCount == 0) return;
            bannerLoaded = loadedCount > 0;
            if (adsListener != null) {
                adsListener.onAdStatus(adType, loadedCount > 0 ? 1 : 0, ext);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
        } else if (adType == AdType.INTERSTITIAL) {
            int[] platforms = getInterstitialPlatforms();
            if (platforms == null || platforms.length == 0) return;
            if (!interstitialLoaded && loadedCount == 0) { //之前是没有的，再没有变更不通知
                return;
            }
            interstitialLoaded = loadedCount > 0;
            if (adsListener != null) {
                adsListener.onAdStatus(adType, loadedCount > 0 ? 1 : 0, ext);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
        } else if (adType == AdType.REWARDVIDEO) {
            int[] platforms = getRewardVideoPlatforms();
            if (platforms == null || platforms.length == 0) return;
            if (!rewardVideoLoaded && loadedCount == 0) { //之前是没有的，再没有变更不通知
                return;
            }
            rewardVideoLoaded = loadedCount > 0;
            if (adsListener != null) {
                adsListener.onAdStatus(adType, loadedCount > 0 ? 1 : 0, ext);
            } else {
                Logger.logSdk(this, "gameListener is null");
            }
            Set<String> allPos = new HashSet<>();
            platforms = getRewardVideoPlatforms();
            if (platforms != null) {
                for (int adPlatform : platforms) {
                    if (SdkUtils.getIntSafe(exclusiveConfig, String.valueOf(adPlatform)) == 1
                            && SdkUtils.getIntSafe(exclusiveConfig, String.valueOf(adPlatform) + "_exclusive") == 1
                            ) {
                        String adKey = "";
                        if (adPlatform == AdPlatform.FBADS_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        } else if (adPlatform == AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        } else if (adPlatform == AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        } else if (adPlatform == AdPlatform.APPLOVIN_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        } else if (adPlatform == AdPlatform.VUNGLE_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        } else if (adPlatform == AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()) {
                            adKey = DesCipher.decrypt("");
                        }
                        Object obj = SdkUtils.getObjectSafe(adParams, adKey);
                        JSONArray positions;
                        if (obj instanceof String) {
                            positions = new JSONArray();
                            positions.put((String) obj);
                        } else {
                            positions = (JSONArray) obj;
                        }
                        if (positions != null && positions.length() != 0) {
                            for (int i = 0; i < positions.length(); i++) {
                                try {
                                    allPos.add(positions.getString(i));
                                } catch (Exception e1) {
                                }
                            }
                        }
                    }
                }
            }
            // report each exclusive position separately
            for (String key : allPos) {
                int count = 0;
                for (String key2 : loadedTimes.keySet()) {
                    if (key2.startsWith(String.valueOf(adType.ordinal()))) {
                        String[] arr = key2.split("_");
                        boolean filterPos = SdkUtils.getIntSafe(exclusiveConfig, arr[1]) == 1 && SdkUtils.getIntSafe(exclusiveConfig, arr[1] + "_exclusive") == 1;
                        if (filterPos) {
                            if (!key2.contains(key)) {
                                continue;
                            }
                        }
                        count++;
                    }
                }
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                }
                Logger.log(this, "notify " + count + " " + key);
                if (adsListener != null) {
                    adsListener.onAdStatus(adType, count > 0 ? 1 : 0, key);
                } else {
                    Logger.logSdk(this, "gameListener is null");
                }
            }
        }
    }

    public int countLoadedAds(AdType adType) {
        int count = 0;
        for (String key : loadedTimes.keySet()) {
            if (key.startsWith(String.valueOf(adType.ordinal()))) {
                count++;
            }
        }
        return count;
    }

    public void loadBanner(int pla, int i) {
        incrementLoadCount(pla);
        scheduler.submit(new BannerInitTask(this, pla, i));
    }

    public void loadRewardVideo(int pla, int i, String ext) {
        incrementLoadCount(pla);
        scheduler.submit(new RewardVideoInitTask(this, pla, i, ext));
    }

    public long getLoadErrorTime(AdType type, int platform, String pos) {
        Long t = loadErrorTimes.get(type.ordinal() + "_" + platform + "_" + SdkUtils.trimToEmpty(pos));
        if (t != null) {
            return t;
        } else {
            return -1L;
        }
    }

    public boolean checkRewardVideoItem(int i, int j, JSONArray positions, int[] platforms, long now) {
        try {
            boolean flag = false;
            String pos = positions.getString(j);
            Long lastTime = lastRequestTimes.get(String.valueOf(platforms[i]) + "_" + pos);
            if (i == 0) {
                Logger.logSdk(FYAdSDK.this, "检查激励视频 " + getPlatformName(platforms[i]) + " " + pos);
            }
            if (lastTime == null) {
                loadRewardVideo(platforms[i], i, pos);
                lastRequestTimes.put(String.valueOf(platforms[i]) + "_" + pos, now);
                return true;
            }
            long dur = now - lastTime;
            if (dur < rewardVideoCheckTime && dur > 0) {
                Logger.logSdk(FYAdSDK.this, "正在初始化的激励视频还在3s内");
                return true;
            }
            if (isLoadedKey(platforms[i], pos, true)) {
                return true;
            }
            long errorTime = getLoadErrorTime(AdType.REWARDVIDEO, platforms[i], pos);
            if (errorTime == -1) {
                if (dur > 5 * 60 * 1000) {
                    Logger.logSdk(FYAdSDK.this, "上次初始化无反馈 时间>5min 重新初始化激励视频 " + getPlatformName(platforms[i]) + " " + pos);
                    loadRewardVideo(platforms[i], i, pos);
                    lastRequestTimes.put(String.valueOf(platforms[i]) + "_" + pos, now);
                    loadErrorTimes.remove(AdType.REWARDVIDEO.ordinal() + "_" + platforms[i] + "_" + SdkUtils.trimToEmpty(pos));
                    flag = true;
                }
            } else {
                if ((now - errorTime) > 10 * 60 * 1000) {
                    Logger.logSdk(FYAdSDK.this, "广告加载异常 时间>10min 重新初始化激励视频 " + getPlatformName(platforms[i]) + " " + pos);
                    loadRewardVideo(platforms[i], i, pos);
                    lastRequestTimes.put(String.valueOf(platforms[i]) + "_" + pos, now);
                    loadErrorTimes.remove(AdType.REWARDVIDEO.ordinal() + "_" + platforms[i] + "_" + SdkUtils.trimToEmpty(pos));
                    flag = true;
                }
            }
            if (i != platforms.length - 1) {
                Logger.logSdk(FYAdSDK.this, "检查下一个激励视频 " + getPlatformName(platforms[i + 1]));
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void checkLoadTimeouts() {
        try {
            if (loadedTimes == null || loadedTimes.isEmpty()) {
                return;
            }
            for (String key : loadedTimes.keySet().toArray(new String[]{})) {
                Long loadedTime = loadedTimes.get(key);
                long spend = System.currentTimeMillis() - loadedTime;
                if (loadedTime != null && spend > backgroundThresholdMs) {
                    String[] arr = key.split("_");
                    int type = SdkUtils.getIntSafe(arr[0]);
                    if (type == 0) continue;
                    int platform = SdkUtils.getIntSafe(arr[1]);
                    disabledPlatforms.add(platform);
                    Logger.logSdk(FYAdSDK.this, "禁用 " + getPlatformName(platform) + " 等候时间 " + (spend) + "ms");
                    GameAnalytics.addDesignEventWithEventId("sdk_disable:loaded_timeout:" + platform + ":" + spend);
                    AdStatistics data = new AdStatistics();
                    data.adType = type;
                    data.adPlatform = platform;
                    data.adPlace = -1;
                    data.timeoutDisable = 1;
                    data.index = -1;
                    LogReporter.queueAdLog(data);
                    loadedTimes.remove(key);
                    AdType adType = null;
                    if (type == AdType.REWARDVIDEO.ordinal()) {
                        adType = AdType.REWARDVIDEO;
                    } else if (type == AdType.INTERSTITIAL.ordinal()) {
                        adType = AdType.INTERSTITIAL;
                    } else if (type == AdType.BANNER.ordinal()) {
                        adType = AdType.BANNER;
                    }
                    if (adType != null) {
                        if (countLoadedAds(adType) == 0) {
                            notifyAdStatus(adType, "");
                            Logger.logSdk(this, "通知游戏 " + type + " 没广告了");
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkShowInterval(AdType adType, String... placements) {
        boolean delay = false;
        int interval = 0;
        if (playIntervals != null) {
            interval = playIntervals[adType.ordinal()];
            if (lastShowTimes != null) {
                long diff = System.currentTimeMillis() - lastShowTimes[adType.ordinal()];
                long realInterval = interval;
                if (realInterval >= diff) {
                    delay = true;
                    Logger.logSdk(FYAdSDK.this, "不播放广告 需等待时间" + interval + "ms 现已等待" + diff + "ms");
                    scheduler.schedule(new AdStatusNotifyTask(this, placements, adType), realInterval, TimeUnit.MILLISECONDS);
                }
            }
        }
        return delay;
    }

    public boolean isLoadedKey(int platform, String pos, boolean preCheck) {
        for (String key : loadedTimes.keySet()) {
            if (preCheck) {
                if (key.matches(".*?_" + platform + "_" + pos + ".*?")) {
                    return true;
                }
            } else {
                if (key.endsWith("_" + platform + "_" + pos)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLoadedKey(int platform, String pos) {
        return isLoadedKey(platform, pos, false);
    }



    public List<View> getChildViews(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                views.add(childView);
                views.addAll(getChildViews(childView));
            }
        }
        return views;
    }

    public AdPlatform resolveMediationPlatform(String mediationAdapterClassName, AdPlatform adPlatform) {
        try {
            if (!SdkUtils.isNullOrEmpty(mediationAdapterClassName)) {
                int adType = 0;
                if (adPlatform.name().contains("BANNER")) {
                    adType = 0;
                } else if (adPlatform.name().contains("INTERSTITIAL")) {
                    adType = 1;
                }else if(adPlatform.name().contains("UNITYADS_VIDEO")){
                    adType=1;
                }
                else if (adPlatform.name().contains("REWARDVIDEO")) {
                    adType = 2;
                }
                if (SdkUtils.trimToEmpty(mediationAdapterClassName).toLowerCase(Locale.US).contains("facebook")) {
                    if(adType == 0) {
                        return AdPlatform.FBADS_BANNER;
                    }else if(adType == 1) {
                        return AdPlatform.FBADS_INTERSTITIAL;
                    } else if (adType ==2){
                        return AdPlatform.FBADS_REWARDVIDEO;
                    }

                }else if (SdkUtils.trimToEmpty(mediationAdapterClassName).toLowerCase(Locale.US).contains("ironsource")) {
                    if(adType == 0) {
                        return AdPlatform.IRONSOURCE_BANNER;
                    }else if(adType == 1) {
                        return AdPlatform.IRONSOURCE_INTERSTITIAL;
                    } else if (adType ==2){
                        return AdPlatform.IRONSOURCE_REWARDVIDEO;
                    }

                }else if (SdkUtils.trimToEmpty(mediationAdapterClassName).toLowerCase(Locale.US).contains("unity")) {
                    if(adType == 0) {
                        return AdPlatform.UNITYADS_BANNER;
                    }else if(adType == 1) {
                        return AdPlatform.UNITYADS_VIDEO;
                    } else if (adType ==2){
                        return AdPlatform.UNITYADS_REWARDVIDEO;
                    }

                }else if (SdkUtils.trimToEmpty(mediationAdapterClassName).toLowerCase(Locale.US).contains("vungle")) {
                    if(adType == 1) {
                        return AdPlatform.VUNGLE_INTERSTITIAL;
                    } else if (adType ==2){
                        return AdPlatform.VUNGLE_REWARDVIDEO;
                    }

                }else if (SdkUtils.trimToEmpty(mediationAdapterClassName).toLowerCase(Locale.US).contains("applovin")) {
                    if(adType == 0) {
                        return AdPlatform.APPLOVIN_BANNER;
                    }else if(adType == 1) {
                        return AdPlatform.APPLOVIN_INTERSTITIAL;
                    } else if (adType ==2){
                        return AdPlatform.APPLOVIN_REWARDVIDEO;
                    }

                }
                Logger.logSdk(this, "mediationAdapterClassName " + mediationAdapterClassName + " "+adPlatform.name());
                return adPlatform;
            } else {
                return adPlatform;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return adPlatform;

    }

    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDVIDEO

    }



    public interface AdEventListener {
        void onRequest(AdType adType, AdPlatform adPlatform, String adPlacement);

        void onLoaded(AdType adType, AdPlatform adPlatform, String adPlacement);

        void onClick(AdType adType, AdPlatform adPlatform, String adPlacement);

        void onClose(AdType adType, AdPlatform adPlatform);

        void onError(AdType adType, AdPlatform adPlatform, String errorMsg, String adPlacement);

        void onShow(AdType adType, AdPlatform adPlatform, String adPlacement, String... mediation);

        void onReward(AdType adType, AdPlatform adPlatform, int reward);

        void onSkipped(AdType adType, AdPlatform adPlatform);
    }
}
