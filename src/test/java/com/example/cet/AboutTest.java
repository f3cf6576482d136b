/*
 * Checks that the About item in the Lesson menu leads to an About screen whose layout holds
 * exactly the three about texts, in order. About is built from the intent that Lesson actually
 * started, so the test follows the real navigation.
 */
package com.example.cet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void menuOpensAboutWithItsThreeTexts() {
		Activity lesson = Robolectric.buildActivity(Lesson.class).setup().get();
		shadowOf(lesson).clickMenuItem(R.id.menu_about);
		Intent intent = shadowOf(lesson).getNextStartedActivity();

		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		// android.R.id.content is the frame that holds the inflated layout. Its first child is the
		// layout's root, whose direct children must be the three text views.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		int[] texts = { R.string.about1, R.string.about2, R.string.about3 };
		assertEquals(texts.length, page.getChildCount());
		for (int i = 0; i < texts.length; i++) {
			assertEquals(about.getString(texts[i]), ((TextView) page.getChildAt(i)).getText().toString());
		}
	}
}
