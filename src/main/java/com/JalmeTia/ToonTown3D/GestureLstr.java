/*
 * Swipe emulation: while enabled, a horizontal drag moves the camera offset that the home screen
 * would otherwise send, by the drag's distance over the screen's width, kept between 0 and 1.
 */
package com.JalmeTia.ToonTown3D;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

public class GestureLstr extends GestureDetector.SimpleOnGestureListener {

	private boolean enabled;
	private float offset = 0.5f;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!enabled)
			return false;
		int width = Resources.getSystem().getDisplayMetrics().widthPixels;
		offset = Math.max(0f, Math.min(1f, offset + distanceX / width));
		UnityPlayer.UnitySendMessage("Main Camera", "SetCamOffset", String.valueOf(offset));
		return true;
	}
}
