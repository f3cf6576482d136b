/*
 * Computes a weighted score for five test sections on one screen. Each spinner's selected text is
 * parsed as a number, scaled by a fixed factor and shown in its own box, then summed with the
 * other four sections' latest values into the total box. The five score fields are shared state
 * that every spinner listener reads. Spinner positions and the total are written to the "cet4"
 * preferences on each pick and read back in onCreate to restore the spinners. The back key and the
 * exit menu item clear that whole preference file, while a banner ad with a close button and
 * several buttons and menu items lead to other screens.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.tencent.exmobwin.banner.TAdView;

public class Lesson extends Activity{
/**
 * Each section score holds the scaled value of its spinner's last pick and starts at 0, so until a
 * spinner's listener fires, its part adds nothing to the total.
 */
float shortConversionScore=0;//短对话分数
float longConversionScore=0;//长对话分数
float shortArticleScore=0;//短文分数
float fillScore=0;//完型分数
float sentenceScore=0;//句型分数
/**
 * Sum of the five section scores, recomputed in full by whichever listener fires last and saved as
 * a float under lesson_all.
 */
private float lessonAll=0;//选择总分数
private String allText;//选择总分转String
String shortConversionText;//短对话分数转String
Button domobClose;//关闭多盟广告按钮
/**
 * Container from the layout that holds the banner ad and, once an ad is returned, shows the close
 * button on top of it.
 */
RelativeLayout mAcContainter;
DomobAdView mAdview320x50;
TAdView adView;
/**
 * Both refer to the private "cet4" preference file; the single editor is reused by all five
 * listeners, each of which commits its own changes.
 */
SharedPreferences preferences_cet4;
SharedPreferences.Editor editor_cet4;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.lesson);
	domobClose=(Button)findViewById(R.id.Bt_lesson_back);
	mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer_lesson);
    // The ad view is built in code and added to the container, while the close button stays hidden
    // until an ad arrives.
    mAdview320x50 = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
	"320x50");
	mAcContainter.addView(mAdview320x50);
	mAdview320x50.setAdEventListener(new DomobAdEventListener() {
		@Override
		public void onDomobAdReturned(DomobAdView arg0) {
			//当广告收到返回广告数据后被调用。
			domobClose.setVisibility(View.VISIBLE);
			domobClose.bringToFront();
			domobClose.setOnClickListener(new OnClickListener(){

			@Override public void onClick(View v) {
				mAcContainter.removeView(mAdview320x50);
				mAcContainter.removeView(domobClose);						}
			});
		}
		@Override
		public void onDomobAdFailed(DomobAdView arg0, DomobAdManager.ErrorCode arg1) {
			//当广告请求广告内容返回错误，或者广告展示错误时被调用 
		}
		@Override
		public void onDomobAdOverlayPresented(DomobAdView arg0) {
			//当一个全屏的Activity 就要出现在当前的应用之上时被调用
		}
		@Override
		public void onDomobAdOverlayDismissed(DomobAdView arg0) {
			//当全屏的Activity 被关闭，返回应用的Activity 时被调用。
		}
		@Override
		public void onDomobAdClicked(DomobAdView arg0) {
			//当广告条被用户点击时被调用。
		}
		@Override
		public void onDomobLeaveApplication(DomobAdView arg0) {
			//在广告的展示动作导致了用户离开当前应用，就要挂到后台的时候被调用。
		}
});

Button bt_read=(Button)findViewById(R.id.Bt_read);
Button bt_lesson=(Button)findViewById(R.id.Bt_lesson);
Button bt_comprehensive=(Button)findViewById(R.id.Bt_comprehensive);
Button bt_all=(Button)findViewById(R.id.Bt_all);
// Declared final so the anonymous listeners can write to them; et_6 shows the total of all five
// sections.
final EditText et_1=(EditText)findViewById(R.id.Et_lesson_shortconversion);
final EditText et_2=(EditText)findViewById(R.id.Et_lesson_longconversion);
final EditText et_3=(EditText)findViewById(R.id.Et_lesson_shortartcle);
final EditText et_4=(EditText)findViewById(R.id.Et_lesson_fill);
final EditText et_5=(EditText)findViewById(R.id.Et_lesson_sentence);
final EditText et_6=(EditText)findViewById(R.id.Et_lesson_all);
Spinner sp1=(Spinner)findViewById(R.id.Sn_lesson_shortconversion);
Spinner sp2=(Spinner)findViewById(R.id.Sn_lesson_longconversion);
Spinner sp3=(Spinner)findViewById(R.id.Sn_lesson_shortartcle);
Spinner sp4=(Spinner)findViewById(R.id.Sn_lesson_fill);
Spinner sp5=(Spinner)findViewById(R.id.Sn_lesson_sentence);

