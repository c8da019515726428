// Stand-in for the Umeng game analytics SDK (an analytics service, not rebuilt): each event is logged.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("UMGameAgent", "event " + eventId);
    }
}
