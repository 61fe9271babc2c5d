/* The wallpaper's settings screen, stored in the preferences that the service reads. */
package com.JalmeTia.ToonTown3D;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class ToonTown3DProSettings extends PreferenceActivity {

	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getPreferenceManager().setSharedPreferencesName(ToonTown3DPro.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
		setContentView(R.layout.preferencelayout);
	}
}
