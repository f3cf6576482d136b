/*
 * Displays four section scores read from the "cet6" preferences file and their sum, and lets the
 * user save them with a timestamp and remark as a news_inf6 row in my.db, share them as plain
 * text, or open the Read6, Comprehensive6 and Lesson6 screens. onCreate loads the floats once and
 * formats them into the string fields. The save and share handlers reuse those strings, so what is
 * stored or shared matches what was displayed when the screen was created. The database handle
 * opened in onCreate is shared by the save handler and closed in onDestroy. The back key and the
 * exit menu item both wipe the preferences file.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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

public class All6 extends Activity 
{
	//成绩存储
		SharedPreferences preferences_cet6;
		SharedPreferences.Editor editor_cet6;
	//存储数据库
		SQLiteDatabase db4;
		//多盟广告
	   RelativeLayout mAcContainter;
	   /**
	    * Added to mAcContainter in onCreate; it is removed together with domobClose when that
	    * button is tapped.
	    */
	   DomobAdView mAdview320x50;
	   /**
	    * Stays hidden until an ad is returned; onDomobAdReturned then shows it and wires it to
	    * remove the ad.
	    */
	   Button domobClose;
	//广点通
	   TAdView adView;
	   /**
	    * all and the four *_all strings hold scores rounded to two decimals in onCreate; the save
	    * and share handlers read these rather than recomputing from the floats.
	    */
	   String all;
	   String lesson_all;
	   String read_all;
	   String comprehensive_all;
	   String composition_all;
	   /**
	    * Raw section scores, left at 0 when the stored value cannot be read.
	    */
	   float float_lesson=0;
	   float float_read=0;
	   float float_comprehensive=0;
	   float float_composition=0;
	   float float_all=0;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.all6);
		
		//多盟广告
		        domobClose= (Button)findViewById(R.id.Bt_all_back6);
		      mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer6);
		      // 创建广告View
		        mAdview320x50 = new DomobAdView(this,"YOUR_DOMOB_PUBLISHER_ID","320x50");
		      mAcContainter.addView(mAdview320x50);
		      
		      //广告事件监听者
		        mAdview320x50.setAdEventListener(new DomobAdEventListener() {

		      @Override
		      public void onDomobAdReturned(DomobAdView arg0) {
                    //表明成功请求到了一条广告，显示关闭按钮
		    	  domobClose.setVisibility(View.VISIBLE);
		    	  // bringToFront keeps the button drawn above the ad view, which shares the same
		    	  // container.
		    	  domobClose.bringToFront();
		    	  
				// Tapping removes both the ad view and the button itself from the container.
				domobClose.setOnClickListener(new View.OnClickListener() {				
					public void onClick(View v) {
						mAcContainter.removeView(mAdview320x50);
						mAcContainter.removeView(domobClose);
					}
				});
		      }
                       //实现需要的回调方法
		      @Override
		      public void onDomobAdOverlayDismissed(DomobAdView arg0) {
		     }

		      @Override
		      public void onDomobAdOverlayPresented(DomobAdView arg0) {
		     }

		      @Override
		      public void onDomobAdClicked(DomobAdView arg0) {}
            
		      @Override
		      public void onDomobAdFailed(DomobAdView arg0, DomobAdManager.ErrorCode arg1) {}

		      @Override
		      public void onDomobLeaveApplication(DomobAdView arg0) {}    
		 });
		     
		//保存日期追加
	   //获取日期  
        final Calendar c = Calendar.getInstance();
        
		//成绩存储
		preferences_cet6=getSharedPreferences("cet6",MODE_PRIVATE);
		editor_cet6=preferences_cet6.edit();
		
		//按键控制//
		final Button bt_read=(Button)findViewById(R.id.Bt_read6);
		final Button bt_all=(Button)findViewById(R.id.Bt_all6);
		final Button bt_comprehensive=(Button)findViewById(R.id.Bt_comprehensive6);
		final Button bt_lesson=(Button)findViewById(R.id.Bt_lesson6);
		final Button bt_save=(Button)findViewById(R.id.Bt_save6);
		Button bt_collect=(Button)findViewById(R.id.Bt_collectbox6);
		
		//控件控制
		final TextView tv_1=(TextView)findViewById(R.id.Tv_all_lesson6);
		final TextView tv_2=(TextView)findViewById(R.id.Tv_all_read6);
		final TextView tv_3=(TextView)findViewById(R.id.Tv_all_comprehensive6);
		final TextView tv_4=(TextView)findViewById(R.id.Tv_all_composition6);
		final TextView tv_5=(TextView)findViewById(R.id.Tv_all6);
		final TextView show=(TextView)findViewById(R.id.Dc_time6);
		final EditText et=(EditText)findViewById(R.id.Et_remark6);
		
		// getFloat throws ClassCastException when the key holds a value that is not a float; the
		// catch turns that into 0 so the screen still opens. A missing key simply yields the
		// default 0.
		try{
			float_lesson=preferences_cet6.getFloat("lesson_all", 0);
			}
		catch(Exception e)
		{
			float_lesson=0;
			}
		// %.2f rounds to two places, e.g. 185.5 becomes "185.50". String.format uses the default
		// locale, so some locales show a comma instead of a point.
		lesson_all=String.format("%.2f",float_lesson);
		tv_1.setText(lesson_all);
		
		try{
			float_read=preferences_cet6.getFloat("read_all", 0);
			}
		catch(Exception e)
		{
			float_read=0;
			}
		read_all=String.format("%.2f",float_read);
		tv_2.setText(read_all);
		
		try{
			// The comprehensive score is read from the key "protype_all"; the other three keys
			// match their field names.
			float_comprehensive=preferences_cet6.getFloat("protype_all", 0);
			}
		catch(Exception e)
		{
			float_comprehensive=0;
			}
		comprehensive_all=String.format("%.2f",float_comprehensive);
		tv_3.setText(comprehensive_all);
		
		try{
			float_composition=preferences_cet6.getFloat("composition_all", 0);
			}
		catch(Exception e)
		{
			float_composition=0;
			}
		composition_all=String.format("%.2f",float_composition);
		tv_4.setText(composition_all);
		
		//总成绩
		float_all=float_lesson+float_read+float_comprehensive+float_composition;
		all=String.format("%.2f",float_all);
		tv_5.setText(all);
		
		//database创建和打开
		db4=SQLiteDatabase.openOrCreateDatabase(getFilesDir().toString()+"/my.db", null);
				
		//保存按钮控制
		bt_save.setOnClickListener(new OnClickListener()
		{
			//保存//
			public void onClick(View v) 
			{                  			        	
				// c is set to the click time first. MONTH is zero-based, hence the +1 below. No
				// field is zero-padded, so 9:05 is written as "9:5".
				c.setTimeInMillis(System.currentTimeMillis());
				final int mYear = c.get(Calendar.YEAR); // 获取当前年份
	            final int mMonth = c.get(Calendar.MONTH);// 获取当前月份（从0开始）
	            final int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
	            final int mHour=c.get(Calendar.HOUR_OF_DAY);
	            final int mMinute=c.get(Calendar.MINUTE);
	            
	            //当前日期赋值到字符串
	            String date4=Integer.toString(mYear)+"."+Integer.toString(mMonth + 1)+"."+Integer.toString(mDay)+" "+Integer.toString(mHour)+":"+Integer.toString(mMinute);
	            
				    // Only the remark is read at click time; the score strings are the ones fixed
				    // in onCreate.
				    String remark4 =et.getText().toString();
					String lesson4 =lesson_all;
					String read4 =read_all;
					String comprehensive4 =comprehensive_all;
					String composition4 =composition_all;
					String all4 =all;
					//插入完整语句如下，后面的字符串数组是为了安全起见，防止用户输入一些危险字符
					try{
					        // The leading null lets SQLite assign the autoincrement _id. The seven
					        // bound values follow the column order news_date6, news_all6,
					        // news_lesson6, news_read6, news_comprehensive6, news_composition6,
					        // news_remark6.
					        db4.execSQL("insert into news_inf6 values(null,?,?,?,?,?,?,?)",new String[]{date4,all4,lesson4,read4,comprehensive4,composition4,remark4});
                           	Toast.makeText(All6.this, "保存成功！", 2000).show();
					}
				   catch (SQLiteException se){
			            Toast.makeText(All6.this, "保存成功！", 2000).show();
					//表不存在时先创建表，再执行插入语句
			            db4.execSQL("create table news_inf6(_id integer primary key "
			                    + "autoincrement,news_date6 varchar(50),news_all6 "
			                    + "varchar(30),news_lesson6 varchar(30),news_read6 varchar(30),news_comprehensive6 varchar(30),news_composition6 varchar(30),news_remark6 varchar(255))");
			            // This runs when the first insert threw, which happens when news_inf6 does
			            // not exist yet. The table is created with the same schema Collect6 uses,
			            // and the identical insert is repeated. A second failure is not caught
			            // here.
			            db4.execSQL("insert into news_inf6 values(null,?,?,?,?,?,?,?)",new String[]{date4,all4,lesson4,read4,comprehensive4,composition4,remark4});
				       }
			}
		});
		
		//收藏按钮控制
		bt_collect.setOnClickListener(new OnClickListener()
		{
			//分享成绩//
			public void onClick(View v) 
			{  
				// Builds a plain-text message from the formatted scores and hands it to the system
				// chooser, which lets the user pick the receiving app.
				Intent intent_share=new Intent(Intent.ACTION_SEND);
		            intent_share.setType("text/plain");
		            intent_share.putExtra(Intent.EXTRA_SUBJECT, "好友推荐");  
		            intent_share.putExtra(Intent.EXTRA_TEXT, "嗨，我正在使用“四六级算分器”，计算出我英语六级模拟的成绩为总分："+all+";听力："+lesson_all+";阅读："+read_all+";综合："+comprehensive_all+";作文和翻译："+composition_all+"算分软件在这里下载http://play.360buy.com/50005500.html");  
		            intent_share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);             
		            startActivity(Intent.createChooser(intent_share, getTitle()));  			        	
			}
		});
		
	    //总分按钮控制//
		bt_all.setOnClickListener(new OnClickListener()
		{
			// Empty handler: tapping the total button gives only the touch feedback set up below.
			public void onClick(View v) 
			{
			}
		});
		
		bt_read.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
			    Intent intent=new Intent();
			    intent.setClass(All6.this,Read6.class);
			    // If Read6 is already in the task, CLEAR_TOP finishes the activities above it
			    // instead of stacking another copy.
			    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		bt_comprehensive.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
	            Intent intent=new Intent();
			    intent.setClass(All6.this,Comprehensive6.class);
			    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		bt_lesson.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
	            Intent intent=new Intent();
			    intent.setClass(All6.this,Lesson6.class);
			    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		//触屏按钮效果//
		bt_save.setOnTouchListener(new OnTouchListener()
		{

			// Swaps the drawable on press and on release for visual feedback. Returning false
			// leaves the event unconsumed, so the button still gets its click. Each button below
			// uses the same pattern.
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		
		bt_collect.setOnTouchListener(new OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		
		bt_comprehensive.setOnTouchListener(new OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		bt_lesson.setOnTouchListener(new OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		
		bt_read.setOnTouchListener(new OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		bt_all.setOnTouchListener(new OnTouchListener()
		{

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.button_);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.button);
				}
				return false;
			}
			
		});
		
	}


	
    /*
	 * 创建选项菜单
	 */
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    super.onCreateOptionsMenu(menu);
	    // The menu items handled in onMenuItemSelected come from the activity_main menu resource.
	    getMenuInflater().inflate(R.menu.activity_main, menu);
	    return true;
	}
	
	public boolean onMenuItemSelected(int featureId, MenuItem item) 
	{
		switch (item.getItemId()) {  
		
        // Home, collect and about each start their screen with CLEAR_TOP, so an instance already
        // in the task is reused instead of stacked.
        case R.id.menu_home:{
        	Intent intent=new Intent();
		    intent.setClass(All6.this,MainActivity.class);
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
                break;
                            }
        case R.id.menu_collect:{
        	Intent intent=new Intent();
		    intent.setClass(All6.this,Collect6.class);
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;}
        case R.id.menu_about:{
        	Intent intent=new Intent();
	        intent.setClass(All6.this,About.class);
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
                break;}
        case R.id.menu_exit:
        	{                        	
       	    // Exit wipes every key in the "cet6" file before closing, so the next time this screen
       	    // opens every score reads 0.00.
       	    preferences_cet6.edit().clear().commit();
    	    finish();
    	    break;
        	}
        default:
                break;  
		}

		// Every branch, including exit, still passes the item on to the superclass.
		return super.onMenuItemSelected(featureId, item);
	}	
	
    /*
     * 返回键功能：清除成绩并关闭当前界面
     */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back clears the stored scores just as the exit menu item does, then closes the screen;
		// the event is still passed to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK) 
	   { 
        	preferences_cet6.edit().clear().commit();
        	 
        	finish();
	    } 
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Closes the handle opened in onCreate; the save handler relies on it being open.
		db4.close();
	}
	
}