// Restores each spinner to its saved position, defaulting to the first item (0) when no value is
// stored, as after the file is cleared on exit; the selections are set before the listeners below
// are attached.
preferences_cet4=getSharedPreferences("cet4",Context.MODE_PRIVATE);
editor_cet4=preferences_cet4.edit();
int position_1=preferences_cet4.getInt("lesson_shortconversition_position",0);
sp1.setSelection(position_1);
int position_2=preferences_cet4.getInt("lesson_longconversition_position",0);
sp2.setSelection(position_2);
int position_3=preferences_cet4.getInt("lesson_shortartcle_position",0);
sp3.setSelection(position_3);
int position_4=preferences_cet4.getInt("lesson_fill_position",0);
sp4.setSelection(position_4);
int position_5=preferences_cet4.getInt("lesson_sentence_position",0);
sp5.setSelection(position_5);
//短对话开始
sp1.setOnItemSelectedListener(new OnItemSelectedListener(){
@Override
public void onItemSelected(AdapterView<?> arg0,View arg1,int arg2,long arg3){
	// The spinner items must be numeric strings, since Float.parseFloat throws
	// NumberFormatException otherwise; picking an item "5" gives 7.1 * 5 = 35.5, shown as 35.50.
	String scoreText=(String)arg0.getItemAtPosition(arg2);
    shortConversionScore=Float.parseFloat(scoreText);
	shortConversionScore=(float) (7.1*shortConversionScore);
	shortConversionText=String.format("%.2f",shortConversionScore);
	et_1.setText(shortConversionText);	
	// The total uses the current value of all five fields, so picking 5 here and 10 in the
	// sentence spinner (14.2 * 10 = 142) gives 177.50 while the other three are still 0.
	lessonAll=shortConversionScore+longConversionScore+shortArticleScore
			+fillScore+sentenceScore;
	allText=String.format("%.2f",lessonAll);
	et_6.setText(allText);
	// Only this spinner's position key and the shared total are rewritten, and commit writes them
	// synchronously so the values are there when the screen is opened again.
	editor_cet4.remove("lesson_all");
	editor_cet4.remove("lesson_shortconversition_position");
	editor_cet4.putInt("lesson_shortconversition_position", arg2);
	editor_cet4.putFloat("lesson_all",lessonAll);
	editor_cet4.commit();
}

@Override
public void onNothingSelected(AdapterView<?> arg0) {
}
});
//短对话结束
//长对话开始
sp2.setOnItemSelectedListener(new OnItemSelectedListener(){
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	String scoreText=(String)arg0.getItemAtPosition(arg2);
	longConversionScore=Float.parseFloat(scoreText);
	// Same weight as the short section: an item of 4 becomes 28.4, shown as 28.40.
	longConversionScore=(float) (7.1*longConversionScore);
	String longConversionText=String.format("%.2f", longConversionScore);
	et_2.setText(longConversionText);
	lessonAll=shortConversionScore+longConversionScore+shortArticleScore
			+fillScore+sentenceScore;
	allText=String.format("%.2f",lessonAll);
	et_6.setText(allText);
	editor_cet4.remove("lesson_all");
	editor_cet4.remove("lesson_longconversition_position");
	editor_cet4.putInt("lesson_longconversition_position", arg2);
	editor_cet4.putFloat("lesson_all", lessonAll);
	editor_cet4.commit();
}
@Override
public void onNothingSelected(AdapterView<?> arg0) {	
}
});
//长对话结束
//短文开始
sp3.setOnItemSelectedListener(new OnItemSelectedListener(){
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	String scoreText=(String)arg0.getItemAtPosition(arg2);
	shortArticleScore=Float.parseFloat(scoreText);
	// Same weight again: an item of 3 becomes 21.3, shown as 21.30.
	shortArticleScore=(float) (7.1*shortArticleScore);
	String shortArticleText=String.format("%.2f", shortArticleScore);
	et_3.setText(shortArticleText);	
	lessonAll=shortConversionScore+longConversionScore+shortArticleScore
			+fillScore+sentenceScore;
	allText=String.format("%.2f",lessonAll);
	et_6.setText(allText);
	editor_cet4.remove("lesson_all");
	editor_cet4.remove("lesson_shortartcle_position");
	editor_cet4.putInt("lesson_shortartcle_position", arg2);
	editor_cet4.putFloat("lesson_all", lessonAll);
	editor_cet4.commit();
}
@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}
});
//短文结束
//完型开始
sp4.setOnItemSelectedListener(new OnItemSelectedListener(){
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	String scoreText=(String)arg0.getItemAtPosition(arg2);
	fillScore=Float.parseFloat(scoreText);
	// Half the weight of the first three sections: an item of 10 becomes 35.5, shown as 35.50.
	fillScore=(float) (3.55*fillScore);
	String fillText=String.format("%.2f", fillScore);
	et_4.setText(fillText);
	lessonAll=shortConversionScore+longConversionScore+shortArticleScore
			+fillScore+sentenceScore;
	allText=String.format("%.2f",lessonAll);
	et_6.setText(allText);
	editor_cet4.remove("lesson_all");
	editor_cet4.remove("lesson_fill_position");
	editor_cet4.putInt("lesson_fill_position", arg2);
	editor_cet4.putFloat("lesson_all", lessonAll);
	editor_cet4.commit();
}

@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}
});
//完型结束
//句型转换开始
sp5.setOnItemSelectedListener(new OnItemSelectedListener(){
@Override
public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	String scoreText=(String)arg0.getItemAtPosition(arg2);
	sentenceScore=Float.parseFloat(scoreText);
	// Twice the weight of the first three sections: an item of 2 becomes 28.4, shown as 28.40.
	sentenceScore=(float) (14.2*sentenceScore);
	String sentenceText=String.format("%.2f", sentenceScore);
	et_5.setText(sentenceText);
	lessonAll=shortConversionScore+longConversionScore+shortArticleScore
			+fillScore+sentenceScore;
	allText=String.format("%.2f",lessonAll);
	et_6.setText(allText);	
	editor_cet4.remove("lesson_all");
	editor_cet4.remove("lesson_sentence_position");
	editor_cet4.putInt("lesson_sentence_position", arg2);
	editor_cet4.putFloat("lesson_all", lessonAll);
	editor_cet4.commit();
}

@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}
});
//句型转换结束
bt_lesson.setOnClickListener(new OnClickListener(){
// Clicking this button does nothing here; only its touch listener below changes its look.
@Override public void onClick(View v) {}
});
bt_read.setOnClickListener(new OnClickListener(){
@Override public void onClick(View v) {
	Intent intent=new Intent();
	intent.setClass(Lesson.this,Read.class);
	// With CLEAR_TOP, if the target activity is already in the task, the activities above it are
	// closed and it is brought to the front instead of a second copy being stacked.
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(intent);
}
});
bt_comprehensive.setOnClickListener(new OnClickListener(){
@Override public void onClick(View v) {
	Intent intent=new Intent();
	intent.setClass(Lesson.this,Comprehensive.class);
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(intent);
}
});
bt_all.setOnClickListener(new OnClickListener(){
@Override public void onClick(View v) {
	Intent intent=new Intent();
	intent.setClass(Lesson.this,All.class);
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(intent);
}
});
bt_comprehensive.setOnTouchListener(new OnTouchListener(){
@Override public boolean onTouch(View v, MotionEvent event) {
	// Swaps to the pressed background on touch down and back on touch up; returning false leaves
	// the event unconsumed, so the button's click listener still runs.
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		v.setBackgroundResource(R.drawable.button_);
	}
	else if(event.getAction()==MotionEvent.ACTION_UP){
		v.setBackgroundResource(R.drawable.button);
	}
	return false;
}});
bt_lesson.setOnTouchListener(new OnTouchListener(){
@Override public boolean onTouch(View v, MotionEvent event) {
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		v.setBackgroundResource(R.drawable.button_);
	}
	else if(event.getAction()==MotionEvent.ACTION_UP){
		v.setBackgroundResource(R.drawable.button);
	}
	return false;
}});
bt_read.setOnTouchListener(new OnTouchListener(){
@Override public boolean onTouch(View v, MotionEvent event) {
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		v.setBackgroundResource(R.drawable.button_);
	}
	else if(event.getAction()==MotionEvent.ACTION_UP){
		v.setBackgroundResource(R.drawable.button);
	}
	return false;
}});
bt_all.setOnTouchListener(new OnTouchListener(){
@Override public boolean onTouch(View v, MotionEvent event) {
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		v.setBackgroundResource(R.drawable.button_);
	}
	else if(event.getAction()==MotionEvent.ACTION_UP){
		v.setBackgroundResource(R.drawable.button);
	}
	return false;
}});
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {//创建菜单
	super.onCreateOptionsMenu(menu);
	MenuInflater inflater=getMenuInflater();//MenuInflater实例
	inflater.inflate(R.menu.activity_main, menu);//调用菜单布局文件
	return true;
}

