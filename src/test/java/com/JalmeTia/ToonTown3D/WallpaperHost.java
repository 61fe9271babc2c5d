/*
 * The start: does the host's part under Robolectric and prints the log of what the scene receives.
 * Run it with: mvn test -Dtest=WallpaperHost
 */
package com.JalmeTia.ToonTown3D;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEngine.class)
public class WallpaperHost {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		ServiceController<ToonTown3DPro> service = Robolectric.buildService(ToonTown3DPro.class).create();
		WallpaperService.Engine engine = service.get().onCreateEngine();
		ShadowEngine host = Shadow.extract(engine);
		host.visible = true;
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, 0, 0);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 480.5f, 0));
		service.destroy();
	}
}
