package com.synodex.sdk.ads;

import com.synodex.sdk.ads.consent.ConsentForm;

/**
 * Builds a consent form offering personalized, non-personalized and ad-free choices, then loads
 * it. It is shown from onConsentFormLoaded.
 */
class ConsentShowTask implements Runnable {
    final ConsentSDK consentSdk;
    ConsentShowTask(ConsentSDK consentSdk) {
        this.consentSdk = consentSdk;
    }

    @Override
    public void run() {
        try {
            consentSdk.form = new ConsentForm.Builder(consentSdk.activity, consentSdk.privacy, consentSdk.termsOfService)
                    .withListener(new ConsentFormCallback(this))
                    .withPersonalizedAdsOption().withNonPersonalizedAdsOption()
                    .withAdFreeOption().build();
            consentSdk.form.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