@Override
public boolean onMenuItemSelected(int featureId, MenuItem item) {//对菜单项进行相应处理
	Intent intent;
	// Menu ids that match no case get no handling here and go straight to the superclass call.
	switch(item.getItemId()){
	case R.id.menu_home:	//返回主界面
		intent=new Intent();
		intent.setClass(Lesson.this,MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		break;
	case R.id.menu_about:	//关于
		intent=new Intent();
		intent.setClass(Lesson.this,About.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		break;
	case R.id.menu_collect:	//收藏
		intent=new Intent();
		intent.setClass(Lesson.this,Collect.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		break;
	case R.id.menu_exit:	//退出
		// Clears every key in the "cet4" file, not only this screen's, so all saved spinner
		// positions and totals fall back to their defaults the next time they are read.
		preferences_cet4.edit().clear().commit();
		finish();
		break;
	}
	return super.onMenuItemSelected(featureId, item);
}
@Override
public boolean onKeyDown(int keyCode,KeyEvent event){
	// Back wipes the same preference file as the exit menu item before finishing, and the key
	// event is still passed to the superclass afterwards.
	if(keyCode==KeyEvent.KEYCODE_BACK){
		preferences_cet4.edit().clear().commit();
		finish();
		}
	return super.onKeyDown(keyCode, event);		
}

}
