/*
 * Checks that choosing non-personalized ads on the consent form stores that status and puts npa 1
 * into AdMob's shared request. The test starts AdMob interstitials, opens the form through the
 * bridge, clicks the negative button and checks the stored pref and the request extras.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Map;

/** The consent form: a non-personalized choice is stored and reaches AdMob's requests. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void nonPersonalizedChoiceIsStoredAndReachesAdMob() throws Exception {
        AdsBridge bridge = Host.startLoaded(Host.config(new int[0], new int[]{3}, new int[0], "unit"), 1);
        // Before any choice, the request carries no AdMob extras with npa.
        assertNull(npa());

        bridge.showConsent2();
        Host.waitFor("consent form", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The negative button is the non-personalized choice in ConsentForm.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The status is written after the click, so the test waits until the pref is non-empty.
        Host.waitFor("stored consent", () -> PrefsUtil.getStringPref(FYAdSDK.getInstance().getActivity(),
                "config", "consentStatus").length() > 0);

        assertEquals("NON_PERSONALIZED", PrefsUtil.getStringPref(FYAdSDK.getInstance().getActivity(),
                "config", "consentStatus"));
        // The stored choice also sets npa to 1 on the request held by AdMobAdManager.
        assertEquals("1", npa());
    }

    /** The "npa" extra of AdMob's shared request, as the Google Mobile Ads stand-in keeps it. */
    private static String npa() throws Exception {
        // networkExtras is private, a map keyed by adapter class.
        Field field = AdRequest.class.getDeclaredField("networkExtras");
        field.setAccessible(true);
        Bundle extras = (Bundle) ((Map<?, ?>) field.get(AdMobAdManager.getInstance().adRequest)).get(AdMobAdapter.class);
        // No AdMobAdapter entry means no npa.
        return extras == null ? null : extras.getString("npa");
    }
}
