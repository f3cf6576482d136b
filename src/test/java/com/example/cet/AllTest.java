/*
 * Puts both total screens, All and All6, through the same checks. Section totals seeded in
 * SharedPreferences must show with two decimals, along with their sum. Two saves must add two rows
 * to the screen's table in my.db, and share must wrap a text/plain message in a chooser. The
 * control tests reuse Screens.checkControls, with null where a section button belongs to the
 * screen itself and starts nothing.
 */
package com.example.cet;

import static com.example.cet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The total screens show the stored section totals, save them into my.db and share them. */
@RunWith(RobolectricTestRunner.class)
public class AllTest {
	/**
	 * fields: lesson, read, comprehensive, composition, total; then the remark, save and share
	 * controls.
	 */
	private static void check(Class<? extends Activity> screen, String prefs, String table, String paper,
			int[] fields, int remark, int save, int share) {
		// The four totals are written before the activity is built, so the screen reads them
		// during setup. commit makes the write finish before the next line. The key "protype_all"
		// holds the comprehensive total shown in the third field.
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putFloat("lesson_all", 200.5f)
				.putFloat("read_all", 180f).putFloat("protype_all", 50f).putFloat("composition_all", 100.25f)
				.commit();
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// 200.5 + 180 + 50 + 100.25 = 530.75, which the fifth field shows with two decimals.
		String[] shown = { "200.50", "180.00", "50.00", "100.25", "530.75" };
		for (int i = 0; i < fields.length; i++) {
			assertEquals(shown[i], text(activity, fields[i]));
		}

		((EditText) activity.findViewById(remark)).setText("first");
		// Two saves with different remarks check that each click inserts a new row and reads the
		// remark at the moment of the click.
		activity.findViewById(save).performClick();
		((EditText) activity.findViewById(remark)).setText("second");
		activity.findViewById(save).performClick();
		// my.db sits in the app's files directory, and flag 0 opens it for reading and writing.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getFilesDir() + "/my.db", null, 0);
		Cursor rows = db.rawQuery("select * from " + table, null);
		assertEquals(2, rows.getCount());
		rows.moveToLast();
		// The first two columns are skipped (i + 2). From the third column on come the total, the
		// four section totals and the remark, all compared as text with two decimals.
		String[] saved = { "530.75", "200.50", "180.00", "50.00", "100.25", "second" };
		for (int i = 0; i < saved.length; i++) {
			assertEquals(saved[i], rows.getString(i + 2));
		}
		rows.close();
		db.close();

		activity.findViewById(share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real message is the chooser's EXTRA_INTENT. Its text must name the level (四级 or 六级)
		// and then give the total and the sections in this order.
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", shared.getType());
		String message = shared.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(message, message.contains(paper + "模拟的成绩为总分：530.75;听力：200.50;阅读：180.00;综合：50.00;作文和翻译：100.25"));
	}

	@Test
	public void allShowsSavesAndShares() {
		check(All.class, "cet4", "news_inf", "四级",
				new int[] { R.id.Tv_all_lesson, R.id.Tv_all_read, R.id.Tv_all_comprehensive, R.id.Tv_all_composition,
						R.id.Tv_all },
				R.id.Et_remark, R.id.Bt_save, R.id.Bt_collectbox);
	}

	@Test
	public void all6ShowsSavesAndShares() {
		check(All6.class, "cet6", "news_inf6", "六级",
				new int[] { R.id.Tv_all_lesson6, R.id.Tv_all_read6, R.id.Tv_all_comprehensive6,
						R.id.Tv_all_composition6, R.id.Tv_all6 },
				R.id.Et_remark6, R.id.Bt_save6, R.id.Bt_collectbox6);
	}

	@Test
	public void allControls() {
		// The null entry is the total button of the total screen itself, which starts nothing.
		Screens.checkControls(All.class, "cet4", R.id.adcontainer, R.id.Bt_all_back,
				new int[] { R.id.Bt_lesson, R.id.Bt_read, R.id.Bt_comprehensive, R.id.Bt_all },
				new Class<?>[] { Lesson.class, Read.class, Comprehensive.class, null }, Collect.class);
	}

	@Test
	public void all6Controls() {
		Screens.checkControls(All6.class, "cet6", R.id.adcontainer6, R.id.Bt_all_back6,
				new int[] { R.id.Bt_lesson6, R.id.Bt_read6, R.id.Bt_comprehensive6, R.id.Bt_all6 },
				new Class<?>[] { Lesson6.class, Read6.class, Comprehensive6.class, null }, Collect6.class);
	}
}
