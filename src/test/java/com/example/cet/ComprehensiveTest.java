/*
 * Checks the comprehensive screens of both levels. It picks 20 for cloze, 5 for translation and
 * composition grade 5, then checks each weighted score, the composition total, and the
 * comprehensive total that is shown and stored under "protype_all". It then walks through every
 * composition grade and checks that the composition total always equals the translation score plus
 * that grade's fixed score.
 */
package com.example.cet;

import static com.example.cet.Screens.pick;
import static com.example.cet.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cloze and translation are weighted counts; the composition grades map by position to fixed
 * scores, added to the translation score.
 */
@RunWith(RobolectricTestRunner.class)
public class ComprehensiveTest {
	/**
	 * Fixed composition scores by spinner position. Position 0 scores nothing and position 5 gives
	 * the top score, 95.80.
	 */
	private static final String[] GRADES = { "0.00", "20.60", "42.00", "63.90", "74.60", "95.80" };

	/** spinners and fields: cloze, translation, composition. */
	private static void check(Class<? extends Activity> screen, String prefs, int[] spinners, int[] fields,
			int compositionAll, int comprehensiveAll) {
		// Cloze 20 gives 71.00 (3.55 per item) and translation 5 gives 35.50 (7.10 per item). The
		// total stored under "composition_all" is 131.30, which is 35.50 for translation plus
		// 95.80 for composition.
		Activity activity = Screens.checkScores(screen, prefs, "composition_all", compositionAll, "131.30", spinners,
				new int[] { 20, 5, 5 }, fields, new String[] { "71.00", "35.50", "95.80" });
		// The comprehensive total holds only the cloze score, 71.00, and it is kept as a float
		// under "protype_all".
		assertEquals("71.00", text(activity, comprehensiveAll));
		assertEquals(71f, activity.getSharedPreferences(prefs, 0).getFloat("protype_all", 0), 0.001f);
		for (int position = 0; position < GRADES.length; position++) {
			pick(activity, spinners[2], position);
			assertEquals(GRADES[position], text(activity, fields[2]));
			// For example, at position 3 the total is 35.5 + 63.9 = 99.40, formatted to two
			// decimals to match the screen.
			assertEquals(String.format("%.2f", 35.5f + Float.parseFloat(GRADES[position])),
					text(activity, compositionAll));
		}
	}

	@Test
	public void comprehensiveScores() {
		check(Comprehensive.class, "cet4",
				new int[] { R.id.Sn_comprehensive_protype, R.id.Sn_comprehensive_translate,
						R.id.Sn_comprehensive_composition },
				new int[] { R.id.Et_comprehensive_protype, R.id.Et_comprehensive_translate,
						R.id.Et_comprehensive_composition },
				R.id.Et_composition_all, R.id.Et_comprehensive_all);
	}

	@Test
	public void comprehensive6Scores() {
		check(Comprehensive6.class, "cet6",
				new int[] { R.id.Sn_comprehensive_protype6, R.id.Sn_comprehensive_translate6,
						R.id.Sn_comprehensive_composition6 },
				new int[] { R.id.Et_comprehensive_protype6, R.id.Et_comprehensive_translate6,
						R.id.Et_comprehensive_composition6 },
				R.id.Et_composition_all6, R.id.Et_comprehensive_all6);
	}

	@Test
	public void comprehensiveControls() {
		// The null entry is the comprehensive button on its own screen.
		Screens.checkControls(Comprehensive.class, "cet4", R.id.adcontainer_composition, R.id.Bt_composition_back,
				new int[] { R.id.Bt_lesson, R.id.Bt_read, R.id.Bt_comprehensive, R.id.Bt_all },
				new Class<?>[] { Lesson.class, Read.class, null, All.class }, Collect.class);
	}

	@Test
	public void comprehensive6Controls() {
		Screens.checkControls(Comprehensive6.class, "cet6", R.id.adcontainer_composition6,
				R.id.Bt_composition_back6,
				new int[] { R.id.Bt_lesson6, R.id.Bt_read6, R.id.Bt_comprehensive6, R.id.Bt_all6 },
				new Class<?>[] { Lesson6.class, Read6.class, null, All6.class }, Collect6.class);
	}
}
