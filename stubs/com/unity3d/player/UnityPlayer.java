// Stand-in for the Unity engine's player, which hosts the game and is served by no registry.
// Only the members that MainActivity reads by reflection.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    /** No game scripts run here: the message is logged where a run can see it. */
    public static void UnitySendMessage(String gameObjectName, String methodName, String message) {
        Log.i("Unity", gameObjectName + "." + methodName + "(" + message + ")");
    }
}
