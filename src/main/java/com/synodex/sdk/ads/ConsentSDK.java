/*
 * Keeps the app-wide consent state. init restores a saved ConsentStatus from preferences, or, when
 * none is saved, marks it UNKNOWN and asks ConsentInformation for an update through a
 * ConsentInfoCallback. showConsent later checks the EEA result and the status and decides whether
 * to post a ConsentShowTask to the UI thread. init must run first, because it sets the activity
 * that showConsent uses.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import com.synodex.sdk.ads.consent.ConsentForm;
import com.synodex.sdk.ads.consent.ConsentInformation;
import com.synodex.sdk.ads.consent.DebugGeography;
import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.util.PrefsUtil;
import com.synodex.sdk.ads.util.SdkUtils;

public class ConsentSDK {

    /**
     * Lazily created singleton; getInstance is synchronized, so two threads cannot build two
     * instances.
     */
    static ConsentSDK consentSDK = null;

    public static synchronized ConsentSDK getInstance() {
        if (null == consentSDK) {
            consentSDK = new ConsentSDK();
        }
        return consentSDK;
    }

    Activity activity;

    ConsentStatus consentStatus = null;
    boolean autoShow = false;

    String privacy = "https://docs.example/privacy-policy";
    String termsOfService = "https://docs.example/terms-of-service";

    ConsentForm form = null;

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void init(Activity activity, String admobAppId) {
        this.activity = activity;
        String configConsent = PrefsUtil.getStringPref(this.activity, "config", "consentStatus");
        if (!SdkUtils.isNullOrEmpty(configConsent)) {
            // The saved string must match a ConsentStatus constant name, or valueOf throws and
            // init stops.
            consentStatus = ConsentStatus.valueOf(configConsent);
        }
        Logger.log(this, "set test Eea");
        // Debug geography is set to EEA on every init; only adding the test device depends on test
        // mode and a non-empty device id.
        ConsentInformation.getInstance(this.activity).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        if (FYAdSDK.getInstance().isTest() && !SdkUtils.isNullOrEmpty(FYAdSDK.getInstance().getTestDevice())) {
            ConsentInformation.getInstance(this.activity).addTestDevice(FYAdSDK.getInstance().getTestDevice());
        }
        if (consentStatus == null) {
            // UNKNOWN is set before the update request, and the callback receives this instance.
            consentStatus = ConsentStatus.UNKNOWN;
            ConsentInformation mConsentInfo = ConsentInformation.getInstance(activity);
            // Example: "ca-app-pub-123~456" splits to "ca-app-pub-123", and substring(7) leaves
            // "pub-123"; the part before any '~' must have at least seven characters.
            String[] candidate = admobAppId.split("~");
            String publisherId = candidate[0].substring(7);
            Logger.log(this, "InEeaOrUnknown then request consent info " + publisherId);
            mConsentInfo.requestConsentInfoUpdate(new String[]{publisherId}, new ConsentInfoCallback(this));
        } else {
            Logger.log(this, "local consentStatus " + consentStatus);
        }
    }

    public void setAutoShow(boolean auto) {
        autoShow = auto;
    }

    public void setPrivacyAndTeamService(String privacy, String termsOfService) {
        this.privacy = privacy;
        this.termsOfService = termsOfService;
    }

    public void showConsent(boolean forceShow) {
        try {
            // Without force, the form is shown only when the location is in the EEA or unknown and
            // the status is still UNKNOWN; force skips both checks.
            if (!forceShow) {
                if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        activity.runOnUiThread(new ConsentShowTask(this));
                    } else {
                        Logger.log(this, "in Eea has consent not need to show " + forceShow);
                    }
                } else {
                    Logger.log(this, "not in Eea consent not need to show ");
                }
            } else {
                activity.runOnUiThread(new ConsentShowTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
