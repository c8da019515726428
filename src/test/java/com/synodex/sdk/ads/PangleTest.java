package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribenia.fishing.ads.AdsBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PangleTest {

    @Test
    public void bannerInterstitialsAndRewardVideoShowThroughTheWaterfall() throws Exception {
        // Full-screen interstitial first, interaction ad next; every id is the reward placement the SDK sets.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[]{33}, new int[]{36, 34}, new int[]{35},
                "applovin_reward_id"), 0, 1, 2);

        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        TouTiaoAdManager manager = TouTiaoAdManager.getInstance();
        // The banner renders asynchronously; one child means the rendered view was added.
        Host.waitFor("the banner's render", () -> manager.container.getChildCount() == 1);
        View banner = manager.container.getChildAt(0);
        assertTrue(banner.isAttachedToWindow());
        // The banner must hang in the activity's own window.
        assertSame(FYAdSDK.getInstance().getActivity().getWindow().getDecorView(), banner.getRootView());
        bridge.closeAds("{\"adType\":0}");
        // The close detaches the banner synchronously, so no wait is needed.
        assertFalse(banner.isAttachedToWindow());

        Host.clearMessages();
        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        Host.waitFor("the full-screen close", () -> Host.playEvents().contains("1:closed"));
        List<String> first = heard(1);
        // Load reports are dropped because their number depends on when the reloads finish.
        first.removeIf(event -> event.startsWith("hasAd"));
        assertEquals(Arrays.asList("shown36", "closed36"), first);
        // The shown full-screen ad no longer counts as loaded, so the waterfall loads the interaction ad.
        Host.waitFor("the next interstitial", () -> heard(1).contains("hasAd1"));

        // hasAd0 comes first because the show uses the loaded interaction ad up. Platform 34
        // shows, then the next load is reported.
        assertEquals(Arrays.asList("hasAd0", "shown34", "closed34", "hasAd1"), showUntilNextLoad(bridge, 1));
        // This runs twice, so the reward video must reload after a show and show again.
        for (int i = 0; i < 2; i++) {
            assertEquals(Arrays.asList("hasAd0", "shown35", "reward1", "closed35", "hasAd1"), showUntilNextLoad(bridge, 2));
        }
    }

    /** Shows an ad of the type; what the game hears of that type until the next load is reported. */
    private static List<String> showUntilNextLoad(AdsBridge bridge, int adType) {
        Host.clearMessages();
        bridge.showAds("{\"adType\":" + adType + ",\"adPlace\":1}");
        Host.waitFor("the next load", () -> heard(adType).contains("hasAd1"));
        List<String> heard = heard(adType);
        // Everything up to and including the first hasAd1; later messages depend on timing.
        return heard.subList(0, heard.indexOf("hasAd1") + 1);
    }

    /** The game's messages of the type: "hasAd" status, "shown"/"closed" with the platform, "reward" amount. */
    private static List<String> heard(int adType) {
        List<String> heard = new ArrayList<>();
        for (JSONObject m : Host.messages()) {
            if (m.optInt("adType", -1) != adType) {
                continue;
            }
            int msgType = m.optInt("msgType", -1);
            if (msgType == 0) {
                heard.add("hasAd" + m.optInt("hasAd"));
            } else if (msgType == 1) {
                heard.add("reward" + m.optInt("reward"));
            } else if (msgType == 2) {
                // The platform number shows which ad of the waterfall played.
                heard.add((m.optInt("adPlayStatus") == 1 ? "shown" : "closed") + m.optInt("adPlatform"));
            }
        }
        return heard;
    }
}
