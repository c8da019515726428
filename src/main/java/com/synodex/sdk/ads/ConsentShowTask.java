package com.synodex.sdk.ads;

import com.synodex.sdk.ads.consent.ConsentForm;

/**
 * Builds a consent form offering personalized, non-personalized and ad-free choices, then loads
 * it. It is shown from onFormLoaded.
 */
class ConsentShowTask implements Runnable {
    final ConsentSDK consentSdk;
    ConsentShowTask(ConsentSDK consentSdk) {
        this.consentSdk = consentSdk;
    }

    @Override
    public void run() {
        try {
            consentSdk.form = new ConsentForm.ConsentFormBuilder(consentSdk.activity, consentSdk.privacy, consentSdk.teamOfService)
                    .withCallback(new ConsentFormCallback(this))
                    .withPersonalizedAdsOption().withNonPersonalizedAdsOption()
                    .withAdFreeOption().build();
            consentSdk.form.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
