// Stand-in for the GameAnalytics SDK (an analytics service, not rebuilt): each design event is logged.
package com.gameanalytics.sdk;

import android.util.Log;

public class GameAnalytics {
    public static void addDesignEventWithEventId(String eventId) {
        // Only logs; the SDK sends the event.
        Log.d("GameAnalytics", "design event " + eventId);
    }
}
