/* Stand-in for the library's EGL context factory: it makes no context and only logs its version. */
package com.mirage.livewallpaper.glLibrary;

import android.util.Log;

public class ContextFactory {

	public ContextFactory(int glesVersion) {
		Log.i("ContextFactory", "ContextFactory(" + glesVersion + ")");
	}
}
