/*
 * Receives consent info updates for a ConsentSDK and stores each status on it.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.consent.ConsentInfoUpdateListener;
import com.synodex.sdk.ads.consent.ConsentInformation;
import com.synodex.sdk.ads.consent.ConsentStatus;

import java.util.concurrent.TimeUnit;

class ConsentInfoCallback implements ConsentInfoUpdateListener {
    final ConsentSDK consentSdk;
    ConsentInfoCallback(ConsentSDK consentSdk) {
        this.consentSdk = consentSdk;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        consentSdk.consentStatus = status;
        // NON_PERSONALIZED is the only status pushed to FYAdSDK here; the others are just stored.
        if (status == ConsentStatus.NON_PERSONALIZED) {
            FYAdSDK.getInstance().onConsentChanged(status);
        }
        // An UNKNOWN status where consent is needed schedules ConsentAutoShowTask 10 s later on
        // FYAdSDK's scheduler, but only when autoShow is set.
        if (status == ConsentStatus.UNKNOWN && ConsentInformation.getInstance(consentSdk.activity).needsConsent()) {
            if (!consentSdk.autoShow) {
                return;
            }
            FYAdSDK.getInstance().scheduler.schedule(new ConsentAutoShowTask(this), 10, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        Logger.log(this, "onFailedToUpdateConsentInfo " + reason);
    }
}
