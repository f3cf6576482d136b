/*
 * Shows the start screen with two pictures. Tapping one starts the CET-4 listening screen Lesson,
 * and tapping the other starts the CET-6 one, Lesson6. Each tap uses a plain explicit Intent with
 * no extras. Both pictures are looked up after setContentView, so the listeners attach to views of
 * the inflated layout.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

/**
 * Start screen. One picture opens the CET-4 score screens, the other the CET-6 ones.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the framework rejects
		// window feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		ImageView iv_cet4 = (ImageView) findViewById(R.id.Iv_cet4);
		ImageView iv_cet6 = (ImageView) findViewById(R.id.Iv_cet6);
		iv_cet4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, Lesson.class);
				startActivity(intent);
			}
		});
		iv_cet6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, Lesson6.class);
				startActivity(intent);
			}
		});
	}
}
