/*
 * Runs a Unity scene as an Android live wallpaper. The service builds one UnityPlayer and one GLES
 * renderer in onCreate, and every engine it hands out attaches that shared renderer, an EGL
 * context for the GLES version Unity reports, and a gesture detector to its surface. Stored
 * preferences reach the scene as UnitySendMessage calls carrying "yes"/"no" strings, once when
 * each engine is built and again on every preference change. Visibility and surface events resume
 * or pause the shared player, home-screen offsets and touches go to the "Main Camera" object, and
 * an enabled double tap opens the settings activity.
 */
package com.JalmeTia.ToonTown3D;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.ConfigChooser;
import com.mirage.livewallpaper.glLibrary.ContextFactory;
import com.mirage.livewallpaper.glLibrary.GLES20Unity;
import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.unity3d.player.UnityPlayer;

public class ToonTown3DPro extends GLWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	
	public static final String SHARED_PREFS_NAME = "ToonTown3DProLWSettings";

	private UnityPlayer player;
	private GLES20Unity renderer;
	private GestureDetector gestureDetector;
	private GestureLstr simulateSwipe;
	private SharedPreferences prefs;
	private boolean enableDoubleTap;
	private boolean rotateCubes;
	private boolean swipeEmul;
	private boolean waterAnimating;
	private boolean vehicleExtraCars;
	private boolean vehiclesBulky;
	private boolean vehiclesLarge;
	private boolean vehicleBoat;
	private boolean bouncyTurns;
	private String cameraSpeed;
	private boolean heliCams;
	private boolean satelliteCams;
	private boolean risingCams;
	/**
	 * Overwritten in onCreate from Unity's "gles_mode" setting before any engine exists, which
	 * matters because the WallpaperEngine constructor reads it for its context factory.
	 */
	private int glesVersion = 2;

	public void onCreate() {
		super.onCreate();
		enableDoubleTap = true;
		rotateCubes = true;
		swipeEmul = false;
		// The order here is required: the renderer wraps the player, and simulateSwipe and prefs
		// must exist before onCreateEngine, because the engine constructor and getInitPref use
		// both.
		player = new UnityPlayer(this);

		glesVersion = player.getSettings().getInt("gles_mode", 2); 
		renderer = new GLES20Unity(player,glesVersion);

		simulateSwipe = new GestureLstr();
		prefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		// Any key change reaches onSharedPreferenceChanged, which resends every setting, not only
		// the one that changed.
		prefs.registerOnSharedPreferenceChangeListener(this);
	}

	public void onDestroy() {
		super.onDestroy();

		if (player != null)
			player.quit();

	}

	public Engine onCreateEngine() {
		Engine myEngine = new WallpaperEngine(this);
		myEngine.setTouchEventsEnabled(true);
		return myEngine;
	}

	/** Listens to changes in preferences */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		getInitPref();
	}

	/**
	 * Each value falls back to its default when the key is missing. cameraSpeed is passed through
	 * as the stored string, "normal" by default, while the booleans become "yes" or "no".
	 */
	private void getInitPref() {
		enableDoubleTap = prefs.getBoolean("doubleTap", true);
		rotateCubes = prefs.getBoolean("rotate", true);
		if (rotateCubes)
			UnityPlayer.UnitySendMessage("Main Camera", "SetRotation", "yes");
		else
			UnityPlayer.UnitySendMessage("Main Camera", "SetRotation", "no");
		swipeEmul = prefs.getBoolean("swipeEmul", false);
		// onOffsetsChanged also checks swipeEmul and stops sending camera offsets while it is
		// true.
		simulateSwipe.setEnabled(swipeEmul);
		waterAnimating = prefs.getBoolean("waterAnimating", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetWater", waterAnimating ? "yes" : "no");
		vehicleExtraCars = prefs.getBoolean("vehicleExtraCars", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetExtraCars", vehicleExtraCars ? "yes" : "no");
		vehiclesBulky = prefs.getBoolean("vehicleBulky", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetBulkyVehicles", vehiclesBulky ? "yes" : "no");
		vehiclesLarge = prefs.getBoolean("vehicleLarge", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetLargeVehicles", vehiclesLarge ? "yes" : "no");
		vehicleBoat = prefs.getBoolean("vehicleBoat", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetBoats", vehicleBoat ? "yes" : "no");
		bouncyTurns = prefs.getBoolean("bouncyTurns", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetBouncyTurns", bouncyTurns ? "yes" : "no");
		cameraSpeed = prefs.getString("cameraSpeedList", "normal");
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetCameraSpeed", cameraSpeed);
		heliCams = prefs.getBoolean("heliCameras", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetHelicopterCams", heliCams ? "yes" :"no");
		satelliteCams = prefs.getBoolean("satelliteCameras", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetSatelliteCams", satelliteCams ? "yes" : "no");
		risingCams = prefs.getBoolean("risingCameras", false);
		UnityPlayer.UnitySendMessage("WallpaperControl", "SetRisingCams", risingCams ? "yes" : "no");
	}

	/** Opens the settings activity of the current live wallpaper */
	public void startSettingsActivity() {
		WallpaperManager wm = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
		WallpaperInfo info = wm.getWallpaperInfo();
		// getWallpaperInfo returns null when the current wallpaper is not a live wallpaper, and
		// then nothing is started.
		if (info != null) {
			String settingsActivity = info.getSettingsActivity();
			if (settingsActivity != null) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(info.getPackageName(),
						settingsActivity));
				// Needed because the activity is started from a service context and not from an
				// activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		}
	}

	class WallpaperEngine extends GLEngine {

		public WallpaperEngine(GLWallpaperService service) {
			super(service);

			setGLThread(true);

			// Context for the GLES version reported by Unity
			setEGLContextFactory(new ContextFactory(glesVersion));

			setEGLConfigChooser(new ConfigChooser(service));

			// Unity renderer, drawn continuously
			setRenderer(renderer);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

			// Gestures for swipe emulation and double tap
			gestureDetector = new GestureDetector(service, simulateSwipe);
			gestureDetector
					.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

						public boolean onSingleTapConfirmed(MotionEvent e) {
							return false;
						}

						public boolean onDoubleTapEvent(MotionEvent e) {
							return false;
						}

						public boolean onDoubleTap(MotionEvent e) {
							if (enableDoubleTap) {
								startSettingsActivity();
							}
							// Returning false leaves the tap unconsumed by the listener.
							return false;
						}

					});

			// onCreate never calls getInitPref, so this is where each new engine first pushes the
			// stored settings into the scene.
			getInitPref();
		}

		public void onVisibilityChanged(boolean visible) {
			boolean reportedVisible = isVisible();

			// The condition reduces to reportedVisible || !visible. A hide always passes, but a show
			// is ignored while isVisible() is still false. For example, with isVisible() false and
			// visible true, nothing is resumed.
			if (reportedVisible || (!reportedVisible && !visible)) {
				super.onVisibilityChanged(visible);

				if (player != null) {
					if (visible) {
						player.resume();
						renderer.PauseMediaVolume("401");
					} else
						player.pause();
				}
			}
		}

		public void onSurfaceCreated(SurfaceHolder holder) {
			// Matches the player state to the current visibility before the base class handles the
			// new surface.
			if (null != player) {
				if (isVisible())
					player.resume();
				else
					player.pause();
			}

			super.onSurfaceCreated(holder);
		}

		/** Moves the camera with the home screen offset */
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xStep, float yStep, int xPixel, int yPixel) {
			super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixel,
					yPixel);

			// In preview the camera ignores offsets. Otherwise xOffset goes out as text, for
			// example "0.5" for a middle home screen.
			if (null == player || isPreview())
				return;
			
			if (!swipeEmul)
				UnityPlayer.UnitySendMessage("Main Camera", "SetCamOffset",
					String.valueOf(xOffset));
		}

		public void onTouchEvent(MotionEvent event) {
			// Coordinates are joined as "x,y", for example "120.0,480.5". The detector is still
			// fed when player is null.
			if (null != player)
				UnityPlayer.UnitySendMessage("Main Camera", "SendTouchXY", event.getX() + "," + event.getY());
						
			gestureDetector.onTouchEvent(event);
		}
	}
}
