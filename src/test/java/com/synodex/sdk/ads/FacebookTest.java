/*
 * Drives Facebook formats through AdsBridge: banners of two kinds, a waterfall of two
 * interstitials and a reward video. Each start goes through Host, which resets the SDK's statics,
 * so the second banner start in one test runs against a fresh SDK. After each test the manager's
 * scheduler is shut down so a pending reload cannot post into the next test.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.a.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Facebook's formats, loaded and shown through the waterfall as the game asks for them. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {

    @After
    public void stopReloads() {
        // A close schedules the next load 15 s later on the manager's own thread: stop it, so it cannot answer in a later test.
        FacebookAdManager.getInstance().scheduler.shutdownNow();
    }

    @Test
    public void bannerAndNativeBannerAttachThenDetach() throws Exception {
        // Waterfall 13 alone gives the banner ad view; waterfall 6 below gives the native banner
        // view.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[]{13}, new int[0], new int[0], "fb_unit"), 0);
        showThenClose(bridge, FacebookAdManager.getInstance().bannerAd);
        bridge = Host.startLoaded(Host.config(new int[]{6}, new int[0], new int[0], "fb_unit"), 0);
        showThenClose(bridge, FacebookAdManager.getInstance().nativeBannerView);
    }

    @Test
    public void interstitialsThenRewardVideo() throws Exception {
        // Interstitial waterfall 7 then 12; startLoaded waits for types 1 and 2.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{7, 12}, new int[]{8}, "fb_unit"), 1, 2);
        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        Host.waitFor("interstitial closed", () -> Host.playEvents().contains("1:closed"));

        // The shown interstitial leaves the waterfall's next one, the native interstitial, to load.
        Host.waitFor("native interstitial loaded", () -> Host.messages().stream().filter(m -> m.optInt("msgType", -1) == 0
                && m.optInt("adType") == 1 && m.optInt("hasAd") == 1).count() == 2);
        bridge.showAds("{\"adType\":1,\"adPlace\":1}");
        View container = FacebookAdManager.getInstance().nativeInterstitialContainer;
        // Three events: the first interstitial's two, then this one's shown.
        Host.waitFor("native interstitial shown", () -> container.isAttachedToWindow() && Host.playEvents().size() == 3);
        // The close button lives inside the native interstitial's container.
        container.findViewById(R.id.fb_native_interstitial_close_btn).performClick();
        Host.waitFor("native interstitial closed", () -> !container.isAttachedToWindow() && Host.playEvents().size() == 4);

        bridge.showAds("{\"adType\":2,\"adPlace\":1}");
        Host.waitFor("reward video closed", () -> Host.playEvents().contains("2:closed"));
        assertEquals(Arrays.asList("1:shown", "1:closed", "1:shown", "1:closed", "2:shown", "2:reward1", "2:closed"),
                Host.playEvents());
    }

    /**
     * Shows a banner, waits for it to be attached, then closes it and waits for it to detach.
     */
    private static void showThenClose(AdsBridge bridge, View banner) {
        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        Host.waitFor("banner attached", banner::isAttachedToWindow);
        bridge.closeAds("{\"adType\":0}");
        Host.waitFor("banner detached", () -> !banner.isAttachedToWindow());
    }
}
