package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {

    @Test
    public void interstitialAndRewardVideoShowAndLoadsAreReportedAfterReinit() throws Exception {
        // The ids hold no "default": the demand-only backend. Its poller reports the loads, first 5 s after init.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{26}, new int[]{27}, "applovin_reward_id"), 1, 2);

        assertEquals(Arrays.asList("1:shown", "1:closed"), show(bridge, 1));
        assertEquals(Arrays.asList("2:shown", "2:reward1", "2:closed"), show(bridge, 2));

        // A long background: the SDK re-initialises the networks on a new scheduler.
        bridge.onPause2();
        Activity activity = FYAdSDK.getInstance().getActivity();
        // Twice the threshold, so both the pause and the last init count as older than it.
        long longAgo = System.currentTimeMillis() - 2 * FYAdSDK.getInstance().backgroundThresholdMs;
        PrefsUtil.putLongPref(activity, "config", "onPauseTime", longAgo);
        PrefsUtil.putLongPref(activity, "config", "initTime", longAgo);
        // The old scheduler is kept to show that the resume shut it down.
        ScheduledExecutorService before = FYAdSDK.getInstance().scheduler;
        // After the clear, the hasAd messages heard come only from the re-init's loads.
        Host.clearMessages();
        bridge.onResume2();
        assertTrue("the resume re-initialised the SDK", before.isShutdown());
        Host.waitFor("the loads after the re-init", () -> hasAd(1) && hasAd(2));
    }

    @Test
    public void aRewardVideoAskedForAgainBeforeTheLastOneOpensIsClosedAtOnce() throws Exception {
        // The demand-only backend, then the mediation one (an id holding "default").
        for (String adId : new String[]{"applovin_reward_id", "default"}) {
            AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[0], new int[]{27}, adId), 2);
            Host.clearMessages();
            bridge.showAds("{\"adType\":2,\"adPlace\":1}");
            // The video shown is gone from IronSource, while its open is still on the way.
            bridge.showAds("{\"adType\":2,\"adPlace\":1}");
            // The first close answers the second request. The wait ends on a close heard after the
            // reward.
            Host.waitFor("the shown video's close", () -> Host.playEvents().lastIndexOf("2:closed") > Host.playEvents().indexOf("2:reward1")
                    && Host.playEvents().contains("2:reward1"));
            // The id names the failing backend: an immediate close first, then the shown video's
            // play events.
            assertEquals(adId, Arrays.asList("2:closed", "2:shown", "2:reward1", "2:closed"), Host.playEvents());
        }
    }

    /** Shows an ad of the type; the game's play events until the close. */
    private static List<String> show(AdsBridge bridge, int adType) {
        Host.clearMessages();
        bridge.showAds("{\"adType\":" + adType + ",\"adPlace\":1}");
        Host.waitFor("the close", () -> Host.playEvents().contains(adType + ":closed"));
        return Host.playEvents();
    }

    private static boolean hasAd(int adType) {
        return Host.heard(m -> m.optInt("msgType", -1) == 0 && m.optInt("adType") == adType && m.optInt("hasAd") == 1);
    }
}
