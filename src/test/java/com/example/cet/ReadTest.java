/*
 * Checks the reading screens of both levels. With each of the three sections at its top count,
 * they score 71.00, 71.00 and 106.50, which comes to 248.50, stored under "read_all".
 */
package com.example.cet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading: the top count of each section gives its full points, 248.5 in all. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {
	@Test
	public void readScores() {
		Screens.checkScores(Read.class, "cet4", "read_all", R.id.Et_read_all, "248.50",
				new int[] { R.id.Sn_read_rapid, R.id.Sn_read_fill, R.id.Sn_read_careful },
				new int[] { 10, 10, 10 },
				new int[] { R.id.Et_read_rapid, R.id.Et_read_fill, R.id.Et_read_careful },
				new String[] { "71.00", "71.00", "106.50" });
	}

	@Test
	public void read6Scores() {
		Screens.checkScores(Read6.class, "cet6", "read_all", R.id.Et_read_all6, "248.50",
				new int[] { R.id.Sn_read_rapid6, R.id.Sn_read_fill6, R.id.Sn_read_careful6 },
				new int[] { 10, 5, 10 },
				new int[] { R.id.Et_read_rapid6, R.id.Et_read_fill6, R.id.Et_read_careful6 },
				new String[] { "71.00", "71.00", "106.50" });
	}

	@Test
	public void readControls() {
		// The null entry is the reading button on its own screen.
		Screens.checkControls(Read.class, "cet4", R.id.adcontainer_read, R.id.Bt_read_back,
				new int[] { R.id.Bt_lesson, R.id.Bt_read, R.id.Bt_comprehensive, R.id.Bt_all },
				new Class<?>[] { Lesson.class, null, Comprehensive.class, All.class }, Collect.class);
	}

	@Test
	public void read6Controls() {
		Screens.checkControls(Read6.class, "cet6", R.id.adcontainer_read6, R.id.Bt_read_back6,
				new int[] { R.id.Bt_lesson6, R.id.Bt_read6, R.id.Bt_comprehensive6, R.id.Bt_all6 },
				new Class<?>[] { Lesson6.class, null, Comprehensive6.class, All6.class }, Collect6.class);
	}
}
