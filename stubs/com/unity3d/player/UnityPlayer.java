// Stand-in for the Unity engine's UnityPlayer (the game host, which can't run here): each message that the
// Android side sends to the game is written to the Android log under the tag "UnityPlayer", as
// "<gameObject>.<method> <message>", so the example and the tests can read what the game received.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + " " + message);
    }
}
