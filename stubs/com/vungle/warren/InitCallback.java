// Plain stand-in for Vungle's SDK interface InitCallback (not the real SDK).
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();

    void onError(Throwable throwable);

    void onAutoCacheAdAvailable(String placementId);
}
