/* Stand-in for the library's Unity renderer: it draws nothing and only logs each call. */
package com.mirage.livewallpaper.glLibrary;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class GLES20Unity {

	private static final String TAG = "GLES20Unity";

	public GLES20Unity(UnityPlayer player, int glesVersion) {
		Log.i(TAG, "GLES20Unity(" + glesVersion + ")");
	}

	public void PauseMediaVolume(String value) {
		Log.i(TAG, "PauseMediaVolume(" + value + ")");
	}
}
