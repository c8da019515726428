/*
 * Enumerates the user's personalization consent state; Gson maps each constant to and from the
 * lowercase string in its annotation.
 */
package com.synodex.sdk.ads.consent;

import com.google.gson.annotations.SerializedName;

//用户是否有个性化的状态 eu权限同意时
public enum ConsentStatus {

    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("non_personalized")
    NON_PERSONALIZED,
    @SerializedName("personalized")
    PERSONALIZED
}
