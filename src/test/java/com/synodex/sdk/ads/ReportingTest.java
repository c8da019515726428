/*
 * Points the SDK at a LocalAdServer on the loopback address and checks, by scanning the decoded
 * requests it keeps, that the init, heartbeat, purchase and shown-ad reports arrive. It also
 * checks that a log queued while no server answers is sent once one does. Each test builds its own
 * server and stops it in a finally block, so the port closes even when a wait fails.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;

import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.event.DeviceInfo;
import com.synodex.sdk.ads.util.ConfigClient;
import com.synodex.sdk.ads.util.LogReporter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.function.Predicate;

import adserver.LocalAdServer;

@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    @Test
    public void theServerReceivesEachReportAndTheCountryLookupFillsTheCountry() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            // The extra argument hands the server's URL to the SDK at start, and platform 18 is
            // the only interstitial, so the ad log below must name 18.
            AdsBridge bridge = Host.start(Host.config(new int[0], new int[]{18}, new int[0], "unit"), server.url());
            Host.waitFor("the interstitial", () -> FYAdSDK.getInstance().isLoadedInterstitial());
            bridge.showAds("{\"adType\":1,\"adPlace\":4}");
            FYAdSDK.getInstance().eventLog("{\"eventType\":1,\"buyMoney\":0.99,\"buyProductName\":\"coins\"}");
            // The second purchase's name holds a "$", and the wait below checks that it reaches
            // the server unchanged.
            FYAdSDK.getInstance().eventLog("{\"eventType\":1,\"buyMoney\":4.99,\"buyProductName\":\"$5 pack\"}");
            LogReporter.sendHeartbeat();

            // Each wait scans every request received so far, so these waits pass whatever order
            // the reports arrive in.
            waitForRequest(server, "the init request", r -> r.optInt("requestId") == 1);
            waitForRequest(server, "the heartbeat", r -> r.optInt("requestId") == 4);
            waitForRequest(server, "the purchase", r -> r.optInt("requestId") == 5
                    && "coins".equals(r.optJSONObject("EventLog").optString("buyProductName")));
            waitForRequest(server, "the purchase whose name holds a $", r -> r.optInt("requestId") == 5
                    && "$5 pack".equals(r.optJSONObject("EventLog").optString("buyProductName")));
            // adPlace 4 is the place passed to showAds above, and show 1 marks the shown report.
            waitForRequest(server, "the shown ad's log", r -> r.optInt("requestId") == 3
                    && r.optJSONObject("AdLog").optInt("show") == 1 && r.optJSONObject("AdLog").optInt("adPlatform") == 18
                    && r.optJSONObject("AdLog").optInt("adPlace") == 4);
            // The country lookup is the server's GET answer, built from the default locale, so
            // DeviceInfo must end up with that locale's country.
            assertEquals(Locale.getDefault().getCountry(), DeviceInfo.getInstance().getCountryCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLogQueuedWhileTheServerIsUnreachableIsSentOnceItAnswers() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            Host.start(Host.config(new int[0], new int[0], new int[0], "unit"));
            FYAdSDK.getInstance().eventLog("{\"eventType\":1,\"buyMoney\":0.99,\"buyProductName\":\"coins\"}");
            // The first upload, 2 s after the start, finds no server.
            Host.idle(3000);
            // The URL changes only after the failed upload, so this request shows the purchase
            // stayed queued and was sent again.
            ConfigClient.setServerUrl(server.url());
            waitForRequest(server, "the purchase", r -> r.optInt("requestId") == 5);
        } finally {
            server.stop();
        }
    }

    private static void waitForRequest(LocalAdServer server, String what, Predicate<JSONObject> request) {
        Host.waitFor(what, () -> server.received().stream().anyMatch(request));
    }
}
