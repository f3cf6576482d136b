/*
 * Scores three spinner choices, shows each score and a combined total in text fields, and keeps
 * the spinner positions and totals in the private "cet6" preferences file. onCreate builds
 * everything: a 320x50 Domob banner that gains a working close button once an ad is returned, the
 * saved spinner positions, then one listener per spinner. The translate and composition listeners
 * both read translateScore and compositionScore and rewrite their sum, so the order in which those
 * spinners change does not matter. Pressing back or choosing exit empties the file and finishes,
 * after which every spinner opens at position 0.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.tencent.exmobwin.banner.TAdView;

public class Comprehensive6 extends Activity {
	TAdView adView;
	// float variable type
	float compositionScore = 0;
	/**
	 * Set by the first listener to its item times 3.55 and also saved under protype_all.
	 */
	float protypeScore = 0;
	/**
	 * Rebuilt from translateScore plus compositionScore by both the second and third listeners,
	 * then saved under composition_all.
	 */
	float composition_all = 0;
	float protype_all = 0;
	/**
	 * Holds the second spinner's item times 7.1; it is 0 until that spinner reports, so an earlier
	 * composition total counts only compositionScore.
	 */
	float translateScore = 0;
	// String variable type
	private String compositionText;
	private String protypeText;
	// Shared_preferences
	SharedPreferences preferences_cet6;
	/**
	 * One editor obtained in onCreate and reused by every spinner listener; the menu and back-key
	 * paths open their own editor instead.
	 */
	SharedPreferences.Editor editor_cet6;

	Button domobClose;
	RelativeLayout mAcContainter;
	DomobAdView mAdview320x50;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView; window features cannot be added after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comprehensive6);

		domobClose = (Button) findViewById(R.id.Bt_composition_back6);
		mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer_composition6);
		mAdview320x50 = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
				"320x50");
		mAcContainter.addView(mAdview320x50);
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {

			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				// Show the close button once an ad is loaded
				domobClose.setVisibility(View.VISIBLE);
				domobClose.bringToFront();
				// The handler is attached only inside this callback, so until an ad has been
				// returned clicking the button does nothing here.
				domobClose.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// After both views are removed the banner stays gone for this activity
						// instance, since no code puts it back.
						mAcContainter.removeView(mAdview320x50);
						mAcContainter.removeView(domobClose);
					}
				});
			}

			@Override
			public void onDomobAdOverlayPresented(DomobAdView arg0) {
			}

			@Override
			public void onDomobAdOverlayDismissed(DomobAdView arg0) {
			}

			@Override
			public void onDomobLeaveApplication(DomobAdView arg0) {
			}

			@Override
			public void onDomobAdFailed(DomobAdView arg0, DomobAdManager.ErrorCode arg1) {
			}

			@Override
			public void onDomobAdClicked(DomobAdView arg0) {
			}
		});

		Button bt_read;
		Button bt_lesson;
		Button bt_all;
		Button bt_comprehensive;

		bt_read = (Button) findViewById(R.id.Bt_read6);
		bt_lesson = (Button) findViewById(R.id.Bt_lesson6);
		bt_all = (Button) findViewById(R.id.Bt_all6);
		bt_comprehensive = (Button) findViewById(R.id.Bt_comprehensive6);

		// EditText variable type
		final EditText et_1 = (EditText) findViewById(R.id.Et_comprehensive_protype6);
		final EditText et_2 = (EditText) findViewById(R.id.Et_comprehensive_translate6);
		final EditText et_3 = (EditText) findViewById(R.id.Et_comprehensive_composition6);
		final EditText et_4 = (EditText) findViewById(R.id.Et_comprehensive_all6);
		final EditText et_5 = (EditText) findViewById(R.id.Et_composition_all6);
		// Spinner variable type
		final Spinner sp1 = (Spinner) findViewById(R.id.Sn_comprehensive_protype6);
		final Spinner sp2 = (Spinner) findViewById(R.id.Sn_comprehensive_translate6);
		final Spinner sp3 = (Spinner) findViewById(R.id.Sn_comprehensive_composition6);

		// Get the information from cet6 Shared_preferences
		preferences_cet6 = getSharedPreferences("cet6", MODE_PRIVATE);
		// Created here but used later, each time one of the listeners below fires.
		editor_cet6 = preferences_cet6.edit();

		// Add saved data from shared preferences for spinners (choice of composition, protype, translation)
		int position_1 = preferences_cet6.getInt(
				"comprehensive_protype_position", 0);
		// With the key absent getInt returns 0, which is what a fresh start after the file was
		// cleared produces.
		sp1.setSelection(position_1);
		int position_2 = preferences_cet6.getInt(
				"comprehensive_translate_position", 0);
		sp2.setSelection(position_2);
		int position_3 = preferences_cet6.getInt(
				"comprehensive_composition_position", 0);
		sp3.setSelection(position_3);

		// Set spinner selected event listener
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Each item must be a String that parses as a float, or the cast or
				// Float.parseFloat throws and the listener stops before saving anything.
				String str = (String) parent.getItemAtPosition(position);
				protypeScore = Float.parseFloat(str);
				// Multiplying by 3.55 happens in double and is narrowed to float; for an item of
				// "20" that is 71.0, shown as 71.00.
				protypeScore = (float) (3.55 * protypeScore);
				String string = String.format("%.2f", protypeScore);
				et_1.setText(string);
				// et_4 is written only here, so it mirrors et_1.
				et_4.setText(string);

				// Removing a key and then putting it in the same editor leaves the put in effect,
				// so commit saves the new position and score.
				editor_cet6.remove("protype_all");
				editor_cet6.remove("comprehensive_protype_position");
				editor_cet6.putInt("comprehensive_protype_position", position);
				editor_cet6.putFloat("protype_all", protypeScore);
				// commit writes synchronously and the save finishes before the listener returns.
				editor_cet6.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String str = (String) parent.getItemAtPosition(position);
				translateScore = Float.parseFloat(str);
				// For an item of "4", 4 × 7.1 gives 28.4, displayed as 28.40.
				translateScore = (float) (7.1 * translateScore);
				String string = String.format("%.2f", translateScore);
				et_2.setText(string);

				// compositionScore is whatever the third listener last stored; with 28.4 and 20.6
				// the total is 49.0, shown as 49.00.
				composition_all = translateScore + compositionScore;
				compositionText = String.format("%.2f", composition_all);
				et_5.setText(compositionText);

				// The third listener shares this composition_all key and computes it from the same
				// two fields, so both write the same sum.
				editor_cet6.remove("composition_all");
				editor_cet6.remove("comprehensive_translate_position");
				editor_cet6.putInt("comprehensive_translate_position", position);
				editor_cet6.putFloat("composition_all", composition_all);
				editor_cet6.commit();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Only the position is used, never the item text; positions 0 to 5 select the values
			// below, and a larger position falls through every branch and keeps the old
			// compositionScore.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Map the composition grade to its score
				if (position == 0) {
					compositionScore = 0;
				} else if (1 == position) {
					compositionScore = (float) 20.6;
				} else if (2 == position) {
					compositionScore = (float) 42.0;
				} else if (3 == position) {
					compositionScore = (float) 63.9;
				} else if (4 == position) {
					compositionScore = (float) 74.6;
				} else if (5 == position) {
					compositionScore = (float) 95.8;
				}
				// Example: position 5 gives 95.80, and with translateScore at 28.4 the total in
				// et_5 reads 124.20.
				String string = String.format("%.2f", compositionScore);
				et_3.setText(string);

				composition_all = translateScore + compositionScore;
				compositionText = String.format("%.2f", composition_all);
				et_5.setText(compositionText);

				editor_cet6.remove("composition_all");
				editor_cet6.remove("comprehensive_composition_position");
				editor_cet6.putInt("comprehensive_composition_position",
						position);
				editor_cet6.putFloat("composition_all", composition_all);
				editor_cet6.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		bt_comprehensive.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		bt_read.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Comprehensive6.this, Read6.class);
				// FLAG_ACTIVITY_CLEAR_TOP means that if Read6 is already in the task, the
				// activities above it, this one included, are finished and the task returns to it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		bt_lesson.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Comprehensive6.this, Lesson6.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		bt_all.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Comprehensive6.this, All6.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		// Button background color changed when pressed
		bt_comprehensive.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Pressed drawable on ACTION_DOWN, normal drawable on ACTION_UP; a cancelled or
				// other action leaves the background unchanged.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				// Returning false lets the button go on to handle the tap and call its click
				// listener.
				return false;
			}
		});

		bt_lesson.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});

		bt_read.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});

		bt_all.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});
	}

	// Choice of menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Loads the activity_main menu resource; returning true makes the menu visible.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_home:
			Intent intent1 = new Intent();
			intent1.setClass(this, MainActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			break;
		case R.id.menu_collect:
			Intent intent2 = new Intent();
			// The collect item leads to Collect6, again with FLAG_ACTIVITY_CLEAR_TOP.
			intent2.setClass(this, Collect6.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.menu_about:
			Intent intent3 = new Intent();
			intent3.setClass(this, About.class);
			intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3);
			break;
		// Exit empties every key in the cet6 file, commits before returning, then finishes the
		// activity.
		case R.id.menu_exit:
			// Clear shared_preferences
			preferences_cet6.edit().clear().commit();
			finish();
			break;
		}
		// super is called for every item, including after finish.
		return super.onMenuItemSelected(featureId, item);
	}

	// Back key clears the saved scores and closes the screen
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the cet6 file and finishes; afterwards the key, like any other, still goes
		// to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clear shared_preferences
			preferences_cet6.edit().clear().commit();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
