/*
 * ConsentForm calls the closed, dismissed and loaded callbacks here, but not onConsentFormError.
 */
package com.synodex.sdk.ads.consent;

//同意表单的回调
public abstract class ConsentFormListener {
    public abstract void onConsentFormClosed(ConsentStatus status, Boolean adFree);

    public abstract void onConsentFormError(String reason);

    public abstract void onConsentFormDismissed();

    public abstract void onConsentFormLoaded();
}
