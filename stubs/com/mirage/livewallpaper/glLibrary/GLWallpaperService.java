/*
 * Stand-in for the GL live wallpaper library: no EGL and no GL thread. Its engine only logs, under
 * the tag "GLEngine", each setting it is given.
 */
package com.mirage.livewallpaper.glLibrary;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {

		private static final String TAG = "GLEngine";

		public GLEngine(GLWallpaperService service) {
			Log.i(TAG, "GLEngine()");
		}

		public void setGLThread(boolean enabled) {
			Log.i(TAG, "setGLThread(" + enabled + ")");
		}

		public void setEGLContextFactory(ContextFactory factory) {
			Log.i(TAG, "setEGLContextFactory(" + factory + ")");
		}

		public void setEGLConfigChooser(ConfigChooser chooser) {
			Log.i(TAG, "setEGLConfigChooser(" + chooser + ")");
		}

		public void setRenderer(GLES20Unity renderer) {
			Log.i(TAG, "setRenderer(" + renderer + ")");
		}

		public void setRenderMode(int renderMode) {
			Log.i(TAG, "setRenderMode(" + renderMode + ")");
		}
	}
}
