package com.example.cet;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows what the app does, how to use it and how the 710 points are split.
 */
public class About extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
	}
}
