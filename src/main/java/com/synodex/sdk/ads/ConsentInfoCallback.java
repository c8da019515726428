package com.synodex.sdk.ads;

import com.synodex.sdk.ads.consent.ConsentInfoListener;
import com.synodex.sdk.ads.consent.ConsentInformation;
import com.synodex.sdk.ads.consent.PersonalizationStatus;

import java.util.concurrent.TimeUnit;

/**
 * Stores each consent status on the ConsentSDK and may schedule the consent form.
 */
class ConsentInfoCallback implements ConsentInfoListener {
    final ConsentSDK consentSdk;
    ConsentInfoCallback(ConsentSDK consentSdk) {
        this.consentSdk = consentSdk;
    }

    @Override
    public void onConsentStatusChanged(PersonalizationStatus i) {
        consentSdk.consentStatus = i;
        // Only NON_PERSONALIZED is pushed to FYAdSDK here; other statuses are just stored.
        if (i == PersonalizationStatus.NON_PERSONALIZED) {
            FYAdSDK.getInstance().onConsentChanged(i);
        }
        // An unknown status with consent required shows the form 10 s later, unless autoShow is
        // off.
        if (i == PersonalizationStatus.UNKNOWN && ConsentInformation.getInstance(consentSdk.activity).needsConsent()) {
            if (!consentSdk.autoShow) {
                return;
            }
            FYAdSDK.getInstance().scheduler.schedule(new ConsentShowTask2(this), 10, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onConsentInfoUpdated(String ex) {
        Logger.log(this, "onConsentInfoUpdated " + ex);
    }
}
