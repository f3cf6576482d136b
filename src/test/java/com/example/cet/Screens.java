package com.example.cet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Steps that the screen tests share: picking, reading fields, and the controls of a score screen. */
final class Screens {
	private Screens() {
	}

	/** The class name of the screen that the activity started last, or null. */
	static String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Picks a spinner position as a person would, and lets the screen lay out and react. */
	static void pick(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int position(Activity activity, int spinner) {
		return ((Spinner) activity.findViewById(spinner)).getSelectedItemPosition();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Picks each spinner's position and checks its weighted score, the total shown and stored, and
	 * that a new start of the screen restores the positions and the total. Returns the screen.
	 */
	static Activity checkScores(Class<? extends Activity> screen, String prefs, String totalKey, int totalField,
			String total, int[] spinners, int[] positions, int[] fields, String[] scores) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		for (int i = 0; i < spinners.length; i++) {
			pick(activity, spinners[i], positions[i]);
			assertEquals(scores[i], text(activity, fields[i]));
		}
		assertEquals(total, text(activity, totalField));
		SharedPreferences preferences = activity.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		assertEquals(Float.parseFloat(total), preferences.getFloat(totalKey, 0), 0.001f);

		Activity again = Robolectric.buildActivity(screen).setup().get();
		for (int i = 0; i < spinners.length; i++) {
			assertEquals(positions[i], position(again, spinners[i]));
		}
		assertEquals(total, text(again, totalField));
		return activity;
	}

	/**
	 * Checks a score screen's controls: the ad close button, the four section buttons (its own
	 * button starts nothing), the menu and Back.
	 */
	static void checkControls(Class<? extends Activity> screen, String prefs, int adContainer, int adClose,
			int[] sections, Class<?>[] targets, Class<?> records) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ViewGroup container = (ViewGroup) activity.findViewById(adContainer);
		View close = activity.findViewById(adClose);
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertEquals(0, container.getChildCount());

		for (int i = 0; i < sections.length; i++) {
			activity.findViewById(sections[i]).performClick();
			assertEquals(targets[i] == null ? null : targets[i].getName(), started(activity));
		}
		shadowOf(activity).clickMenuItem(R.id.menu_home);
		assertEquals(MainActivity.class.getName(), started(activity));
		shadowOf(activity).clickMenuItem(R.id.menu_collect);
		assertEquals(records.getName(), started(activity));
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		assertEquals(About.class.getName(), started(activity));

		SharedPreferences preferences = activity.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		preferences.edit().putFloat("lesson_all", 1f).commit();
		shadowOf(activity).clickMenuItem(R.id.menu_exit);
		assertTrue(activity.isFinishing());
		assertTrue(preferences.getAll().isEmpty());

		activity = Robolectric.buildActivity(screen).setup().get();
		preferences.edit().putFloat("lesson_all", 1f).commit();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		assertTrue(preferences.getAll().isEmpty());
	}
}
