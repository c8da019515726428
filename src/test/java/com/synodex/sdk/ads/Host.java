package com.synodex.sdk.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pribenia.fishing.ads.AdsBridge;
import com.synodex.sdk.ads.event.DeviceInfo;
import com.synodex.sdk.ads.util.ConfigClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Plays the Unity host for the tests: puts the process's statics back as a fresh process has them, publishes a
 * config to the Firebase stand-in, starts the SDK through AdsBridge and reads what the game received.
 */
public final class Host {
    /** A loopback port where nothing listens: server requests fail at once and reach no outside address. */
    public static final String NO_SERVER = "http://127.0.0.1:9/";

    /**
     * Non-final scalar and enum statics with their values, recorded once, at the first reset in
     * this sandbox, before any SDK start changes them.
     */
    private static final Map<Field, Object> FRESH = new HashMap<>();
    /**
     * Static maps and collections, which are emptied on each reset and never replaced.
     */
    private static final List<Object> COLLECTIONS = new ArrayList<>();

    private Host() {
    }

    /** A config with the given waterfalls, checks every 300 ms, no play interval and no delayed type. */
    public static JSONObject config(int[] banners, int[] interstitials, int[] rewardVideos, String adId) throws Exception {
        // The keys "0", "1" and "2" are the ad types, as the tests pass them to showAds: banner,
        // interstitial, reward video.
        JSONObject config = new JSONObject("{\"gameId\":7,\"checkTime\":{\"0\":300,\"1\":300,\"2\":300},"
                + "\"playInterval\":{\"0\":0,\"1\":0,\"2\":0},\"delayInit\":{\"0\":0,\"1\":0,\"2\":0}}");
        JSONObject sequence = new JSONObject().put("0", new JSONArray(banners)).put("1", new JSONArray(interstitials))
                .put("2", new JSONArray(rewardVideos));
        // The SDK reads every ad id under a hidden key, which is empty in this build.
        return config.put("adParams", new JSONObject().put("adSequeue", sequence).put("", adId));
    }

    /** Resets the statics, publishes the config (none when null) and starts the SDK as the game does. */
    public static AdsBridge start(JSONObject config) throws Exception {
        return start(config, NO_SERVER);
    }

    public static AdsBridge start(JSONObject config, String serverUrl) throws Exception {
        // The SDK prints its caught exceptions, whose messages can hold values it decrypted at run time.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        // The reset comes first, so the new config and server url are not wiped by it.
        reset();
        if (config != null) {
            Path file = Files.createTempFile("remote-config", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, new JSONObject().put("adConfig", config).toString().getBytes(StandardCharsets.UTF_8));
            // Each start writes a new file, and the config reader is pointed at it; with no config
            // the property is cleared and no config is found.
            System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.toString());
        } else {
            System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        }
        // Set before AdsBridge starts the SDK, so the init request already goes to this url.
        ConfigClient.setServerUrl(serverUrl);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsBridge bridge = AdsBridge.getInstance(activity);
        // The stored config is keyed by the app version, which the SDK's init task reads on a background thread
        // while a real config fetch is still on the network: let it finish before the fetch answers.
        long end = System.currentTimeMillis() + 10_000;
        // This gives up after 10 s without failing; a later wait then times out in its place.
        while (DeviceInfo.getInstance().getVersionName() == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        return bridge;
    }

    /** Starts the SDK and waits until the game hears hasAd 1 for each of the given ad types. */
    public static AdsBridge startLoaded(JSONObject config, int... adTypes) throws Exception {
        AdsBridge bridge = start(config);
        for (int adType : adTypes) {
            // Each check looks at every message heard so far, so the types may load in any order.
            waitFor("hasAd for type " + adType, () -> heard(m -> m.optInt("msgType", -1) == 0
                    && m.optInt("adType") == adType && m.optInt("hasAd") == 1));
        }
        return bridge;
    }

