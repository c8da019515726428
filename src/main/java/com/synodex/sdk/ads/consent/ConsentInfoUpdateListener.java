/*
 * ConsentInformation answers a request through one of these, on the main thread.
 */
package com.synodex.sdk.ads.consent;

//请求用户同意状态的回调
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus status);

    void onFailedToUpdateConsentInfo(String reason);
}
