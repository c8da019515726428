package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;

import com.pribenia.fishing.ads.AdsBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Each format's load initialises Unity, which reports both placements, and a show uses both up: one format a
 * config, so that no second init's report lands after the show.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {

    @Test
    public void videoShowsAndIsUsedUp() throws Exception {
        // Platform 11 is the only interstitial, so the show cannot fall through to another
        // network.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{11}, new int[0], "applovin_reward_id"), 1);

        assertEquals(Arrays.asList("1:shown", "1:closed"), show(bridge, 1));
        // 0 means the show used the ad up and no later report marked it loaded again.
        assertEquals(0, loadedStatus(bridge, 1));
    }

    @Test
    public void rewardVideoShowsPaysAndIsUsedUp() throws Exception {
        // Every id is the reward placement the SDK sets: Unity reports its reward ad under the game id.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[0], new int[]{5}, "applovin_reward_id"), 2);

        assertEquals(Arrays.asList("2:shown", "2:reward1", "2:closed"), show(bridge, 2));
        assertEquals(0, loadedStatus(bridge, 2));
    }

    /** Shows an ad of the type; the game's play events until the close. */
    private static List<String> show(AdsBridge bridge, int adType) {
        Host.clearMessages();
        bridge.showAds("{\"adType\":" + adType + ",\"adPlace\":1}");
        Host.waitFor("the close", () -> Host.playEvents().contains(adType + ":closed"));
        return Host.playEvents();
    }

    /** What the game hears from checkAdLoaded(adType). */
    private static int loadedStatus(AdsBridge bridge, int adType) {
        Host.clearMessages();
        bridge.checkAdLoaded(adType);
        // The check's answer is matched by its function name rather than by msgType.
        Host.waitFor("the load check", () -> Host.heard(m -> "AdsControllerState".equals(m.optString("function"))));
        for (JSONObject m : Host.messages()) {
            if ("AdsControllerState".equals(m.optString("function"))) {
                // -1 when the answer carries no status.
                return m.optInt("status", -1);
            }
        }
        return -1;
    }
}
