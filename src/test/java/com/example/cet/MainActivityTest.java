/*
 * Checks that the manifest's launcher intent resolves to MainActivity and that its two pictures
 * start Lesson and Lesson6. started takes the next started intent off the queue, so the two clicks
 * are checked one after the other without mixing.
 */
package com.example.cet;

import static com.example.cet.Screens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherOpensTheCet4AndCet6Screens() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		main.findViewById(R.id.Iv_cet4).performClick();
		assertEquals(Lesson.class.getName(), started(main));
		main.findViewById(R.id.Iv_cet6).performClick();
		assertEquals(Lesson6.class.getName(), started(main));
	}
}
