/*
 * Handles the result of starting the Vungle SDK. On success it passes the consent choice to
 * Vungle, then replays any rewarded or interstitial request that the VungleManager has flagged. On
 * one error code it starts initialization again.
 */
package com.synodex.sdk.ads;

import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.synodex.sdk.ads.consent.ConsentStatus;

class VungleInitCallback implements InitCallback {

    final VungleManager adapter;

    VungleInitCallback(VungleManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {

    }

    @Override
    public void onError(Throwable throwable) {

        try {
            throwable.printStackTrace();
            // A throwable that is not a VungleException fails this cast, so only its stack trace
            // is printed, with no log line and no retry.
            VungleException ex = (VungleException) throwable;
            Logger.log(this, "initializeVungleSDK error " + throwable.getMessage());
            // Code 9 calls initSdk again, and nothing here limits how often this repeats.
            if (ex.getExceptionCode() == 9) {
                adapter.initSdk();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess() {
        // Consent is OPTED_IN unless the stored status is NON_PERSONALIZED, so UNKNOWN or null
        // also give OPTED_IN; an exception in this block is ignored and the pending loads still
        // run.
        Vungle.Consent consent = Vungle.Consent.OPTED_IN;

        try {
            ConsentStatus personalizationStatus = ConsentSDK.getInstance().getConsentStatus();
            if (personalizationStatus == ConsentStatus.NON_PERSONALIZED) {
                consent = Vungle.Consent.OPTED_OUT;
            }
            Vungle.updateConsentStatus(consent, "");

        } catch (Exception e) {

        }

        Logger.log(this, "initializeVungleSDK success " + consent.toString());
        if (adapter.rewardRequested) {
            // Pending loads use slot -1, and the reward load uses the SDK's configured Vungle
            // rewarded id.
            adapter.loadRewardVideo(-1, FYAdSDK.vungleRewardVideoId);
        }
        if (adapter.interstitialRequested) {
            adapter.requestInterstitial(-1);
        }
    }
}
