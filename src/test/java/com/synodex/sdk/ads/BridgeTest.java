/*
 * Exercises the AdsBridge calls the game makes: start without a config, loaded-state queries, bad
 * show calls, a held-back interstitial type, the play interval, pause and resume, and small device
 * queries. Each test starts through Host, which resets statics, so no state carries over between
 * tests. The game's side is read from the messages Host collects.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.util.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The bridge's jobs, with AppLovin (no ids to configure) in each waterfall. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * adPlace 2 keeps these shows apart from the placement 1 that the network tests use.
     */
    private static final String INTERSTITIAL = "{\"adType\":1,\"adPlace\":2}";

    private static JSONObject appLovin() throws Exception {
        return Host.config(new int[]{17}, new int[]{18}, new int[]{19}, "applovin_reward_id");
    }

    /**
     * True once the game has had an AdsControllerState answer for that type with that status; 0
     * not loaded, 1 loaded.
     */
    private static boolean heardState(int adType, int status) {
        return Host.heard(m -> "AdsControllerState".equals(m.optString("function")) && m.optInt("adType") == adType
                && m.optInt("status") == status);
    }

    @Test
    public void startLoadsEveryAdType() throws Exception {
        Host.startLoaded(appLovin(), 0, 1, 2);
    }

    @Test
    public void withoutAConfigNothingLoads() throws Exception {
        // No config file is published, so remote config has nothing to give.
        Host.start(null);
        // Longer than several 300 ms check rounds, so any load would have sent a message by now.
        Host.idle(3500);
        assertTrue(FYAdSDK.getInstance().initialized);
        assertTrue(FYAdSDK.getInstance().enabledPlatforms.isEmpty());
        assertEquals(List.of(), Host.messages());
    }

    @Test
    public void checkAdLoadedAnswersTheStateAndBadShowCallsShowNothing() throws Exception {
        AdsBridge bridge = Host.start(appLovin());
        // Asked before any load, the answer 0 arrives at once, so no wait is needed before the
        // check.
        bridge.checkAdLoaded(1);
        assertTrue(heardState(1, 0));
        Host.waitFor("the interstitial", () -> FYAdSDK.getInstance().isLoadedInterstitial());
        bridge.checkAdLoaded(1);
        Host.waitFor("state 1", () -> heardState(1, 1));

        // Malformed JSON, then a call without adPlace: neither plays anything or uses up the
        // loaded interstitial.
        bridge.showAds("{\"adType\":1,");
        bridge.showAds("{\"adType\":1}");
        Host.idle(300);
        assertEquals(List.of(), Host.playEvents());
        assertTrue(FYAdSDK.getInstance().isLoadedInterstitial());
    }

    @Test
    public void unlockOverLevelLetsHeldBackInterstitialsLoad() throws Exception {
        JSONObject config = appLovin();
        // A delayInit of 1 for type 1 holds interstitials back, so startLoaded below waits only
        // for types 0 and 2.
        config.getJSONObject("delayInit").put("1", 1);
        AdsBridge bridge = Host.startLoaded(config, 0, 2);
        Host.idle(1000);
        // A second of looping still leaves platform 18 unloaded.
        assertFalse(FYAdSDK.getInstance().isInterstitialLoaded(18));

        // Unlocking, here with an empty argument, releases the held-back type.
        bridge.unlockOverLevel("");
        Host.waitFor("the interstitial", () -> FYAdSDK.getInstance().isInterstitialLoaded(18));
    }

    @Test
    public void aSecondInterstitialWithinThePlayIntervalOnlyCloses() throws Exception {
        JSONObject config = appLovin();
        // Sets a 1500 ms play interval for interstitials.
        config.getJSONObject("playInterval").put("1", 1500);
        AdsBridge bridge = Host.startLoaded(config, 1);
        bridge.showAds(INTERSTITIAL);
        Host.waitFor("the close", () -> Host.playEvents().equals(List.of("1:shown", "1:closed")));

        Host.clearMessages();
        bridge.showAds(INTERSTITIAL);
        // A second show inside the interval sends only a closed event, synchronously, and nothing
        // plays.
        assertEquals(List.of("1:closed"), Host.playEvents());
        // That close reports adPlatform -1, since no network showed an ad.
        assertEquals(-1, Host.messages().get(0).getInt("adPlatform"));

        // 1600 ms passes the 1500 ms interval, so the next show plays.
        Host.idle(1600);
        Host.waitFor("the reload", () -> FYAdSDK.getInstance().isInterstitialLoaded(18));
        bridge.showAds(INTERSTITIAL);
        Host.waitFor("the second show", () -> Host.playEvents().contains("1:shown"));
    }

    @Test
    public void checksPauseAndALongBackgroundReinitialisesTheNetworks() throws Exception {
        AdsBridge bridge = Host.startLoaded(appLovin(), 0, 1, 2);
        FYAdSDK sdk = FYAdSDK.getInstance();
        bridge.onPause2();
        // Dropped load state must stay dropped while paused.
        sdk.clearLoadState();
        Host.idle(1000);
        assertFalse(sdk.isInterstitialLoaded(18));

        // A minute past backgroundThresholdMs, so resuming counts as a long absence.
        long longAgo = System.currentTimeMillis() - sdk.backgroundThresholdMs - 60_000;
        // Backdates the pause and the last init in the same prefs file the SDK reads.
        PrefsUtil.putLongPref(sdk.getActivity(), "config", "onPauseTime", longAgo);
        PrefsUtil.putLongPref(sdk.getActivity(), "config", "initTime", longAgo);
        AppLovinAdManager network = AppLovinAdManager.getInstance();
        Host.clearMessages();
        bridge.onResume2();
        // The re-init reloads, so the game hears hasAd 1 again after the cleared log.
        Host.waitFor("hasAd after the re-init", () -> Host.heard(m -> m.optInt("msgType", -1) == 0 && m.optInt("hasAd") == 1));
        Host.waitFor("the interstitial", () -> sdk.isInterstitialLoaded(18));
        // The re-init writes a fresh initTime.
        assertTrue(PrefsUtil.getLongPref(sdk.getActivity(), "config", "initTime") > longAgo);
        assertTrue(network.interstitialEnabled);
    }

    @Test
    public void smallCalls() throws Exception {
        AdsBridge bridge = Host.start(null);
        Context context = FYAdSDK.getInstance().getActivity();
        // getDeviceId gives the advertising id and also copies it to the clipboard.
        String id = bridge.getDeviceId();
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).getId(), id);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, bridge.getNotchHeight2());
        // Index 0 names ADMOB; an index with no platform gives an empty string.
        assertEquals("ADMOB", bridge.platformName(0));
        assertEquals("", bridge.platformName(99));
        assertFalse(bridge.isTestMode());
        assertEquals("恭喜你！全部通关啦！", new JSONObject(bridge.getShareInfo()).getString("Title"));
    }
}
