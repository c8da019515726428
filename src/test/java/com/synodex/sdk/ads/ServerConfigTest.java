package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.synodex.sdk.ads.util.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    @Test
    public void storedConfigIsEncryptedAndReadBack() throws Exception {
        Host.start(null);
        FYAdSDK sdk = FYAdSDK.getInstance();
        JSONObject config = Host.config(new int[]{1}, new int[]{3}, new int[]{14}, "unit");

        sdk.updateServerConfig(config.toString(), false);

        String stored = PrefsUtil.getStringPref(sdk.getActivity(), "config", "ad_v2_1.0.7");
        assertFalse(stored.contains("adSequeue"));
        assertEquals(config.toString(), sdk.loadServerConfig().toString());
    }
}
