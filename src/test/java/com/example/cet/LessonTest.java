/*
 * Checks the listening screens of both levels. It picks the top count in each of the five sections
 * and compares each weighted score and the 248.50 total, which is stored under "lesson_all" in
 * that level's preferences. Both levels use the same counts and scores. The control tests check
 * the section buttons, the menu and Back through Screens.checkControls.
 */
package com.example.cet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Listening: the top count of each section gives its full points, 248.5 in all. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	/**
	 * The first three sections score 7.10 per item: 8 × 7.1 = 56.80, 7 × 7.1 = 49.70 and 10 × 7.1
	 * = 71.00. Fill scores 3.55 per item (8 × 3.55 = 28.40) and sentence scores 14.20 per item (3
	 * × 14.2 = 42.60). The five add up to 248.50.
	 */
	private static final int[] TOP = { 8, 7, 10, 8, 3 };
	private static final String[] FULL = { "56.80", "49.70", "71.00", "28.40", "42.60" };

	@Test
	public void lessonScores() {
		Screens.checkScores(Lesson.class, "cet4", "lesson_all", R.id.Et_lesson_all, "248.50",
				new int[] { R.id.Sn_lesson_shortconversion, R.id.Sn_lesson_longconversion,
						R.id.Sn_lesson_shortartcle, R.id.Sn_lesson_fill, R.id.Sn_lesson_sentence },
				TOP,
				new int[] { R.id.Et_lesson_shortconversion, R.id.Et_lesson_longconversion,
						R.id.Et_lesson_shortartcle, R.id.Et_lesson_fill, R.id.Et_lesson_sentence },
				FULL);
	}

	@Test
	public void lesson6Scores() {
		Screens.checkScores(Lesson6.class, "cet6", "lesson_all", R.id.Et_lesson_all6, "248.50",
				new int[] { R.id.Sn_lesson_shortconversion6, R.id.Sn_lesson_longconversion6,
						R.id.Sn_lesson_shortartcle6, R.id.Sn_lesson_fill6, R.id.Sn_lesson_sentence6 },
				TOP,
				new int[] { R.id.Et_lesson_shortconversion6, R.id.Et_lesson_longconversion6,
						R.id.Et_lesson_shortartcle6, R.id.Et_lesson_fill6, R.id.Et_lesson_sentence6 },
				FULL);
	}

	@Test
	public void lessonControls() {
		// The null entry is the listening button on its own screen.
		Screens.checkControls(Lesson.class, "cet4", R.id.adcontainer_lesson, R.id.Bt_lesson_back,
				new int[] { R.id.Bt_lesson, R.id.Bt_read, R.id.Bt_comprehensive, R.id.Bt_all },
				new Class<?>[] { null, Read.class, Comprehensive.class, All.class }, Collect.class);
	}

	@Test
	public void lesson6Controls() {
		Screens.checkControls(Lesson6.class, "cet6", R.id.adcontainer_lesson6, R.id.Bt_lesson_back6,
				new int[] { R.id.Bt_lesson6, R.id.Bt_read6, R.id.Bt_comprehensive6, R.id.Bt_all6 },
				new Class<?>[] { null, Read6.class, Comprehensive6.class, All6.class }, Collect6.class);
	}
}
