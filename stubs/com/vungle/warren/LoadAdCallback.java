// Plain stand-in for Vungle's SDK interface LoadAdCallback (not the real SDK).
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, Throwable throwable);
}
