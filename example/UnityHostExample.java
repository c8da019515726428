import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import adserver.LocalAdServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.util.ConfigClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the Unity host: Robolectric starts the app from the manifest and an activity, the Firebase stand-in
 * serves stubs/remote-config.json, the SDK reports to the local server stand-in, and the game's calls go to
 * AdsBridge. It prints what the game receives and what each call returns, and none of the SDK's own log.
 * Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private final PrintStream out = System.out;
    /**
     * Count of UnityPlayer messages already printed, so run prints each message exactly once.
     */
    private int heard;

    @Test
    public void playTheGame() throws Exception {
        // The SDK prints its caught exceptions, whose messages can hold values it decrypted at run time.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        LocalAdServer server = new LocalAdServer();
        // The config file and server URL are set before the activity and the bridge exist, so the
        // SDK has both from its first call.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, "stubs/remote-config.json");
        ConfigClient.setServerUrl(server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdsBridge bridge = AdsBridge.getInstance(activity);
        // Waits for at least three messages carrying "hasAd":1, one per ad type being the
        // expectation; the count does not check that they name three different types.
        run("the three ad types to load", () -> received().stream().filter(m -> m.contains("\"hasAd\":1")).count() >= 3);
        for (int adType = 0; adType < 3; adType++) {
            bridge.checkAdLoaded(adType);
        }
        // A condition that never holds, given a time, just pumps the looper for that long and
        // prints what arrives, with no give-up line.
        run("the load states", () -> false, 500);

        bridge.showAds("{\"adType\":0,\"adPlace\":1}");
        run("the banner", () -> false, 500);
        ViewGroup content = activity.findViewById(android.R.id.content);
        out.println("views on the screen with the banner: " + content.getChildCount());
        bridge.closeAds("{\"adType\":0}");
        run("the banner to close", () -> false, 500);
        out.println("views on the screen after closeAds: " + content.getChildCount());
        bridge.showAds("{\"adType\":1,\"adPlace\":2}");
        // Matching "adType":1,"adPlatform" keeps messages for adType 10 and up from counting;
        // adPlayStatus 0 marks the close.
        run("the interstitial to close", () -> received().stream().anyMatch(m -> m.contains("\"adType\":1,\"adPlatform\"") && m.contains("\"adPlayStatus\":0")));
        bridge.showAds("{\"adType\":2,\"adPlace\":3}");
        run("the reward video to close", () -> received().stream().anyMatch(m -> m.contains("\"adType\":2,\"adPlatform\"") && m.contains("\"adPlayStatus\":0")));

        bridge.onPause2();
        bridge.onResume2();
        out.println("getDeviceId() = " + bridge.getDeviceId());
        out.println("getNotchHeight2() = " + bridge.getNotchHeight2());
        out.println("platformName(0) = " + bridge.platformName(0));
        out.println("isTestMode() = " + bridge.isTestMode());
        out.println("getShareInfo() = " + bridge.getShareInfo());
        bridge.showConsent2();
        // The consent dialog arrives through the looper, so it is polled for up to 3 seconds.
        run("the consent form", () -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000);
        out.println("consent form shown; the player picks non-personalized ads");
        // The negative button is the non-personalized choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run("the reports to reach the server", () -> false, 2000);
        server.received().forEach(request -> out.println("server received requestId " + request.optInt("requestId")));
        server.stop();
    }

    /** Runs the main looper until the condition holds (or the time is up), printing what the game receives. */
    private void run(String what, BooleanSupplier condition, long... millis) throws InterruptedException {
        // Without a time the wait is 15 seconds; run(what, c, 500) stops after half a second.
        long end = System.currentTimeMillis() + (millis.length > 0 ? millis[0] : 15_000);
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // At most 500 tasks per pass, so tasks that keep posting more cannot starve the
            // condition check and the printing.
            for (int i = 0; i < 500 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            List<String> messages = received();
            for (; heard < messages.size(); heard++) {
                out.println("game received: " + messages.get(heard));
            }
            // Gives background threads time to post to the main looper between passes.
            Thread.sleep(10);
        }
        // Only untimed waits report giving up; a timed wait is a plain pause.
        if (!condition.getAsBoolean() && millis.length == 0) {
            out.println("gave up waiting for " + what);
        }
    }

    private static List<String> received() {
        // What the game receives is whatever is logged under the UnityPlayer tag, in log order.
        return ShadowLog.getLogsForTag("UnityPlayer").stream().map(item -> item.msg).toList();
    }
}
