/*
 * Drives the wallpaper service and its engine under Robolectric and checks what reaches the scene
 * by reading the log messages the player, renderer and context factory write under their own tags.
 * Each test builds the engine, usually through engine(), which clears the log so that only later
 * calls are compared. It then changes stored preferences, sets visibility or preview on the
 * engine's shadow, or feeds touch events. The two shadow classes supply the host's engine state
 * and current wallpaper, which tests set by hand before acting.
 */
package com.JalmeTia.ToonTown3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.CheckBoxPreference;
import android.service.wallpaper.WallpaperService;
import android.service.wallpaper.WallpaperService.Engine;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowEngine.class, ShadowWallpaperManager.class })
public class ToonTown3DProTest {

	static final List<String> DEFAULTS = List.of("Main Camera.SetRotation(yes)", "WallpaperControl.SetWater(no)",
			"WallpaperControl.SetExtraCars(no)", "WallpaperControl.SetBulkyVehicles(no)",
			"WallpaperControl.SetLargeVehicles(no)", "WallpaperControl.SetBoats(no)",
			"WallpaperControl.SetBouncyTurns(no)", "WallpaperControl.SetCameraSpeed(normal)",
			"WallpaperControl.SetHelicopterCams(no)", "WallpaperControl.SetSatelliteCams(no)",
			"WallpaperControl.SetRisingCams(no)");

	// Created per test instance and only built here; each test calls create() itself.
	final ServiceController<ToonTown3DPro> service = Robolectric.buildService(ToonTown3DPro.class);
	final Application app = RuntimeEnvironment.getApplication();
	// The same preferences file the settings screen writes, so a commit here reaches the engine as
	// a settings change would.
	final SharedPreferences prefs = app.getSharedPreferences(ToonTown3DPro.SHARED_PREFS_NAME, 0);
	// Shadow of the engine last built by engine(); setting its visible or preview fields changes
	// what isVisible() and isPreview() return to the engine.
	ShadowEngine host;

	/** What the stand-in logged under the tag since the last clear */
	static List<String> sent(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	Engine engine() {
		Engine engine = service.create().get().onCreateEngine();
		host = Shadow.extract(engine);
		// Clears the log after creation, so the startup messages, including the eleven default
		// settings, do not show up in later assertions.
		ShadowLog.clear();
		return engine;
	}

	@Test
	public void engineSendsDefaultSettings() {
		service.create().get().onCreateEngine();
		// subList(1, 12) skips the first player message and takes the next eleven, which must
		// match DEFAULTS in order; with no stored mode the context factory gets version 2.
		assertEquals(DEFAULTS, sent("UnityPlayer").subList(1, 12));
		assertEquals(List.of("ContextFactory(2)"), sent("ContextFactory"));
	}

	@Test
	public void engineSendsStoredSettingsAndGlesMode() {
		prefs.edit().putBoolean("waterAnimating", true).putString("cameraSpeedList", "fast").commit();
		// The mode is stored in the player's own preferences file, not the wallpaper's, and the
		// factory then gets version 3.
		new UnityPlayer(app).getSettings().edit().putInt("gles_mode", 3).commit();
		service.create().get().onCreateEngine();
		assertTrue(sent("UnityPlayer").containsAll(
				List.of("WallpaperControl.SetWater(yes)", "WallpaperControl.SetCameraSpeed(fast)")));
		assertEquals(List.of("ContextFactory(3)"), sent("ContextFactory"));
	}

	@Test
	public void preferenceChangeResendsAllSettings() {
		engine();
		prefs.edit().putBoolean("vehicleBoat", true).commit();
		List<String> expected = new ArrayList<>(DEFAULTS);
		// Index 5 is the boats entry, and the other ten entries are resent unchanged, in the same
		// order.
		expected.set(5, "WallpaperControl.SetBoats(yes)");
		assertEquals(expected, sent("UnityPlayer"));
	}

	@Test
	public void visibilityAndSurfaceResumeOrPausePlayer() {
		Engine engine = engine();
		engine.onVisibilityChanged(true);
		// Nothing is sent because the host still reports the engine as invisible, whatever the
		// event's argument says.
		assertEquals(List.of(), sent("UnityPlayer"));
		host.visible = true;
		engine.onVisibilityChanged(true);
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		assertEquals(List.of("PauseMediaVolume(401)"), sent("GLES20Unity"));
		host.visible = false;
		engine.onVisibilityChanged(false);
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		service.destroy();
		// One resume comes from the visibility change and one from the new surface. The pauses
		// follow the same pattern once the host reports the engine hidden, and destroying the
		// service quits the player.
		assertEquals(List.of("resume()", "resume()", "pause()", "pause()", "quit()"), sent("UnityPlayer"));
	}

	@Test
	public void offsetsMoveCameraOutsidePreviewAndSwipeEmulation() {
		Engine engine = engine();
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, 0, 0);
		host.preview = true;
		engine.onOffsetsChanged(0.75f, 0f, 0.25f, 0f, 0, 0);
		// Only the first call is sent: in preview the engine ignores home-screen offsets.
		assertEquals(List.of("Main Camera.SetCamOffset(0.5)"), sent("UnityPlayer"));
		host.preview = false;
		prefs.edit().putBoolean("swipeEmul", true).commit();
		// Clears the settings resent by the commit, so that only the offset call is checked.
		ShadowLog.clear();
		engine.onOffsetsChanged(0.75f, 0f, 0.25f, 0f, 0, 0);
		// With swipe emulation on, home-screen offsets are ignored, so the drag is the only source
		// of the camera offset.
		assertEquals(List.of(), sent("UnityPlayer"));
	}

