/* The host's current wallpaper, in place of Robolectric's shadow that cannot load on SDK 35. */
package com.JalmeTia.ToonTown3D;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

	public static WallpaperInfo info;

	@Implementation
	protected WallpaperInfo getWallpaperInfo() {
		return info;
	}
}
