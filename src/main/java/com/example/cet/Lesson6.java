/*
 * Runs a score calculator screen. Five spinners each pick a raw count for one section, and each
 * count is multiplied by a fixed weight to give that section's score in its own text box. A sixth
 * box shows the sum of the five. The section scores are fields shared by all five spinner
 * listeners, so each listener rebuilds the total from the latest values of every section. Each
 * spinner position and the total are saved in the private "cet6" preferences, and onCreate reads
 * the positions back; the back key and the exit menu item wipe that file.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager.ErrorCode;
import cn.domob.android.ads.DomobAdView;

import com.tencent.exmobwin.banner.TAdView;

public class Lesson6 extends Activity {
	/**
	 * Str_a and Str_all hold the two-decimal text last shown for the first section's score and for
	 * the total.
	 */
	String Str_a;
	private String Str_all;
	TAdView adView;
	Button domobClose;
	SharedPreferences.Editor editor_cet6;
	RelativeLayout mAcContainter;
	/**
	 * Created in onCreate and added to mAcContainter, then removed together with domobClose when
	 * the close button is tapped.
	 */
	DomobAdView mAdview320x50;

	SharedPreferences preferences_cet6;
	/**
	 * Current weighted score of each section. Each starts at 0, so the total is correct before
	 * every spinner has reported. Weights: a, b and c use 7.1, d uses 3.55, e uses 14.2.
	 */
	float float_a = 0, float_b = 0, float_c = 0, float_d = 0, float_e = 0;
	/**
	 * Each listener recomputes this as the full sum of the five scores rather than adjusting it by
	 * the change, then saves it under lesson_all.
	 */
	private float lesson_all = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView; once content is set, Android
		// refuses to change window features.
		super.onCreate(savedInstanceState);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lesson6);
		// 设置广告关闭按钮
		domobClose = (Button) findViewById(R.id.Bt_lesson_back6);
		mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer_lesson6);
		mAdview320x50 = new DomobAdView(this,
				"YOUR_DOMOB_PUBLISHER_ID", "320x50");// 代码中动态加载
		mAcContainter.addView(mAdview320x50);// 动态添加广告视图
		// 设置删除广告监听器
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {

			@Override
			public void onDomobLeaveApplication(DomobAdView arg0) {

			}

			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				// The close button is shown and wired only after an ad has actually arrived, so
				// while no ad is loaded there is nothing to close.
				domobClose.setVisibility(View.VISIBLE);
				domobClose.bringToFront();
				domobClose.setOnClickListener(new OnClickListener() {//删除广告以及退出按键
					public void onClick(View v) {
						// Both the banner and its button leave the container, and nothing adds
						// them back until the activity is created again.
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
			public void onDomobAdFailed(DomobAdView arg0,
					ErrorCode arg1) {

			}

			@Override
			public void onDomobAdClicked(DomobAdView arg0) {

			}
		});

		// 设置几个按键
		Button bt_read = (Button) findViewById(R.id.Bt_read6);
		Button bt_lesson = (Button) findViewById(R.id.Bt_lesson6);
		Button bt_comprehensive = (Button) findViewById(R.id.Bt_comprehensive6);
		Button bt_all = (Button) findViewById(R.id.Bt_all6);

		// 定义几个编辑文本和选择框，以输出结果
		final EditText et_1 = (EditText) findViewById(R.id.Et_lesson_shortconversion6);
		final EditText et_2 = (EditText) findViewById(R.id.Et_lesson_longconversion6);
		final EditText et_3 = (EditText) findViewById(R.id.Et_lesson_shortartcle6);
		final EditText et_4 = (EditText) findViewById(R.id.Et_lesson_fill6);
		final EditText et_5 = (EditText) findViewById(R.id.Et_lesson_sentence6);
		final EditText et_6 = (EditText) findViewById(R.id.Et_lesson_all6);
		Spinner sp1 = (Spinner) findViewById(R.id.Sn_lesson_shortconversion6);
		Spinner sp2 = (Spinner) findViewById(R.id.Sn_lesson_longconversion6);
		Spinner sp3 = (Spinner) findViewById(R.id.Sn_lesson_shortartcle6);
		Spinner sp4 = (Spinner) findViewById(R.id.Sn_lesson_fill6);
		Spinner sp5 = (Spinner) findViewById(R.id.Sn_lesson_sentence6);

		// 定义偏好，储存所选项
		preferences_cet6 = getSharedPreferences("cet6", MODE_PRIVATE);
		editor_cet6 = preferences_cet6.edit();

		// A missing key gives 0, the first spinner entry, as happens after the back key has
		// cleared the file. Selections are applied before the listeners are attached. Android
		// still reports the initial selection once layout runs, so restored positions also
		// recompute their scores.
		int position_1 = preferences_cet6.getInt(
				"lesson_shortconversition_position", 0);
		sp1.setSelection(position_1);

		int position_2 = preferences_cet6.getInt(
				"lesson_longconversition_position", 0);
		sp2.setSelection(position_2);

		int position_3 = preferences_cet6.getInt(
				"lesson_shortartcle_position", 0);
		sp3.setSelection(position_3);

		int position_4 = preferences_cet6.getInt("lesson_fill_position", 0);
		sp4.setSelection(position_4);

		int position_5 = preferences_cet6.getInt("lesson_sentence_position", 0);
		sp5.setSelection(position_5);

		// 设置下拉列表（spinner），并且获得这些下拉列表的值，然后设置监听器监听数值变化
		sp1.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Every spinner item must be a String holding a number. Any other item type fails
				// the cast, and text that is not a number makes parseFloat throw inside the
				// callback.
				String s1 = (String) parent.getItemAtPosition(position);
				float_a = Float.parseFloat(s1);// string2float
				// Example: item "20" gives 20 × 7.1 = 142.0, displayed as "142.00". The product is
				// computed in double and narrowed back to float.
				float_a = (float) (float_a * 7.1);// 计算这一题的得分数
				Str_a = String.format("%.2f", float_a);
				et_1.setText(Str_a);
				// Sections that have not reported yet still count as 0, so picking "20" here alone
				// shows a total of 142.00.
				lesson_all = float_a + float_b + float_c + float_d + float_e;
				Str_all = String.format("%.2f", lesson_all);
				et_6.setText(Str_all);
				// Only this spinner's position key and the total are rewritten; the positions
				// saved by the other spinners stay as they were.
				editor_cet6.remove("lesson_all");
				editor_cet6.remove("lesson_shortconversition_position");
				editor_cet6.putInt("lesson_shortconversition_position",
						position);
				editor_cet6.putFloat("lesson_all", lesson_all);
				editor_cet6.commit();
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		sp2.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String s1 = (String) parent.getItemAtPosition(position);
				float_b = Float.parseFloat(s1);
				// Same weight as the first spinner, so the same item value gives the same score in
				// either section.
				float_b = (float) (float_b * 7.1);
				String str_b = String.format("%.2f", float_b);
				et_2.setText(str_b);
				lesson_all = float_a + float_b + float_c + float_d + float_e;
				Str_all = String.format("%.2f", lesson_all);
				et_6.setText(Str_all);
				editor_cet6.remove("lesson_all");
				editor_cet6.remove("lesson_longconversition_position");
				editor_cet6.putInt("lesson_longconversition_position",
						position);
				editor_cet6.putFloat("lesson_all", lesson_all);
				editor_cet6.commit();
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		sp3.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String s1 = (String) parent.getItemAtPosition(position);
				float_c = Float.parseFloat(s1);
				// Example: item "15" gives 15 × 7.1 = 106.5, displayed as "106.50".
				float_c = (float) (float_c * 7.1);
				String str_c = String.format("%.2f", float_c);
				et_3.setText(str_c);
				lesson_all = float_a + float_b + float_c + float_d + float_e;
				Str_all = String.format("%.2f", lesson_all);
				et_6.setText(Str_all);
				editor_cet6.remove("lesson_all");
				editor_cet6.remove("lesson_shortartcle_position");
				editor_cet6.putInt("lesson_shortartcle_position",
						position);
				editor_cet6.putFloat("lesson_all", lesson_all);
				editor_cet6.commit();
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		sp4.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String s1 = (String) parent.getItemAtPosition(position);
				float_d = Float.parseFloat(s1);
				// Half the weight of the first three sections: item "10" gives 10 × 3.55 = 35.5,
				// displayed as "35.50".
				float_d = (float) (float_d * 3.55);
				String str_d = String.format("%.2f", float_d);
				et_4.setText(str_d);
				lesson_all = float_a + float_b + float_c + float_d + float_e;
				Str_all = String.format("%.2f", lesson_all);
				et_6.setText(Str_all);
				editor_cet6.remove("lesson_all");
				editor_cet6.remove("lesson_fill_position");
				editor_cet6.putInt("lesson_fill_position", position);
				editor_cet6.putFloat("lesson_all", lesson_all);
				editor_cet6.commit();
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		sp5.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String s1 = (String) parent.getItemAtPosition(position);
				float_e = Float.parseFloat(s1);
				// Double the weight of the first three sections: item "5" gives 5 × 14.2 = 71.0,
				// displayed as "71.00".
				float_e = (float) (float_e * 14.2);
				String str_e = String.format("%.2f", float_e);
				et_5.setText(str_e);
				lesson_all = float_a + float_b + float_c + float_d + float_e;
				Str_all = String.format("%.2f", lesson_all);
				et_6.setText(Str_all);
				editor_cet6.remove("lesson_all");
				editor_cet6.remove("lesson_sentence_position");
				editor_cet6.putInt("lesson_sentence_position", position);
				editor_cet6.putFloat("lesson_all", lesson_all);
				editor_cet6.commit();
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// 设置几个监听器监听按键动作
		bt_lesson.setOnClickListener(new OnClickListener() {
			// A tap does nothing here; the only visible response is the touch feedback set further
			// down.
			public void onClick(View v) {
			}
		});

		bt_read.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Lesson6.this, Read6.class);
				// With CLEAR_TOP, if Read6 is already in the task, everything above it is closed
				// rather than another copy being stacked on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		bt_comprehensive.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Lesson6.this, Comprehensive6.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		bt_all.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Lesson6.this, All6.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		/*
		 * 设置按键动画效果，按下变色
		 */
		bt_comprehensive.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Switches to the pressed drawable on down and back on up. Returning false leaves
				// the touch unconsumed, so the button's click listener still fires.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}

		});

		bt_lesson.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}

		});

		bt_read.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}

		});

		bt_all.setOnTouchListener(new OnTouchListener() {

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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		// Each navigation entry uses the same CLEAR_TOP launch as the buttons, so repeated trips
		// do not pile up screens.
		case R.id.menu_collect:
			Intent intent = new Intent();
			intent.setClass(this, Collect6.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.menu_home:
			Intent i = new Intent();
			i.setClass(this, MainActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
		case R.id.menu_about:
			Intent j = new Intent();
			j.setClass(this, About.class);
			j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(j);
			break;
		case R.id.menu_exit:
			// finish only marks the activity to close, so the clear below still runs. It wipes
			// every key in cet6, and the next visit starts with every spinner at position 0.
			this.finish();
			preferences_cet6.edit().clear().commit();
			break;
		}
		// Every case, including exit, still passes the item on to the superclass.
		return super.onMenuItemSelected(featureId, item);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted; it finishes and clears before the superclass also
		// handles it, and every other key goes straight to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish(); // finish当前Activity
			// 每次都清空所保存的记录
			preferences_cet6.edit().clear().commit();
		}
		return super.onKeyDown(keyCode, event);
	}
}
