/*
 * Stand-in for the Unity engine's player, which is not rebuilt here: it only logs, under the tag
 * "UnityPlayer", each call that the wallpaper makes, so a run shows what the scene receives.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UnityPlayer {

	private static final String TAG = "UnityPlayer";

	private final SharedPreferences settings;

	public UnityPlayer(Context context) {
		settings = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		Log.i(TAG, "UnityPlayer()");
	}

	public SharedPreferences getSettings() {
		return settings;
	}

	public void resume() {
		Log.i(TAG, "resume()");
	}

	public void pause() {
		Log.i(TAG, "pause()");
	}

	public void quit() {
		Log.i(TAG, "quit()");
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
