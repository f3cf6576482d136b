/*
 * Shows the four section scores kept in the private preferences file "cet4" and their two-decimal
 * total. The user can store that result with a time stamp and a remark in a local SQLite table,
 * share it as text, or open the Read, Comprehensive and Lesson screens. onCreate does all setup.
 * It reads and formats the scores once into string fields, which the save and share listeners
 * later read, so both use what was shown at creation. The database handle opened there is shared
 * with the save listener and closed in onDestroy, and leaving by the back key or the exit menu
 * item clears every stored score.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.tencent.exmobwin.banner.TAdView;

import java.util.Calendar;

public class All extends Activity{
	 SharedPreferences preferences_cet4;
	 Editor editor_cet4;
	 /**
	  * Two-decimal text of each section score and of their sum, set once in onCreate and reused by
	  * the save and share listeners.
	  */
	 String lesson_all,all,read_all,comprehensive_all,composition_all;
	/**
	 * Raw section scores read from preferences; a missing key or a failed read leaves the value at
	 * 0.
	 */
	float float_lesson=0,
			float_read=0,
			float_comprehensive=0,
	 		float_composition=0,
	 		float_all=0;
	/**
	 * Opened in onCreate, written by the save listener, closed in onDestroy.
	 */
	SQLiteDatabase db4;
	TAdView adView;
	DomobAdView mAdview320x50;
	Button domobClose;
	RelativeLayout mAcContainter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Has to run before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);   // 窗口无Title
		setContentView(R.layout.all);
		
		
		
		// Looked up before the ad view is built, because the ad callback below makes this button
		// visible and gives it its click handler.
		domobClose = (Button) findViewById(R.id.Bt_all_back);
	
		//广告显示
		mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer);
		mAdview320x50 = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
		// The ad view goes into the same container that the close handler later removes it from.
		mAcContainter.addView(mAdview320x50);
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {
		
			
			@Override
			public void onDomobLeaveApplication(DomobAdView arg0) {
				
			}
			
			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				// 广告加载后显示关闭按钮
				domobClose.setVisibility(View.VISIBLE);
				domobClose.bringToFront();
				domobClose.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Removing both views drops the ad and its close button from the layout
						// for the rest of this activity's life.
						mAcContainter.removeView(mAdview320x50);
						mAcContainter.removeView(domobClose);
					}
				});
			}
			
			@Override
			public void onDomobAdOverlayPresented(DomobAdView arg0) {
				
			}
			
			@Override
			public void onDomobAdOverlayDismissed(DomobAdView arg0) {
				
			}
			
			@Override
			public void onDomobAdFailed(DomobAdView arg0, DomobAdManager.ErrorCode arg1) {
				
			}
			
			@Override
			public void onDomobAdClicked(DomobAdView arg0) {
				
			}
		});



		// The calendar is set to the time of each click before a save reads it.
		final Calendar c=Calendar.getInstance(); 
		preferences_cet4=getSharedPreferences("cet4",Context.MODE_PRIVATE);
		editor_cet4 =preferences_cet4.edit(); 
		
		final Button bt_read=(Button)findViewById(R.id.Bt_read);
		Button bt_all=(Button)findViewById(R.id.Bt_all);
		Button bt_comprehensive=(Button)findViewById(R.id.Bt_comprehensive);  
		Button bt_lesson=(Button)findViewById(R.id.Bt_lesson);  
		Button bt_save=(Button)findViewById(R.id.Bt_save);
		Button bt_collect=(Button)findViewById(R.id.Bt_collectbox);
		TextView tv_1=(TextView)findViewById(R.id.Tv_all_lesson);
		TextView tv_2=(TextView)findViewById(R.id.Tv_all_read);
		TextView tv_3=(TextView)findViewById(R.id.Tv_all_comprehensive);
		TextView tv_4=(TextView)findViewById(R.id.Tv_all_composition);
		TextView tv_5=(TextView)findViewById(R.id.Tv_all);
		TextView view=(TextView)findViewById(R.id.Dc_time);
		final EditText et=(EditText)findViewById(R.id.Et_remark);
		
		// getFloat throws ClassCastException when the key holds a non-float value; the catch then
		// falls back to 0, the same as a missing key.
		try {
			float_lesson=preferences_cet4.getFloat("lesson_all",0f);
		} catch (Exception e) {
			float_lesson=0;
		}
		
		// %.2f rounds to two decimals, so a stored 72.456 shows as 72.46.
		lesson_all=String.format("%.2f",float_lesson);
		tv_1.setText(lesson_all);
       
		try {
			float_read=preferences_cet4.getFloat("read_all",0f);
		} catch (Exception e) {
			float_read=0;
		}
		
		read_all=String.format("%.2f",float_read);
		tv_2.setText(read_all);
 
		try {
			// The comprehensive score is read from the key protype_all, named unlike the other
			// three keys.
			float_comprehensive=preferences_cet4.getFloat("protype_all",0f);
		} catch (Exception e) {
			float_comprehensive=0;
		}
		comprehensive_all=String.format("%.2f",float_comprehensive);
		tv_3.setText(comprehensive_all);
		

		try {
			float_composition=preferences_cet4.getFloat("composition_all",0f);
		} catch (Exception e) {
			float_composition=0;
		} 
		composition_all=String.format("%.2f",float_composition);
		tv_4.setText(composition_all);
		
		// The total adds the raw floats, not the rounded strings; 200.5, 180.25, 60 and 90.75 sum
		// to 531.5 and show as 531.50.
		float_all=float_lesson+float_read+
	    		 float_comprehensive+
	    		 float_composition	;
		all=String.format("%.2f",float_all);
		
		tv_5.setText(all);
   
        // The file sits in the app's private files directory and is made on first open, but its
        // table only comes into being in the save handler.
        db4 = SQLiteDatabase.openOrCreateDatabase(getFilesDir().toString() + "/my.db",null); 

        bt_save.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				c.setTimeInMillis(System.currentTimeMillis());
				int mYear = c.get(Calendar.YEAR); // 获取当前年份
			    int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份（Calendar 月份从 0 开始）
			    int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
			    int mHour = c.get(Calendar.HOUR_OF_DAY);// 获取当前小时
			    int mMinute = c.get(Calendar.MINUTE);// 获取当前分钟
				// Fields are joined without zero padding, so hour 9 and minute 5 end as 9:5.
				String date4=Integer.toString(mYear)+"."+Integer.toString(mMonth)+"."+Integer.toString(mDay)+" "+Integer.toString(mHour)+":"+Integer.toString(mMinute);
				String remark4=et.getText().toString();
				
				// Saves the strings formatted in onCreate, so the row holds the values on screen
				// rather than a fresh read of the preferences.
				String lesson4=lesson_all;
				String read4=read_all;
				String comprehensive4=comprehensive_all;
				String composition4=composition_all;
				String all4=all;
				try {
					// The leading null lets the autoincrement _id be assigned, and the seven bound
					// strings follow the table's column order.
					db4.execSQL( "insert into news_inf values(null,?,?,?,?,?,?,?)",
							new String[] { date4, all4,lesson4,read4,comprehensive4,composition4,remark4 });
					Toast toast = Toast.makeText(All.this, "保存成功！", 2000);
					toast.show();
				} catch (SQLiteException e) {
					// 表不存在时先建表再插入
					Toast toast = Toast.makeText(All.this, "保存成功！", 2000);
					toast.show();
					// Column order must match the insert: date, total, lesson, read,
					// comprehensive, composition, remark. If this create or the retried insert
					// also fails, the exception leaves onClick uncaught.
					db4
					.execSQL("create table news_inf(_id integer primary key autoincrement,"
							+ "news_date4 varchar(50),news_all4 varchar(30)," +
									"news_lesson4 varchar(30),news_read4 varchar(30)," +
									"news_comprehensive4 varchar(30),news_composition4 varchar(30),news_remark4 varchar(255))");
					
					

					db4.execSQL( "insert into news_inf values(null,?,?,?,?,?,?,?)",
							new String[] { date4, all4,lesson4,read4,comprehensive4,composition4,remark4 });
				}
				
			}
		});
		
		bt_collect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent_share=new Intent(Intent.ACTION_SEND); 
		        intent_share.setType("text/plain"); 

		        intent_share.putExtra(Intent.EXTRA_SUBJECT, "好友推荐"); 
		        // Built from the same string fields as the screen, so the shared text carries the
		        // same two-decimal values.
		        intent_share.putExtra(Intent.EXTRA_TEXT, "嗨，我正在使用“四六级算分器”，计算出我英语四级模拟的成绩为总分："+all+";听力："+lesson_all+";阅读："+read_all+";综合："+comprehensive_all+";作文和翻译："+composition_all+"算分软件在这里下载"+"http://play.360buy.com/50005500.html");
				
				
			
		        intent_share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		        // The chooser lets the user pick the receiving app and is titled with this
		        // activity's title.
		        startActivity(Intent.createChooser(intent_share, All.this.getTitle())); 
				
			}
		});
		bt_all.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
			}
		});
		
        bt_read.setOnClickListener(new View.OnClickListener() {  	
			@Override
			public void onClick(View arg0) {
				final Intent intent = new Intent();
				intent.setClass(All.this, Read.class);
				// If a Read activity is already in this task, CLEAR_TOP finishes the activities
				// above it rather than stacking another copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
     
        bt_comprehensive.setOnClickListener(new View.OnClickListener() { 	
			@Override
			public void onClick(View arg0) {
				
				final Intent intent = new Intent();
				// Same CLEAR_TOP rule as the Read button, for the Comprehensive screen.
				intent.setClass(All.this, Comprehensive.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
        bt_lesson.setOnClickListener(new View.OnClickListener() { 
	
			@Override
			public void onClick(View arg0) {
                final Intent intent = new Intent();
		        // Same CLEAR_TOP rule again, for the Lesson screen.
		        intent.setClass(All.this, Lesson.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);
		        
			}
		});
       
        // Returning false leaves the touch unconsumed, so the click listener set earlier still
        // fires after the background swap.
        bt_save.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
		});
     
        // The share button gets the same pressed and released images, again without consuming the
        // touch.
        bt_collect.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} 
				               else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				} 
				return false;
			}
		});
        // The same press feedback is repeated for each navigation button below.
        bt_comprehensive.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} 
				               else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				} 
				return false;
			}
		});
        bt_lesson.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} 
				               else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				} 
				return false;
			}
		});
        bt_read.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} 
				               else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				} 
				return false;
			}
		});
        // bt_all has an empty click handler, so this press feedback is the only visible response
        // to touching it.
        bt_all.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下时改变图片
					v.setBackgroundResource(R.drawable.button_);
				} 
				               else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开后恢复图片
					v.setBackgroundResource(R.drawable.button);
				} 
				return false;
			}
		});
	
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning true from this method lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_home:
			// CLEAR_TOP here returns to an existing MainActivity in the task instead of adding
			// another one on top.
			final Intent intent = new Intent();
			intent.setClass(All.this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		
		case R.id.menu_about:
			final Intent intent2 = new Intent();
			intent2.setClass(All.this, About.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		
		case R.id.menu_exit:
			// Clearing the whole cet4 file erases all four scores, so the next visit to this
			// screen shows 0.00 everywhere until they are stored again.
			preferences_cet4.edit().clear().commit();
			finish();
			break;
			
		case R.id.menu_collect:
			final Intent intent1 = new Intent();
			intent1.setClass(All.this, Collect.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			break;
		}
		// Each case breaks to here, so the superclass still receives every selection, including
		// unlisted items.
		return super.onMenuItemSelected(featureId, item);
	}
	
	//按返回键时清空保存的分数数据并退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// commit writes the cleared preferences synchronously, so they are already empty when
			// finish runs.
			preferences_cet4.edit().clear().commit();
			finish();
		}
		// Keys other than back reach the superclass untouched.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// db4 is closed after super.onDestroy and is never reopened in this instance, so no save
		// can run after this point.
		db4.close();
	}
}
