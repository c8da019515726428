// Plain stand-in for Google Mobile Ads' SDK interface RewardItem (not the real SDK); the project
// reads none of its values.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
