/*
 * Reacts to the consent form built by a ConsentShowTask and reaches the shared ConsentSDK through
 * that task. The form is shown as soon as it has loaded, and the user's choice is applied when the
 * form closes. Errors are only logged and a dismissal does nothing, so in both cases the stored
 * status stays as it was.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.consent.ConsentFormListener;
import com.synodex.sdk.ads.consent.ConsentStatus;
import com.synodex.sdk.ads.util.PrefsUtil;

class ConsentFormCallback extends ConsentFormListener {
    final ConsentShowTask owner;
    ConsentFormCallback(ConsentShowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus personalizationStatus, Boolean userPrefersAdFree) {
        // Stores the chosen status, notifies FYAdSDK and saves its enum name under "consentStatus"
        // in "config" prefs; userPrefersAdFree is not read.
        Logger.log(this, personalizationStatus.name());
        owner.consentSdk.consentStatus = personalizationStatus;
        FYAdSDK.getInstance().onConsentChanged(personalizationStatus);
        PrefsUtil.putStringPref(owner.consentSdk.activity, "config", "consentStatus", personalizationStatus.name());
    }

    @Override
    public void onConsentFormError(String reason) {
        Logger.log(this, "onConsentFormError " + reason);
    }

    @Override
    public void onConsentFormDismissed() {
    }

    @Override
    public void onConsentFormLoaded() {
        // The form was loaded by ConsentShowTask.run, so it is set by the time this fires.
        owner.consentSdk.form.show();
    }
}
