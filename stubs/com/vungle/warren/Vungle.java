// Plain stand-in for Vungle's SDK class Vungle (not the real SDK). Every answer comes on the main thread:
// init succeeds with onSuccess (a blank app id fails with onError); loadAd loads the placement and answers
// onAdLoad (a blank placement id, or a load before init, fails with onError); playAd plays a loaded ad with
// onAdStart, then onAdEnd(id, true, false), and the ad is used up.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Vungle {
    private static volatile boolean initialized;
    private static final Set<String> loaded = ConcurrentHashMap.newKeySet();

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    public static void init(final String appId, Context context, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isBlank(appId)) {
                    callback.onError(new VungleException(2));
                    return;
                }
                initialized = true;
                callback.onSuccess();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Does nothing in this stub, unlike Vungle, which records the consent status.
     */
    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized || isBlank(placementId)) {
                    callback.onError(placementId, new VungleException(13));
                    return;
                }
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return placementId != null && loaded.contains(placementId);
    }

    /**
     * settings is ignored in this stub, unlike Vungle, which applies it to the ad.
     */
    public static void playAd(final String placementId, AdConfig settings, final PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || !loaded.remove(placementId)) {
                    callback.onError(placementId, new VungleException(10));
                    return;
                }
                callback.onAdStart(placementId);
                callback.onAdEnd(placementId, true, false);
            }
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
