/*
 * Checks where the SDK gets its ad config: a remote config stored encrypted under a version key
 * and skipped when unchanged; an adConfig from the server's heartbeat that replaces the stored
 * one; and a config from assets when nothing is stored.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synodex.sdk.ads.util.DesCipher;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adserver.LocalAdServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigSourcesTest {
    private static final int[] NONE = new int[0];

    @Test
    public void aFirebaseConfigIsStoredEncryptedAndUsedAndAnUnchangedOneIsNotReloaded() throws Exception {
        JSONObject config = Host.config(NONE, new int[]{18}, NONE, "unit");
        Host.startLoaded(config, 1);
        FYAdSDK sdk = FYAdSDK.getInstance();
        String stored = PrefsUtil.getStringPref(sdk.getActivity(), "config", "ad_v2_1.0.7");
        // The stored text lacks the plain key, so the config is not stored as readable JSON.
        assertFalse(stored.contains("adSequeue"));
        // loadServerConfig decrypts it back to the same JSON text.
        assertEquals(config.toString(), sdk.loadServerConfig().toString());

        // A marker value: if the same config text were parsed again, this would be overwritten.
        sdk.interstitialPriority = new int[]{7};
        sdk.updateServerConfig(config.toString(), true);
        // The priority still holds the marker, so an unchanged config text is ignored.
        assertArrayEquals(new int[]{7}, sdk.interstitialPriority);
    }

    @Test
    public void aHeartbeatsAdConfigReplacesTheStoredOne() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            // The server answers with interstitial waterfall 18 then 3; the start uses 18 alone.
            JSONObject next = Host.config(NONE, new int[]{18, 3}, NONE, "unit");
            server.setAdConfig(next);
            Host.start(Host.config(NONE, new int[]{18}, NONE, "unit"), server.url());
            Host.waitFor("the first config", () -> FYAdSDK.getInstance().enabledPlatforms.contains(FYAdSDK.AdPlatform.APPLOVIN.getValue()));

            LogReporter.sendHeartbeat();
            FYAdSDK sdk = FYAdSDK.getInstance();
            // A length of 2 shows the heartbeat's config was applied.
            Host.waitFor("the server's config", () -> sdk.interstitialPriority.length == 2);
            assertArrayEquals(new int[]{18, 3}, sdk.interstitialPriority);
            // The heartbeat's config is also stored, replacing the remote one.
            assertEquals(next.toString(), sdk.loadServerConfig().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withNoStoredConfigTheAssetsConfigIsUsed() throws Exception {
        Host.start(null);
        // The build's own assets config name is hidden; src/main/assets holds one under a name of the tests'.
        FYAdSDK.getInstance().setAssetsConfigFileName(DesCipher.encrypt("ad_config.dt"));
        // A loaded interstitial shows the assets file supplied the waterfall.
        Host.waitFor("the assets config's ads", () -> FYAdSDK.getInstance().isLoadedInterstitial());
        assertTrue(FYAdSDK.getInstance().enabledPlatforms.contains(FYAdSDK.AdPlatform.APPLOVIN.getValue()));
    }
}
