/*
 * Checks FYAdSDK's waterfall rules: the first loaded platform of a sequence is the one shown, a
 * click limit disables one AdMob placement, a request limit or an over-long hold disables a
 * platform, and each failed load is retried as a load of its own type. Each test starts the host
 * with arrays of banner, interstitial and reward platform ids plus one ad id. It then either calls
 * the SDK's listeners and checks directly or reads its state sets.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribenia.fishing.ads.AdsBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WaterfallRulesTest {
    private static final String INTERSTITIAL = "{\"adType\":1,\"adPlace\":2}";
    private static final int[] NONE = new int[0];

    /**
     * True once the game has heard a status message (msgType 0) saying no interstitial (adType 1)
     * is loaded.
     */
    private static boolean heardNoInterstitial() {
        return Host.heard(m -> m.optInt("msgType", -1) == 0 && m.optInt("adType") == 1 && m.optInt("hasAd") == 0);
    }

    @Test
    public void theFirstLoadedPlatformOfTheSequenceIsShown() throws Exception {
        // The empty id fails AdMob's load, so the waterfall goes on to AppLovin.
        AdsBridge bridge = Host.startLoaded(Host.config(NONE, new int[]{3, 18}, NONE, ""), 1);
        bridge.showAds(INTERSTITIAL);
        Host.waitFor("the close", () -> Host.playEvents().contains("1:closed"));
        // A shown report (adPlayStatus 1) from platform 18 proves that the failed platform 3 was
        // skipped.
        assertTrue(Host.heard(m -> m.optInt("msgType", -1) == 2 && m.optInt("adPlayStatus") == 1 && m.optInt("adPlatform") == 18));
    }

    @Test
    public void clicksUpToTheLimitDisableAnAdMobPlacementOnly() throws Exception {
        AdsBridge bridge = Host.startLoaded(Host.config(NONE, new int[]{3}, NONE, "unit").put("maxClickTimes", 2), 1);
        FYAdSDK sdk = FYAdSDK.getInstance();
        // A click reported for AppLovin leaves clickCounts empty, so only AdMob's clicks are
        // counted.
        sdk.internalListener.onClick(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL, "");
        assertTrue(sdk.clickCounts.isEmpty());

        // The user leaves the app through the ad twice: AdMob reports each click.
        AdMobInterstitialListener adMob = new AdMobInterstitialListener(AdMobAdManager.getInstance());
        adMob.onAdLeftApplication();
        // With maxClickTimes 2, one click leaves platform 3 loaded.
        assertTrue(sdk.isInterstitialLoaded(3));
        adMob.onAdLeftApplication();
        // The second click reaches the limit, and the key "1#3#" joins disabledKeys.
        assertTrue(sdk.disabledKeys.contains("1#3#"));
        assertTrue(heardNoInterstitial());
        // With nothing usable to show, the game gets only a close event, never a shown one.
        bridge.showAds(INTERSTITIAL);
        Host.idle(300);
        assertEquals(List.of("1:closed"), Host.playEvents());
    }

    @Test
    public void aPlatformOverItsRequestLimitIsDisabled() throws Exception {
        // A limit of 0 for platform "18" gets that platform disabled.
        AdsBridge bridge = Host.start(Host.config(NONE, new int[]{18}, NONE, "")
                .put("userMaxRequestTimes", new JSONObject().put("18", 0)));
        Host.waitFor("the limit", () -> FYAdSDK.getInstance().disabledPlatforms.contains(18));
        bridge.showAds(INTERSTITIAL);
        Host.idle(300);
        assertEquals(List.of("1:closed"), Host.playEvents());
    }

    @Test
    public void aLoadedAdHeldLongerThanTheThresholdIsDisabledExceptABanner() throws Exception {
        // AdMob's empty id fails, so AppLovin's interstitial is the one loaded.
        Host.startLoaded(Host.config(new int[]{17}, new int[]{18, 3}, NONE, ""), 0, 1);
        FYAdSDK sdk = FYAdSDK.getInstance();
        // Every loaded time is set 1000 ms past backgroundThresholdMs, so each loaded ad is over
        // the threshold.
        long longAgo = System.currentTimeMillis() - sdk.backgroundThresholdMs - 1000;
        sdk.loadedTimes.replaceAll((key, time) -> longAgo);

        // Called directly, so the test need not wait for the SDK's own timing.
        sdk.checkLoadTimeouts();
        assertTrue(sdk.disabledPlatforms.contains(18));
        assertFalse(sdk.disabledPlatforms.contains(17));
        // The banner stays loaded and enabled, while the interstitial on 18 is disabled.
        assertTrue(sdk.isBannerLoaded(17));
        assertTrue(heardNoInterstitial());
    }

    @Test
    public void eachFailedLoadIsRetriedAsALoadOfItsOwnType() throws Exception {
        // Empty ids: AdMob's banner and interstitial fail to load.
        JSONObject config = Host.config(new int[]{1}, new int[]{3}, new int[]{22}, "").put("loadErrorRetry", true);
        Host.start(config);
        FYAdSDK sdk = FYAdSDK.getInstance();
        // Copy-on-write lists, since pool threads add tasks while the test thread reads them.
        List<Runnable> retries = new CopyOnWriteArrayList<>();
        List<Runnable> loads = new CopyOnWriteArrayList<>();
        // The replacement still runs every task and only records it, splitting delayed tasks
        // (retries) from submitted ones (loads); only tasks given to it after this swap are seen.
        sdk.scheduler = new ScheduledThreadPoolExecutor(8) {
            @Override
            public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
                retries.add(task);
                return super.schedule(task, delay, unit);
            }

            @Override
            public Future<?> submit(Runnable task) {
                loads.add(task);
                return super.submit(task);
            }
        };
        // retryCounts holds one entry for each failed format, so 2 means the banner and
        // interstitial have both failed.
        Host.waitFor("the banner and interstitial failures", () -> sdk.retryCounts.size() == 2);
        // No reward network of this build fails on an empty id (the reward placement is fixed), so Vungle's
        // load-failure callback is made here as the network makes it.
        sdk.internalListener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO, "no fill", "applovin_reward_id");
        assertEquals(3, sdk.retryCounts.size());

        // Cleared so that only the loads the retries submit are left.
        loads.clear();
        // Retry tasks are run at once on the test thread, and any other scheduled task is ignored.
        for (Runnable retry : retries) {
            if (retry instanceof BannerRetryTask || retry instanceof InterstitialRetryTask || retry instanceof RewardVideoRetryTask) {
                retry.run();
            }
        }

        List<String> retried = new ArrayList<>();
        for (Runnable load : loads) {
            if (load instanceof BannerInitTask) {
                retried.add("banner " + ((BannerInitTask) load).platformId);
            } else if (load instanceof InterstitialInitTask) {
                retried.add("interstitial " + ((InterstitialInitTask) load).platformId);
            } else if (load instanceof RewardVideoInitTask) {
                retried.add("reward video " + ((RewardVideoInitTask) load).platformId + " " + ((RewardVideoInitTask) load).placement);
            }
        }
        // Distinct and sorted, so the check holds whatever the number and order of loads; the
        // reward retry keeps its placement.
        assertEquals(List.of("banner 1", "interstitial 3", "reward video 22 applovin_reward_id"), retried.stream().distinct().sorted().toList());
    }
}