    /** The messages the game received, oldest first. */
    public static List<JSONObject> messages() {
        List<JSONObject> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            try {
                // A line's JSON follows its first space; with no space, indexOf gives -1 and the
                // whole line is parsed. A line that is not JSON fails the test.
                messages.add(new JSONObject(item.msg.substring(item.msg.indexOf(' ') + 1)));
            } catch (Exception e) {
                throw new AssertionError(item.msg, e);
            }
        }
        return messages;
    }

    public static boolean heard(Predicate<JSONObject> message) {
        return messages().stream().anyMatch(message);
    }

    /** The game's msgType 2 messages (adPlayStatus 1 shown, 0 closed) and msgType 1 rewards, as "type:status". */
    public static List<String> playEvents() {
        List<String> events = new ArrayList<>();
        for (JSONObject m : messages()) {
            if (m.optInt("msgType", -1) == 2) {
                // Any status other than 1 counts as closed.
                events.add(m.optInt("adType") + (m.optInt("adPlayStatus") == 1 ? ":shown" : ":closed"));
            } else if (m.optInt("msgType", -1) == 1) {
                events.add(m.optInt("adType") + ":reward" + m.optInt("reward"));
            }
        }
        return events;
    }

    public static void clearMessages() {
        // messages() only reads this log, so after a clear it holds only what came later.
        ShadowLog.clear();
    }

    /** Runs the main looper, where the networks answer, until the condition holds (at most 20 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // The time limit is checked only while the condition is false, so a condition met on
            // the last pass still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(20);
        }
    }

    /**
     * Runs the main looper for about the given time. A bounded number of tasks per pass: a network that retries
     * a failed load at once keeps posting, where a real one waits for the network.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // The cap is 500 tasks per pass. The sleep lets background threads post their answers,
            // and do-while runs at least one pass even for 0 ms.
            for (int i = 0; i < 500 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Robolectric keeps statics across the tests of one sandbox: stop the last SDK's threads, put every
     * singleton, flag and id of the project and its stand-ins back to its value in a fresh process, and empty
     * their static queues and maps (all empty in a fresh process).
     */
    public static void reset() throws Exception {
        // The previous SDK's tasks are stopped first, so none of them runs against the restored
        // statics.
        if (FYAdSDK.instance != null) {
            FYAdSDK.instance.scheduler.shutdownNow();
        }
        // The scan runs once. Its values count as fresh only because no SDK has started in this
        // sandbox yet.
        if (FRESH.isEmpty()) {
            try (Stream<Path> files = Files.walk(Paths.get("target", "classes"))) {
                for (Path path : (Iterable<Path>) files::iterator) {
                    String name = Paths.get("target", "classes").relativize(path).toString();
                    // Non-class files and the com/synodex/a package are skipped.
                    if (!name.endsWith(".class") || name.startsWith("com" + File.separator + "synodex" + File.separator + "a" + File.separator)) {
                        continue;
                    }
                    // The class is loaded without being initialised; reading a static field below
                    // initialises it.
                    Class<?> type = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, Host.class.getClassLoader());
                    for (Field field : type.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        Object value = field.get(null);
                        // Collections are recorded whether the field is final or not. A field that
                        // is null at scan time and gets a collection later is never cleared.
                        if (value instanceof Collection || value instanceof Map) {
                            COLLECTIONS.add(value);
                        } else if (!Modifier.isFinal(modifiers) && (value == null || value instanceof String
                                || value instanceof Number || value instanceof Boolean || value instanceof Enum)) {
                            FRESH.put(field, value);
                        }
                    }
                }
            }
        }
        for (Map.Entry<Field, Object> entry : FRESH.entrySet()) {
            // Singletons that were null at scan time go back to null here, so getInstance builds
            // them anew.
            entry.getKey().set(null, entry.getValue());
        }
        for (Object collection : COLLECTIONS) {
            if (collection instanceof Map) {
                ((Map<?, ?>) collection).clear();
            } else {
                ((Collection<?>) collection).clear();
            }
        }
        ShadowLog.clear();
    }
}
