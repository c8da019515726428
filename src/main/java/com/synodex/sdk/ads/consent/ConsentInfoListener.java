package com.synodex.sdk.ads.consent;

//请求用户同意状态的回调
public interface ConsentInfoListener {
    void onConsentStatusChanged(PersonalizationStatus status);

    void onConsentInfoUpdated(String reason);
}
