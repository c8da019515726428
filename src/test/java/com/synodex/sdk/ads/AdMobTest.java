/*
 * Drives AdMob formats through AdsBridge as the game would and checks what the game hears. Each
 * test starts a fresh SDK through Host with one waterfall per ad type, then shows and closes ads
 * and compares the ordered play events. One test clicks the native interstitial's close button in
 * the activity, and one checks that an empty unit id fails the load without telling the game
 * anything.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.a.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** AdMob's formats through the waterfall: each is loaded, shown and closed as the game asks. */
@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    private static final String INTERSTITIAL = "{\"adType\":1,\"adPlace\":1}";

    @Test
    public void bannerInterstitialAndRewardVideo() throws Exception {
        // Waterfalls 1, 3 and 14 for banner, interstitial and reward video; startLoaded returns
        // once the game has heard hasAd 1 for types 0, 1 and 2.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[]{1}, new int[]{3}, new int[]{14},
                "applovin_reward_id"), 0, 1, 2);

        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        View banner = AdMobAdManager.getInstance().bannerView;
        Host.waitFor("banner attached", banner::isAttachedToWindow);
        // A banner sends no play event, so the list checked below holds only interstitial and
        // reward events.
        bridge.closeAds("{\"adType\":0}");
        Host.waitFor("banner detached", () -> !banner.isAttachedToWindow());

        bridge.showAds(INTERSTITIAL);
        Host.waitFor("interstitial closed", () -> Host.playEvents().contains("1:closed"));
        bridge.showAds("{\"adType\":2,\"adPlace\":1}");
        Host.waitFor("reward video closed", () -> Host.playEvents().contains("2:closed"));
        // reward1 is the msgType 1 message with reward 1, sent between the video's shown and
        // closed events.
        assertEquals(Arrays.asList("1:shown", "1:closed", "2:shown", "2:reward1", "2:closed"), Host.playEvents());
    }

    @Test
    public void nativeInterstitialClosesByItsButton() throws Exception {
        // With 4 alone in the interstitial waterfall, the shown ad is the native layout, whose
        // close button sits in the activity.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{4}, new int[0], "unit"), 1);

        bridge.showAds(INTERSTITIAL);
        Host.waitFor("native interstitial shown", () -> Host.playEvents().contains("1:shown"));
        FYAdSDK.getInstance().getActivity().findViewById(R.id.native_interstitial_close_btn).performClick();
        Host.waitFor("native interstitial closed", () -> Host.playEvents().contains("1:closed"));
        assertEquals(Arrays.asList("1:shown", "1:closed"), Host.playEvents());
        // Closing by the button also takes the container out of the window.
        assertFalse(AdMobAdManager.getInstance().nativeInterstitialContainer.isAttachedToWindow());
    }

    @Test
    public void videoInterstitial() throws Exception {
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{15}, new int[0], "unit"), 1);

        bridge.showAds(INTERSTITIAL);
        Host.waitFor("video interstitial closed", () -> Host.playEvents().contains("1:closed"));
        assertEquals(Arrays.asList("1:shown", "1:closed"), Host.playEvents());
    }

    @Test
    public void emptyUnitIdFailsTheLoad() throws Exception {
        // The config's hidden id key holds an empty string, so platform 3 has no unit to load.
        Host.start(Host.config(new int[0], new int[]{3}, new int[0], ""));
        FYAdSDK sdk = FYAdSDK.getInstance();

        // A failed load records its time under type, platform and unit; -1 means no failure yet.
        Host.waitFor("load failure", () -> sdk.getLoadErrorTime(FYAdSDK.AdType.INTERSTITIAL, 3, "") != -1);
        // Runs the looper a while longer, so a late load message would have arrived before the
        // check.
        Host.idle(500);
        // The game hears no load message at all for interstitials, not even hasAd 0.
        assertFalse(Host.heard(m -> m.optInt("msgType", -1) == 0 && m.optInt("adType") == 1));
    }
}
