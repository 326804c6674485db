/*
 * Robolectric tests drive the studioKidal screen and its two subclasses in a landscape 800 by 480
 * dp configuration with native graphics, so layout positions and drawing are real. Each test
 * builds its own activity. The touch, played and click helpers share the PADS table, which maps
 * each pad view to the raw sample it should trigger. Sound checks read the activity's private
 * soundPool field by reflection and inspect Robolectric's SoundPool shadow. Navigation tests click
 * a button on a fresh studioKidal, take the intent it started, and launch the target screen with
 * that intent.
 */
package com.draviria.studio.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class studioKidalTest {
	// pad id, its sample, 1 when it animates
	private static final int[][] PADS = {{R.id.crash_a, R.raw.crash, 1}, {R.id.dut_a, R.raw.dut2, 0},
			{R.id.dut_b, R.raw.dut1, 0}, {R.id.dut_c, R.raw.dut3, 0}, {R.id.kemprang_a, R.raw.pok, 1},
			{R.id.kemprang_b, R.raw.pak, 1}, {R.id.kentrung, R.raw.tung, 1}, {R.id.puk, R.raw.puk, 1},
			{R.id.tabla, R.raw.pung, 1}, {R.id.tepak, R.raw.pek, 1}};

	/** The README's start command: writes the launcher's screen to target/screen.png. */
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so the class assertion below also
		// proves that entry resolves to studioKidal and not to either subclass.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so the decor view is laid out and has a
		// width and height before it is drawn.
		Activity a = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(studioKidal.class, a.getClass());
		assertNotNull(a.findViewById(R.id.crash_a));
		View root = a.getWindow().getDecorView();
		int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		// Masking keeps only the three immersive bits, so any other visibility flags the screen
		// sets do not fail the check.
		assertEquals(immersive, root.getSystemUiVisibility() & immersive);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The relative path resolves against the test run's working directory, and the target
		// folder must already exist or the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void eachPadPlaysItsOwnSampleOnTouchDownOnly() {
		studioKidal a = Robolectric.setupActivity(studioKidal.class);
		SoundPool pool = getField(a, "soundPool");
		for (int[] pad : PADS) {
			View v = a.findViewById(pad[0]);
			// A move arriving before any down must not play anything, because only ACTION_DOWN
			// counts.
			touch(v, MotionEvent.ACTION_MOVE);
			assertEquals(0, played(pool));
			touch(v, MotionEvent.ACTION_DOWN);
			// played sums playbacks over every sample, so exactly 1 also shows that no other pad's
			// sample fired.
			assertEquals(1, played(pool));
			assertTrue(shadowOf(pool).wasResourcePlayed(pad[1]));
			assertEquals(pad[2] == 1, v.getAnimation() != null);
			// Clearing the record makes the next pad's count start again from zero.
			shadowOf(pool).clearPlayed();
		}
		// dang has no entry in PADS, and the total staying at 0 shows it plays none of those
		// samples.
		touch(a.findViewById(R.id.dang), MotionEvent.ACTION_DOWN);
		assertEquals(0, played(pool));
	}

	@Test
	public void theBannerAdIsLoaded() {
		studioKidal a = Robolectric.setupActivity(studioKidal.class);
		assertEquals("Ad", ((TextView) a.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void closingTheScreenReleasesTheSoundPool() {
		ActivityController<studioKidal> c = Robolectric.buildActivity(studioKidal.class).setup();
		SoundPool pool = getField(c.get(), "soundPool");
		c.destroy();
		assertNull(getField(c.get(), "soundPool"));
		assertEquals(0, (int) getField(pool, "mState")); // PlayerBase's PLAYER_STATE_RELEASED
	}

	@Test
	public void theKetipungButtonOpensKetipung() {
		// The click helper already checks the target class and flag, so setup completing with that
		// intent is the remaining check.
		Robolectric.buildActivity(ketipung.class, click(R.id.btnketipung, ketipung.class)).setup();
	}

	@Test
	public void theNormalButtonOpensTheMirroredStudioWhosePadsPlay() {
		studio s = Robolectric.buildActivity(studio.class, click(R.id.btn_normal, studio.class))
				.setup().get();
		View kentrung = s.findViewById(R.id.kentrung);
		// Under the right-to-left direction that studio sets, kentrung must sit to the right of
		// tabla.
		assertTrue(kentrung.getLeft() > s.findViewById(R.id.tabla).getLeft());
		touch(kentrung, MotionEvent.ACTION_DOWN);
		assertTrue(shadowOf((SoundPool) getField(s, "soundPool")).wasResourcePlayed(R.raw.tung));
	}

	private static Intent click(int button, Class<?> screen) {
		studioKidal a = Robolectric.setupActivity(studioKidal.class);
		a.findViewById(button).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// A nonzero result of the bitwise AND means the FLAG_ACTIVITY_CLEAR_TOP bit is set.
		assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return started;
	}

	private static void touch(View v, int action) {
		// Down time and event time are both 0, and the point (1,1) lies inside the view's bounds.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	/**
	 * For example, a single crash hit with nothing else gives 1.
	 */
	private static int played(SoundPool pool) {
		int n = 0;
		for (int[] pad : PADS) {
			n += shadowOf(pool).getResourcePlaybacks(pad[1]).size();
		}
		return n;
	}
}
