/* The host's engine state that Robolectric cannot give: no system attaches the engine there. */
package com.JalmeTia.ToonTown3D;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class ShadowEngine {

	public boolean visible;
	public boolean preview;

	@Implementation
	protected boolean isVisible() {
		return visible;
	}

	@Implementation
	protected boolean isPreview() {
		return preview;
	}
}
