/*
 * Runs Ad Manager banner, interstitial and reward video through AdsBridge, then checks click
 * logging against a local ad server. The second test calls an interstitial listener's callbacks by
 * hand, logs a purchase to mark a point in the request stream, and counts the click logs that
 * arrived.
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

/** Ad Manager (ADX) formats through the waterfall: banner, interstitial and reward video. */
@RunWith(RobolectricTestRunner.class)
public class AdxTest {

    @Test
    public void bannerInterstitialAndRewardVideo() throws Exception {
        // Waterfalls 38, 39 and 40 for the three ad types; startLoaded waits for hasAd 1 on each.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[]{38}, new int[]{39}, new int[]{40},
                "applovin_reward_id"), 0, 1, 2);

        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        View banner = AdxManager.getInstance().bannerView;
        Host.waitFor("banner attached", banner::isAttachedToWindow);
        bridge.closeAds("{\"adType\":0}");
        Host.waitFor("banner detached", () -> !banner.isAttachedToWindow());

        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        Host.waitFor("interstitial closed", () -> Host.playEvents().contains("1:closed"));
        bridge.showAds("{\"adType\":2,\"adPlace\":1}");
        Host.waitFor("reward video closed", () -> Host.playEvents().contains("2:closed"));
        // The banner adds no play event, so only the interstitial and reward video appear here, in
        // order.
        assertEquals(Arrays.asList("1:shown", "1:closed", "2:shown", "2:reward1", "2:closed"), Host.playEvents());
    }

    @Test
    public void aTapThatLeavesTheAppIsLoggedAsOneClick() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            // Sends the SDK's logs to the local server, where received() collects them.
            Host.start(Host.config(new int[0], new int[]{39}, new int[0], "unit"), server.url());
            Host.waitFor("the interstitial", () -> FYAdSDK.getInstance().isLoadedInterstitial());
            // Google's SDK reports a tap that opens the advertiser as a click, then as leaving the app.
            AdxInterstitialListener listener = new AdxInterstitialListener(AdxManager.getInstance());
            listener.onAdClicked();
            listener.onAdLeftApplication();
            // Queues a purchase log after the click callbacks.
            FYAdSDK.getInstance().eventLog("{\"eventType\":1,\"buyMoney\":0.99,\"buyProductName\":\"coins\"}");
            // Waiting for the purchase request (requestId 5) lets the click log sent before it
            // arrive before counting.
            Host.waitFor("the purchase logged after the tap", () -> server.received().stream().anyMatch(r -> r.optInt("requestId") == 5));
            // A click followed by leaving the app yields exactly one AdLog with click 1.
            assertEquals(1, server.received().stream().filter(r -> r.has("AdLog") && r.optJSONObject("AdLog").optInt("click") == 1).count());
        } finally {
            server.stop();
        }
    }
}
