// Plain stand-in for Facebook Audience Network's SDK class RewardData (not the real SDK).
package com.facebook.ads;

public class RewardData {
    final String userId;
    final String currency;

    public RewardData(String userId, String currency) {
        this.userId = userId;
        this.currency = currency;
    }
}
