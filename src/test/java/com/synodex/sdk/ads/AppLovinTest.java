/*
 * Runs AppLovin banner, two interstitials and a reward video through AdsBridge and checks the
 * ordered play events. An interstitial close must lead to a fresh load that the game hears and can
 * show. The second test plays a reward video to its end against a local server and waits for the
 * AdLog that marks it watched over.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pribenia.fishing.ads.AdsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import adserver.LocalAdServer;

/** AppLovin's formats, loaded and shown through the waterfall as the game asks for them. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinTest {

    @Test
    public void bannerInterstitialsAndRewardVideo() throws Exception {
        // Waterfalls 17, 18 and 19; startLoaded waits for hasAd 1 on types 0, 1 and 2.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[]{17}, new int[]{18}, new int[]{19}, "applovin_reward_id"), 0, 1, 2);
        View banner = AppLovinAdManager.getInstance().bannerView;
        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        Host.waitFor("banner attached", banner::isAttachedToWindow);
        bridge.closeAds("{\"adType\":0}");
        Host.waitFor("banner detached", () -> !banner.isAttachedToWindow());

        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        Host.waitFor("interstitial closed", () -> Host.playEvents().contains("1:closed"));
        // The close requests the next interstitial, which the game can show in turn.
        Host.waitFor("next interstitial loaded", () -> Host.messages().stream().filter(m -> m.optInt("msgType", -1) == 0
                && m.optInt("adType") == 1 && m.optInt("hasAd") == 1).count() == 2);
        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        // Five events by now: the banner's close and two shown-and-closed interstitials.
        Host.waitFor("second interstitial closed", () -> Host.playEvents().size() == 5);

        bridge.showAds("{\"adType\":2,\"adPlace\":1}");
        Host.waitFor("reward video closed", () -> Host.playEvents().contains("2:closed"));
        // Unlike the other networks tested here, this banner's close sends a play event, 0:closed,
        // at the head of the list.
        assertEquals(Arrays.asList("0:closed", "1:shown", "1:closed", "1:shown", "1:closed", "2:shown", "2:reward1", "2:closed"),
                Host.playEvents());
    }

    @Test
    public void aRewardVideoWatchedToTheEndIsLoggedAsWatchedOver() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            // Only the reward video waterfall is set, so the log found below can only come from
            // platform 19.
            AdsBridge bridge = Host.start(Host.config(new int[0], new int[0], new int[]{19}, "applovin_reward_id"), server.url());
            Host.waitFor("the reward video", () -> FYAdSDK.getInstance().isLoadedReawrdVideo());
            bridge.showAds("{\"adType\":2,\"adPlace\":1}");
            // showOver 1 marks the video as watched to the end; the adPlatform check ties the log
            // to AppLovin.
            Host.waitFor("the watched-over log", () -> server.received().stream().anyMatch(r -> r.has("AdLog")
                    && r.optJSONObject("AdLog").optInt("showOver") == 1 && r.optJSONObject("AdLog").optInt("adPlatform") == 19));
        } finally {
            server.stop();
        }
    }
}
