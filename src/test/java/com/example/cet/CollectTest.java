/*
 * Exercises the record lists Collect and Collect6 with rows saved through the total screens. Each
 * list shows a header row first, then one row per record. A long press on a record asks for
 * confirmation: the positive button deletes the record and starts the same list again, and the
 * negative button leaves everything as it is. A second pair of tests goes to the other level's
 * list and comes back through pause, stop, restart and resume before deleting.
 */
package com.example.cet;

import static com.example.cet.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The record lists show what the total screens saved, and delete a record after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
	/**
	 * Ids of the eight cells of a list row, in column order. The same ids are looked up in rows of
	 * both lists.
	 */
	private static final int[] CELLS = { R.id.text1_6, R.id.text2_6, R.id.text3_6, R.id.text4_6, R.id.text5_6,
			R.id.text6_6, R.id.text7_6, R.id.text8_6 };

	/** Saves one record with this remark through the total screen. */
	private static void save(Class<? extends Activity> all, int remark, int save, String text) {
		Activity screen = Robolectric.buildActivity(all).setup().get();
		((EditText) screen.findViewById(remark)).setText(text);
		screen.findViewById(save).performClick();
	}

	private static ListView list(Activity records) {
		// Idling the main looper lets the list lay out its rows, so getChildAt can find them after
		// the list is built or changed.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) records.findViewById(R.id.listview);
	}

	private static String cell(Activity records, int row, int column) {
		// As the header check below shows, column 0 is the row number, 1 the date, 2 the total and
		// 7 the remark.
		return ((TextView) list(records).getChildAt(row).findViewById(CELLS[column])).getText().toString();
	}

	/** Long-presses a row and answers the dialog, if one shows, with the given button. */
	private static void longPress(Activity records, int row, int answer) {
		// The reset keeps getLatestAlertDialog from returning a dialog left over from an earlier
		// press. An answer of 0 means no dialog may appear, which is how the header row is
		// checked.
		ShadowAlertDialog.reset();
		list(records).getChildAt(row).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (answer == 0) {
			assertNull(dialog);
		} else {
			dialog.getButton(answer).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void checkListAndDelete(Class<? extends Activity> all, int remark, int save,
			Class<? extends Activity> records) {
		// No section scores are seeded in this test, so each saved record has a total of 0.00, as
		// checked below.
		save(all, remark, save, "first");
		save(all, remark, save, "second");
		Activity screen = Robolectric.buildActivity(records).setup().get();
		String[] header = { " ", "日期", "总成绩", "听力", "阅读", "综合", "作文翻译", "备注" };
		for (int column = 0; column < header.length; column++) {
			assertEquals(header[column], cell(screen, 0, column));
		}
		// The header plus the two records gives a count of 3.
		assertEquals(3, list(screen).getCount());
		assertEquals("1", cell(screen, 1, 0));
		// The date reads year.month.day hour:minute. Month, day, hour and minute may each have one
		// or two digits.
		assertTrue(cell(screen, 1, 1).matches("\\d{4}\\.\\d{1,2}\\.\\d{1,2} \\d{1,2}:\\d{1,2}"));
		assertEquals("0.00", cell(screen, 1, 2));
		assertEquals("first", cell(screen, 1, 7));

		longPress(screen, 0, 0);
		// Cancelling must not start anything.
		longPress(screen, 1, DialogInterface.BUTTON_NEGATIVE);
		assertNull(started(screen));
		longPress(screen, 1, DialogInterface.BUTTON_POSITIVE);
		// A confirmed delete starts the same list class again. Building from that intent shows the
		// rows that are left.
		Intent again = shadowOf(screen).getNextStartedActivity();
		assertEquals(records.getName(), again.getComponent().getClassName());
		Activity rebuilt = Robolectric.buildActivity(records, again).setup().get();
		// The header plus one record remains. "first" was in row 1 and is gone, so "second" moves
		// up to row 1.
		assertEquals(2, list(rebuilt).getCount());
		assertEquals("second", cell(rebuilt, 1, 7));
	}

	/** Leaves for the other list and comes back, then deletes: the database must still be open. */
	private static void checkOtherListAndReturn(Class<? extends Activity> all, int remark, int save,
			Class<? extends Activity> records, int button, Class<?> other) {
		save(all, remark, save, "kept");
		// The controller is kept so that the screen can go through the lifecycle steps it would
		// take when the user leaves for the other list and comes back.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(records).setup();
		Activity screen = controller.get();
		screen.findViewById(button).performClick();
		assertEquals(other.getName(), started(screen));
		controller.pause().stop().restart().resume();

		longPress(screen, 1, DialogInterface.BUTTON_POSITIVE);
		Activity rebuilt = Robolectric.buildActivity(records, shadowOf(screen).getNextStartedActivity()).setup().get();
		// Deleting the only saved record leaves just the header.
		assertEquals(1, list(rebuilt).getCount());
	}

	@Test
	public void collectListsAndDeletesRecords() {
		checkListAndDelete(All.class, R.id.Et_remark, R.id.Bt_save, Collect.class);
	}

	@Test
	public void collect6ListsAndDeletesRecords() {
		checkListAndDelete(All6.class, R.id.Et_remark6, R.id.Bt_save6, Collect6.class);
	}

	@Test
	public void collectDeletesAfterReturningFromCollect6() {
		// button6 on Collect leads to Collect6, and button4 on Collect6 leads back to Collect.
		checkOtherListAndReturn(All.class, R.id.Et_remark, R.id.Bt_save, Collect.class, R.id.button6, Collect6.class);
	}

	@Test
	public void collect6DeletesAfterReturningFromCollect() {
		checkOtherListAndReturn(All6.class, R.id.Et_remark6, R.id.Bt_save6, Collect6.class, R.id.button4, Collect.class);
	}
}
