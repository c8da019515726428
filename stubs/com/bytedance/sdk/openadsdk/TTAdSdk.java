// Plain stand-in for Pangle's SDK class TTAdSdk (not the real SDK). init keeps the config it was last given in
// the package-private field config, whose appId and appName fields hold what the builder was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
