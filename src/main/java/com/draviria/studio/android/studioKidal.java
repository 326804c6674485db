/*
 * Runs a full-screen landscape drum pad where touching an image plays a preloaded SoundPool sample
 * and, for most pads, a shared animation. onCreate hides the system bars, binds every pad view to
 * this activity as its touch listener, wires two buttons that open other screens, requests a
 * banner ad and loads ten samples into ID fields. onTouch maps the touched view's ID to one of
 * those IDs on finger-down, and onDestroy releases the pool.
 */
package com.draviria.studio.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class studioKidal extends Activity implements OnTouchListener {
	/**
	 * Each int field from here to pok holds a sample ID returned by SoundPool.load in onCreate and
	 * passed to play in onTouch; names follow the raw files, not the views, so kentrung plays
	 * tung.
	 */
	private int tung;
	private int puk;
	private int pung;
	private int crash_a;
	private int dut1, dut2, dut3;
	private int pak, pek, pok;
	/**
	 * Reloaded on each animated tap, so this field only holds the most recent animation.
	 */
	private Animation anim;
	private SoundPool soundPool;
	/**
	 * Some fields bind to differently named IDs: pung_a to R.id.tabla, kulanter to R.id.puk, jes
	 * to R.id.crash_a.
	 */
	ImageView dang, dut_a, dut_b, dut_c, kemprang_a, kemprang_b, tepak,
			kentrung, kulanter, pung_a, jes;
	Button btn_normal, btnketipung; 
	
	@Override
	@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.adi_kidal);
      	View decorView = getWindow().getDecorView();
		// Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly,
		// then they hide again without further code.
		int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		decorView.setSystemUiVisibility(uiOptions);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); 

		dang = findViewById(R.id.dang);
		dang.setOnTouchListener(this);
		dut_a = findViewById(R.id.dut_a);
		dut_a.setOnTouchListener(this);
		// Alpha 0 hides the three dut pads but they still get touches, so they act as invisible
		// hit areas on the layout.
		dut_a.setAlpha(0);
		dut_b = findViewById(R.id.dut_b);
		dut_b.setOnTouchListener(this);
		dut_b.setAlpha(0);
		dut_c = findViewById(R.id.dut_c);
		dut_c.setOnTouchListener(this);
		dut_c.setAlpha(0); 
		kentrung = findViewById(R.id.kentrung);
		kentrung.setOnTouchListener(this);
		pung_a = findViewById(R.id.tabla);
		pung_a.setOnTouchListener(this);
		kemprang_a = findViewById(R.id.kemprang_a);
		kemprang_a.setOnTouchListener(this);
		kemprang_b = findViewById(R.id.kemprang_b);
		kemprang_b.setOnTouchListener(this);
		tepak = findViewById(R.id.tepak);
		tepak.setOnTouchListener(this);
		kulanter = findViewById(R.id.puk);
		kulanter.setOnTouchListener(this);
		jes = findViewById(R.id.crash_a);
		jes.setOnTouchListener(this);
		
		
		btnketipung=findViewById(R.id.btnketipung);
		
		btnketipung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),ketipung.class);
                // CLEAR_TOP closes activities above an existing instance of the target in the
                // task, so switching screens back and forth does not keep stacking them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        btn_normal = findViewById(R.id.btn_normal);
        btn_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),studio.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
		// At most nine streams play at once; a further play stops one of them, since every play
		// uses priority 0.
		soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
		final AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Loading is asynchronous, so a tap before a sample finishes loading plays nothing.
		dut1 = soundPool.load(this, R.raw.dut1, 1);
		dut2 = soundPool.load(this, R.raw.dut2, 1);
		dut3 = soundPool.load(this, R.raw.dut3, 1);
		pak = soundPool.load(this, R.raw.pak, 1);
		pek = soundPool.load(this, R.raw.pek, 1);
		pok = soundPool.load(this, R.raw.pok, 1);
		puk = soundPool.load(this, R.raw.puk, 1);
		pung = soundPool.load(this, R.raw.pung, 1);
		tung = soundPool.load(this, R.raw.tung, 1);
		crash_a = soundPool.load(this, R.raw.crash, 1);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Sound starts on finger contact only; move and up events skip the switch but are still
		// consumed by the final return.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			switch (v.getId()) {
			case R.id.crash_a:
				// Starting an animation on a view replaces one already running there, so rapid
				// taps restart it.
				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				jes.startAnimation(anim);
				// Arguments are left and right volume 1, priority 0, loop 0 for a single play, and
				// rate 1 for normal speed.
				soundPool.play(crash_a, 1, 1, 0, 0, 1);
				break;
			case R.id.dut_a:
				// The dut pads get no animation because they are invisible.
				soundPool.play(dut2, 1, 1, 0, 0, 1);
				return true;

			case R.id.dut_b:

				soundPool.play(dut1, 1, 1, 0, 0, 1);
				return true;
			case R.id.dut_c:

				soundPool.play(dut3, 1, 1, 0, 0, 1);
				return true;
				 
			case R.id.kemprang_a:
				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				kemprang_a.startAnimation(anim);
				soundPool.play(pok, 1, 1, 0, 0, 1);
				return true;
			case R.id.kemprang_b:

				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				kemprang_b.startAnimation(anim);
				soundPool.play(pak, 1, 1, 0, 0, 1);
				return true;
			case R.id.kentrung:

				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				kentrung.startAnimation(anim);
				soundPool.play(tung, 1, 1, 0, 0, 1);
				return true;
			case R.id.puk:

				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				kulanter.startAnimation(anim);
				soundPool.play(puk, 1, 1, 0, 0, 1);
				return true;
			case R.id.tabla:

				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				pung_a.startAnimation(anim);
				soundPool.play(pung, 1, 1, 0, 0, 1);
				return true;
			case R.id.tepak:

				anim = AnimationUtils.loadAnimation(this, R.anim.animasi);
				tepak.startAnimation(anim);
				soundPool.play(pek, 1, 1, 0, 0, 1);
				return true;

			}

		}

		// Returning true for every event keeps the gesture on this view, including views with no
		// case, such as dang.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the loaded samples and their native resources.
		soundPool.release();
		soundPool = null;

	}

}
