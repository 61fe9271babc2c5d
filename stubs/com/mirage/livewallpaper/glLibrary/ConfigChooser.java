/* Stand-in for the library's EGL config chooser: it chooses nothing and only logs its creation. */
package com.mirage.livewallpaper.glLibrary;

import android.content.Context;
import android.util.Log;

public class ConfigChooser {

	public ConfigChooser(Context context) {
		Log.i("ConfigChooser", "ConfigChooser()");
	}
}
