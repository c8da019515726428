// Stand-in for Firebase Remote Config, playing both the console and the server: the values "published" are the
// top-level entries of the JSON file named by the system property firebase.remoteconfig.file (an entry that is a
// JSON object is served as its text). fetch reads that file and completes asynchronously on the main thread,
// failing when no file is named or it can't be read; activateFetched makes the fetched values current.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Ignored here, unlike the real class.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * The cache expiration is ignored; the real fetch may answer from values cached within it.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final Task<Void> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> task.setComplete(readPublished()));
        return task;
    }

    private synchronized boolean readPublished() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
            fetched = values;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
