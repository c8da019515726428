// Plain stand-in for Pangle's LG SDK class LGSDK (not the real SDK).
package com.ss.union.game.sdk;

import com.ss.union.sdk.ad.LGAdManager;

public class LGSDK {
    public static LGAdManager getAdManager() {
        return new LGAdManager();
    }
}
