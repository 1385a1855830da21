// Stand-in for Unity's player class, which the Unity engine provides in a game. It holds only
// what the plug-in uses: the player activity, and UnitySendMessage, which prints what Unity
// would deliver to that GameObject's method.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only prints here, whereas Unity's own method delivers the message to the GameObject.
        System.out.println(gameObject + "." + methodName + ": " + message);
    }
}