	@Test
	public void touchSendsCoordinates() {
		engine().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 480.5f, 0));
		assertEquals(List.of("Main Camera.SendTouchXY(120.0,480.5)"), sent("UnityPlayer"));
	}

	static List<String> drag(Engine engine, float... xs) {
		ShadowLog.clear();
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			engine.onTouchEvent(MotionEvent.obtain(0, 20 * i, action, xs[i], 200f, 0));
		}
		engine.onTouchEvent(MotionEvent.obtain(0, 99, MotionEvent.ACTION_UP, xs[xs.length - 1], 200f, 0));
		// Returns only the camera offset messages, dropping anything else logged during the drag.
		return sent("UnityPlayer").stream().filter(m -> m.contains("SetCamOffset")).collect(Collectors.toList());
	}

	@Test
	public void swipeEmulationDragMovesOffsetWithinBounds() {
		prefs.edit().putBoolean("swipeEmul", true).commit();
		Engine engine = engine();
		// The screen is 320 pixels wide; the offset starts in the middle
		assertEquals(List.of("Main Camera.SetCamOffset(0.65625)", "Main Camera.SetCamOffset(1.0)"),
				drag(engine, 300f, 250f, 100f));
		// The offset carries over from the last drag at 1.0. Moving from 0 to 160 gives a distance
		// of -160, so 1.0 - 0.5 = 0.5. Then 160 to 480 gives -320, so 0.5 - 1.0 = -0.5, which is
		// clamped to 0.0.
		assertEquals(List.of("Main Camera.SetCamOffset(0.5)", "Main Camera.SetCamOffset(0.0)"),
				drag(engine, 0f, 160f, 480f));
		prefs.edit().putBoolean("swipeEmul", false).commit();
		assertEquals(List.of(), drag(engine, 300f, 250f, 100f));
	}

	@Test
	public void settingsScreenStoresPreferenceThatEngineSends() {
		ToonTown3DProSettings settings = Robolectric.setupActivity(ToonTown3DProSettings.class);
		for (String key : List.of("doubleTap", "waterAnimating", "swipeEmul", "cameraSpeedList", "rotate",
				"heliCameras", "satelliteCameras", "risingCameras", "vehicleExtraCars", "vehicleBulky",
				"vehicleLarge", "vehicleBoat", "bouncyTurns"))
			assertNotNull(key, settings.findPreference(key));
		engine();
		((CheckBoxPreference) settings.findPreference("waterAnimating")).setChecked(true);
		assertTrue(prefs.getBoolean("waterAnimating", false));
		// Checking the box writes the preference, and the engine's listener then resends the
		// settings.
		assertTrue(sent("UnityPlayer").contains("WallpaperControl.SetWater(yes)"));
	}

	Intent doubleTap(Engine engine) {
		// DOWN, UP, DOWN, UP, 100 ms apart
		for (int i = 0; i < 4; i++)
			engine.onTouchEvent(MotionEvent.obtain(0, 100 * i, i % 2, 100f, 200f, 0));
		// Returns null when the taps started no activity.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void doubleTapOpensSettingsOfCurrentLiveWallpaper() throws Exception {
		Intent wallpapers = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
		ShadowWallpaperManager.info = new WallpaperInfo(app,
				app.getPackageManager().queryIntentServices(wallpapers, PackageManager.GET_META_DATA).get(0));
		Engine engine = engine();
		Intent intent = doubleTap(engine);
		assertEquals(new ComponentName(app, ToonTown3DProSettings.class), intent.getComponent());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		prefs.edit().putBoolean("doubleTap", false).commit();
		// With the preference off, a double tap starts nothing.
		assertNull(doubleTap(engine));
		prefs.edit().putBoolean("doubleTap", true).commit();
		ShadowWallpaperManager.info = null;
		// With no current live wallpaper, nothing is started, even with the preference back on.
		assertNull(doubleTap(engine));
	}
}
