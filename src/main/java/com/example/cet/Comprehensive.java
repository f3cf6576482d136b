/*
 * Turns the choices of three spinners into scores, shows them and a running total in text fields,
 * and saves the chosen positions and totals to the private "cet4" preferences file. onCreate does
 * all the wiring: it adds a 320x50 Domob banner whose close button appears once an ad arrives,
 * restores the saved spinner positions, then attaches the listeners. The second and third
 * listeners share translateScore and compositionScore and each rebuilds their sum, so the total
 * holds whichever spinner changes last. The back key and the exit menu item wipe the file before
 * finishing, so a later launch starts each spinner at position 0.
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

public class Comprehensive extends Activity {
	TAdView adView;
	// float variable type
	float compositionScore = 0;
	/**
	 * First spinner's item times 3.55, set by the first listener and saved under protype_all.
	 */
	float protypeScore = 0;
	float composition_all = 0;
	float protype_all = 0;
	/**
	 * Second spinner's item times 7.1; stays 0 until that spinner reports a selection, and the
	 * third listener reads it when rebuilding the sum.
	 */
	float translateScore = 0;
	// String variable type
	private String compositionText;
	private String protypeText;
	// Shared_preferences
	SharedPreferences preferences_cet4;
	/**
	 * Created once in onCreate and shared by all three spinner listeners, each of which commits
	 * its own changes before returning.
	 */
	SharedPreferences.Editor editor_cet4;

	Button domobClose;
	RelativeLayout mAcContainter;
	DomobAdView mAdview320x50;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comprehensive);
		domobClose = (Button) findViewById(R.id.Bt_composition_back);
		mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer_composition);
		mAdview320x50 = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
				"320x50");
		mAcContainter.addView(mAdview320x50);
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {

			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				// Show the close button once an ad is loaded
				domobClose.setVisibility(View.VISIBLE);
				domobClose.bringToFront();
				domobClose.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Removing both views takes the banner off this screen for the rest of
						// this activity instance; nothing here adds it back.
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

		bt_read = (Button) findViewById(R.id.Bt_read);
		bt_lesson = (Button) findViewById(R.id.Bt_lesson);
		bt_all = (Button) findViewById(R.id.Bt_all);
		bt_comprehensive = (Button) findViewById(R.id.Bt_comprehensive);

		// EditText variable
		final EditText et_1 = (EditText) findViewById(R.id.Et_comprehensive_protype);
		final EditText et_2 = (EditText) findViewById(R.id.Et_comprehensive_translate);
		final EditText et_3 = (EditText) findViewById(R.id.Et_comprehensive_composition);
		final EditText et_4 = (EditText) findViewById(R.id.Et_comprehensive_all);
		final EditText et_5 = (EditText) findViewById(R.id.Et_composition_all);
		// Spinner variable
		final Spinner sp1 = (Spinner) findViewById(R.id.Sn_comprehensive_protype);
		final Spinner sp2 = (Spinner) findViewById(R.id.Sn_comprehensive_translate);
		final Spinner sp3 = (Spinner) findViewById(R.id.Sn_comprehensive_composition);

		// Get the information from cet4 Shared_preferences
		preferences_cet4 = getSharedPreferences("cet4", MODE_PRIVATE);
		editor_cet4 = preferences_cet4.edit();

		// Add saved data from shared preferences for spinners (choice of
		// composition, protype, translation)
		int position_1 = preferences_cet4
				.getInt("comprehensive_protype_position", 0);
		// getInt falls back to 0 when a key is missing, which is the state after the back key or
		// exit item has cleared the file.
		sp1.setSelection(position_1);
		int position_2 = preferences_cet4.getInt(
				"comprehensive_translate_position", 0);
		sp2.setSelection(position_2);
		int position_3 = preferences_cet4.getInt(
				"comprehensive_composition_position", 0);
		sp3.setSelection(position_3);

		// Set spinner selected event listener
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter's items must be strings holding numbers: any other item fails the
				// cast, and non-numeric text makes Float.parseFloat throw NumberFormatException.
				String str = (String) parent.getItemAtPosition(position);
				protypeScore = Float.parseFloat(str);
				// The product is computed as a double and narrowed to float; an item of "10" gives
				// 35.5, shown below as 35.50.
				protypeScore = (float) (3.55 * protypeScore);
				// Without a Locale argument, %.2f rounds to two decimals in the device's default
				// locale, so the decimal mark may be a comma.
				String string = String.format("%.2f", protypeScore);
				et_1.setText(string);
				et_4.setText(string);
				// Each key is removed and then put in the same editor; the put replaces the
				// pending removal, so commit stores the new value.
				editor_cet4.remove("protype_all");
				editor_cet4.remove("comprehensive_protype_position");
				editor_cet4.putInt("comprehensive_protype_position", position);
				editor_cet4.putFloat("protype_all", protypeScore);
				editor_cet4.commit();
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
				// Example: an item of "5" gives 5 × 7.1 = 35.5, displayed as 35.50.
				translateScore = (float) (7.1 * translateScore);
				String string = String.format("%.2f", translateScore);
				et_2.setText(string);
				// Takes whatever compositionScore the third listener last set, or 0 if it has not
				// run; with 35.5 and 42.0 the total is 77.5, shown as 77.50.
				composition_all = translateScore + compositionScore;
				compositionText = String.format("%.2f", composition_all);
				et_5.setText(compositionText);
				// The third listener writes the same composition_all key from the same two fields,
				// so the stored sum agrees whichever ran last.
				editor_cet4.remove("composition_all");
				editor_cet4.remove("comprehensive_translate_position");
				editor_cet4.putInt("comprehensive_translate_position", position);
				editor_cet4.putFloat("composition_all", composition_all);
				editor_cet4.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Here the item text is not read: only the position picks the score, so positions 0 to
			// 5 map to the values below and any higher position matches no branch and keeps the
			// previous compositionScore.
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
				// Example: position 3 gives 63.90, and with translateScore at 35.5 the total shown
				// in et_5 becomes 99.40.
				String string = String.format("%.2f", compositionScore);
				et_3.setText(string);
				composition_all = translateScore + compositionScore;
				compositionText = String.format("%.2f", composition_all);
				et_5.setText(compositionText);
				editor_cet4.remove("composition_all");
				editor_cet4.remove("comprehensive_composition_position");
				editor_cet4.putInt("comprehensive_composition_position",
						position);
				editor_cet4.putFloat("composition_all", composition_all);
				editor_cet4.commit();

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
				// No FLAG_ACTIVITY_CLEAR_TOP is set here, unlike the two buttons below, so
				// activities above an existing Read instance are not finished.
				intent.setClass(Comprehensive.this, Read.class);
				startActivity(intent);
			}
		});

		bt_lesson.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Comprehensive.this, Lesson.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, if Lesson is already in the task, the activities
				// above it, this one included, are finished so the task returns to it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		bt_all.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Comprehensive.this, All.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		// Button background color changed when pressed
		bt_comprehensive.setOnTouchListener(new Button.OnTouchListener() {

			// ACTION_DOWN swaps in the pressed drawable and ACTION_UP restores the normal one; any
			// other action, including a cancel, leaves the background as it is.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				// Returning false leaves the event unconsumed, so the button still sees the tap
				// and runs its click listener.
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
		// Items come from the activity_main menu resource; returning true lets the menu be shown.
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
			intent2.setClass(this, Collect.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.menu_about:
			Intent intent3 = new Intent();
			intent3.setClass(this, About.class);
			intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3);
			break;
		// clear() removes every key in the cet4 file, and commit finishes writing before finish is
		// called.
		case R.id.menu_exit:
			// Clear shared_preferences
			preferences_cet4.edit().clear().commit();
			finish();
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	// Back key clears the saved scores and closes the screen
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; it clears the file and finishes, and like every other
		// key is then passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clear shared_preferences
			preferences_cet4.edit().clear().commit();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
