package com.synodex.sdk.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's consent information, one per process. No consent server can be reached, so the location comes from the
 * debug geography: EEA or not EEA, and unknown (counted as EEA-or-unknown) when none is set.
 */
public class ConsentInformation {
    private static ConsentInformation instance;

    private DebugGeography debugGeography;
    private final List<String> testDevices = new ArrayList<>();
    private ConsentStatus status;

    /**
     * The context is not used; every caller gets the same instance.
     */
    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        // Only an explicit NOT_EEA counts as outside the EEA. A null geography counts as
        // EEA-or-unknown.
        return debugGeography != DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
    }

    public boolean needsConsent() {
        // Status is null until requestConsentInfoUpdate, which sets only UNKNOWN or PERSONALIZED.
        // So in the EEA-or-unknown case, consent is still needed after it.
        return isRequestLocationInEeaOrUnknown() && (status == null || status == ConsentStatus.UNKNOWN);
    }

    /**
     * Answers on the main thread: outside the EEA personalized ads need no consent; in the EEA or an unknown
     * location the status stays unknown until the user chooses. Without a publisher id the update fails.
     */
    public void requestConsentInfoUpdate(final String[] publisherIds, final ConsentInfoUpdateListener listener) {
        // Posting makes the answer asynchronous even when called on the main thread, so the
        // listener never runs inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only the first id is checked: a blank first id fails even when later ids are
                // set.
                if (publisherIds == null || publisherIds.length == 0 || publisherIds[0].trim().isEmpty()) {
                    listener.onFailedToUpdateConsentInfo("no publisher id");
                    return;
                }
                status = isRequestLocationInEeaOrUnknown() ? ConsentStatus.UNKNOWN : ConsentStatus.PERSONALIZED;
                listener.onConsentInfoUpdated(status);
            }
        });
    }
}
