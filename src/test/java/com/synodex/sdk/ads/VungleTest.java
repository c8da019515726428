package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pribenia.fishing.ads.AdsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VungleTest {

    @Test
    public void interstitialAndRewardVideoShowAndLoadAgain() throws Exception {
        // Interstitial 21 and reward video 22 are each the only platform of their type.
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{21}, new int[]{22}, "applovin_reward_id"), 1, 2);

        assertEquals(Arrays.asList("1:shown", "1:closed"), showUntilNextLoad(bridge, 1));
        assertEquals(Arrays.asList("2:shown", "2:reward1", "2:closed"), showUntilNextLoad(bridge, 2));
    }

    /**
     * Shows an ad of the type and waits until its next load is reported (Vungle loads again when a play ends);
     * the game's play events. The show must have used the loaded ad up first.
     */
    private static List<String> showUntilNextLoad(AdsBridge bridge, int adType) {
        Host.clearMessages();
        bridge.showAds("{\"adType\":" + adType + ",\"adPlace\":1}");
        // The wait ends on the reload that follows the play, not on the close.
        Host.waitFor("the next load", () -> hasAd(adType, 1));
        // hasAd 0 must have been heard after the clear, so the loaded ad really was used up.
        assertTrue("the show used the loaded ad up", hasAd(adType, 0));
        return Host.playEvents();
    }

    private static boolean hasAd(int adType, int status) {
        return Host.heard(m -> m.optInt("msgType", -1) == 0 && m.optInt("adType") == adType && m.optInt("hasAd") == status);
    }
}
