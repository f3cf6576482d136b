/*
 * A reading-score calculator screen. Each of three spinners supplies a count, which is multiplied
 * by a fixed weight, shown to two decimals in its own field and added into a running total. After
 * every change, the total and that spinner's position are saved to the "cet6" preferences, and the
 * saved positions are restored on creation. A banner ad gets a close button once an ad loads. The
 * buttons and menu open other screens with CLEAR_TOP, while the back key and the exit item wipe
 * the "cet6" preferences and finish.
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

public class Read6 extends Activity {
	/**
	 * Latest weighted score of each section; starting at zero keeps the total correct before every
	 * spinner has reported a selection.
	 */
	float float_a=0f,float_b=0f,float_c=0f;
	private String Str_all;
	/**
	 * The sum of the three section scores, recomputed by every spinner listener; Str_all holds its
	 * two-decimal text.
	 */
	private float read_all=0f;
	
	RelativeLayout mAcContainter;
	DomobAdView mAdview320x50;
	TAdView adView;
	Button domobClose;
	
	/**
	 * One preferences handle and one shared editor, both created in onCreate; each listener stages
	 * its changes on this editor and commits them at once.
	 */
	SharedPreferences preferences_cet6;
	SharedPreferences.Editor editor_cet6;

	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.read6);
        
        domobClose=(Button)this.findViewById(R.id.Bt_read_back6);
        mAcContainter=(RelativeLayout)this.findViewById(R.id.adcontainer_read6);
        // The ad view is placed in the container, but the close button stays in its layout state
        // until the listener below sees an ad returned.
        mAdview320x50=new DomobAdView(Read6.this,"YOUR_DOMOB_PUBLISHER_ID","320x50");
        mAcContainter.addView(mAdview320x50);
        mAdview320x50.setAdEventListener(new DomobAdEventListener() {
			
			@Override
			public void onDomobLeaveApplication(DomobAdView arg0) {

			}
			
			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				// show the close button once an ad has loaded
				domobClose.setVisibility(View.VISIBLE);
				// Raising the button puts it above the ad view inside the RelativeLayout, so it
				// stays tappable.
				domobClose.bringToFront();
				
				domobClose.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Removing both views drops the ad and its close button for the rest of
						// this activity, since nothing here adds them back.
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
          Button bt_lesson=(Button) findViewById(R.id.Bt_lesson6);		
          Button bt_comprehensive=(Button) findViewById(R.id.Bt_comprehensive6);
          Button bt_all=(Button)findViewById(R.id.Bt_all6);
          Button bt_read=(Button)findViewById(R.id.Bt_read6);
          
          final EditText et_1=(EditText)findViewById(R.id.Et_read_rapid6);
		  final EditText et_2=(EditText)findViewById(R.id.Et_read_fill6);
		  final EditText et_3=(EditText)findViewById(R.id.Et_read_careful6);
		  final EditText et_4=(EditText)findViewById(R.id.Et_read_all6);
          
        final  Spinner sp1=(Spinner)findViewById(R.id.Sn_read_rapid6);
		 final  Spinner sp2=(Spinner)findViewById(R.id.Sn_read_fill6);
	      final Spinner sp3=(Spinner)findViewById(R.id.Sn_read_careful6);
	      
	      // Positions are restored before the listeners are attached; a Spinner normally reports
	      // its initial selection on first layout, which reruns the listeners and rebuilds the
	      // scores and total from the restored positions.
	      preferences_cet6=getSharedPreferences("cet6", Context.MODE_PRIVATE);
	 	 editor_cet6=preferences_cet6.edit();
	 	 // A missing key gives position 0, the first spinner item.
	 	 int position_1 = preferences_cet6.getInt("read_rapid_position",0);
	 	 sp1.setSelection(position_1);
	 	  int position_2 = preferences_cet6.getInt("read_fill_position",0);
		  sp2.setSelection(position_2);
		  int position_3 = preferences_cet6.getInt("read_careful_position",0);
		  sp3.setSelection(position_3);
	      
	     sp1.setOnItemSelectedListener(new OnItemSelectedListener(){

	    	  @Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	    		  
	    		  // The item text must be numeric, or Float.parseFloat throws
	    		  // NumberFormatException; for example, "3" becomes 3 × 7.1 = 21.3, shown as
	    		  // "21.30".
	    		  String s = (String) parent.getItemAtPosition(position);
			      float_a=Float.parseFloat(s);
			      // weight the selected count by this section's per-item score
			     float_a=(float) (7.1*float_a);
			      
			      // String.format uses the default locale, so the decimal separator may be a comma
			      // on some devices.
			      String Str_a=String.format("%.2f", float_a);
			      et_1.setText(Str_a);
			      // The other two sections keep their last values; for example, 21.3 + 28.4 + 0
			      // gives a total of "49.70".
			      read_all=float_a+float_b+float_c;
			      Str_all=String.format("%.2f", read_all);
			      et_4.setText(Str_all);
			      // A remove followed by a put of the same key in one editor leaves the new value;
			      // commit writes synchronously on the UI thread.
			      editor_cet6.remove("read_all");
			      editor_cet6.remove("read_rapid_position");
				  editor_cet6.putInt("read_rapid_position",position);
			      editor_cet6.putFloat("read_all", read_all);
			      editor_cet6.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}        	  
	      });
	      sp2.setOnItemSelectedListener(new OnItemSelectedListener(){

	    	  @Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	    		  String s = (String) parent.getItemAtPosition(position);
			      // For example, item "2" gives 2 × 14.2 = 28.4 for this section.
			      float_b=Float.parseFloat(s);
			      // weight the selected count by this section's per-item score
			      float_b=(float) (14.2*float_b);
			      
			      
			      String Str_b=String.format("%.2f", float_b);
			      et_2.setText(Str_b);
			      // The same recomputation as in the first listener, so the total always reflects
			      // all three current section scores.
			      read_all=float_a+float_b+float_c;
			      Str_all=String.format("%.2f", read_all);
			      et_4.setText(Str_all);
			      editor_cet6.remove("read_all");
			      editor_cet6.remove("read_fill_position");
				  editor_cet6.putInt("read_fill_position",position);
			      editor_cet6.putFloat("read_all", read_all);
			      editor_cet6.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}        	  
	      });
	      sp3.setOnItemSelectedListener(new OnItemSelectedListener(){

	    	  @Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	    		  String s = (String) parent.getItemAtPosition(position);
			      // For example, item "4" gives 4 × 10.65 = 42.6 for this section.
			      float_c=Float.parseFloat(s);
			      // weight the selected count by this section's per-item score
			      float_c=(float) (10.65*float_c);
			      
			      String Str_c=String.format("%.2f", float_c);
			      et_3.setText(Str_c);
			      read_all=float_a+float_b+float_c;
			      Str_all=String.format("%.2f", read_all);
			      et_4.setText(Str_all);
			      // Only this spinner's position key and the shared total are rewritten; the other
			      // two positions keep their stored values.
			      editor_cet6.remove("read_all");
			      editor_cet6.remove("read_careful_position");
				  editor_cet6.putInt("read_careful_position",position);
			      editor_cet6.putFloat("read_all", read_all);
			      editor_cet6.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}        	  
	      });
	      
	      
	      // A click here runs no action; the touch listener below still gives the button its
	      // pressed look.
	      bt_read.setOnClickListener(new OnClickListener(){				

				public void onClick(View v) {

				}
			});
	      
	         bt_lesson.setOnClickListener(new OnClickListener(){				

				public void onClick(View v) {
		
					Intent intent=new Intent();
					intent.setClass(Read6.this, Lesson6.class);
					// With CLEAR_TOP, if the target activity is already in the task, the
					// activities above it are finished and it is brought forward instead of
					// stacking a new copy.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

				}
			});
	
	         bt_comprehensive.setOnClickListener(new OnClickListener(){				

				public void onClick(View v) {
		
					Intent intent=new Intent();
					intent.setClass(Read6.this, Comprehensive6.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
	         
	         bt_all.setOnClickListener(new OnClickListener(){				
					
					public void onClick(View v) {
			
						Intent intent=new Intent();
						intent.setClass(Read6.this, All6.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});

	       
	   // Each touch listener swaps in the pressed drawable on down and restores the normal one on
	   // up; returning false leaves the event unconsumed, so the click listener still fires.
	   bt_comprehensive.setOnTouchListener(new OnTouchListener ()
	       {  
	           public boolean onTouch( View v, MotionEvent event ){
	          if(event.getAction() == MotionEvent.ACTION_DOWN)
	          {
	        	  v.setBackgroundResource(R.drawable.button_);
	          }
	          
	          else if(event.getAction() == MotionEvent.ACTION_UP)
	          {
	        	  v.setBackgroundResource(R.drawable.button);}return false;}
	      });
	      
	      bt_lesson.setOnTouchListener(new OnTouchListener ()
	       {  
	           public boolean onTouch( View v, MotionEvent event ){
	          if(event.getAction() == MotionEvent.ACTION_DOWN)
	          {
	        	  v.setBackgroundResource(R.drawable.button_);
	          }
	          
	          else if(event.getAction() == MotionEvent.ACTION_UP)
	          {
	        	  v.setBackgroundResource(R.drawable.button);}return false;}
	      });
	      
	      
	      bt_read.setOnTouchListener(new OnTouchListener ()
	       {  
	           public boolean onTouch( View v, MotionEvent event ){
	          if(event.getAction() == MotionEvent.ACTION_DOWN)
	          {
	        	  v.setBackgroundResource(R.drawable.button_);
	          }
	          
	          else if(event.getAction() == MotionEvent.ACTION_UP)
	          {
	        	  v.setBackgroundResource(R.drawable.button);}return false;}
	      });
	      
	      bt_all.setOnTouchListener(new OnTouchListener ()
	       {  
	           public boolean onTouch( View v, MotionEvent event ){
	          if(event.getAction() == MotionEvent.ACTION_DOWN)
	          {
	        	  v.setBackgroundResource(R.drawable.button_);
	          }
	          
	          else if(event.getAction() == MotionEvent.ACTION_UP)
	          {
	        	  v.setBackgroundResource(R.drawable.button);}return false;}
	      });            
	             }
	 
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {

			super.onCreateOptionsMenu(menu);
			// Inflate the options menu items
			MenuInflater inflater = getMenuInflater();
			// The same activity_main menu resource supplies the home, collect, about and exit
			// items handled below.
			inflater.inflate(R.menu.activity_main, menu);
			return true;
		}
		/**
		 * Each navigation case starts its target with CLEAR_TOP; the exit case clears every key in
		 * the "cet6" file, not only this screen's keys, before finishing.
		 */
		public boolean onMenuItemSelected(int featureId, MenuItem item) {
			switch (item.getItemId()) {
			case R.id.menu_home:
				Intent intent1=new Intent();
				intent1.setClass(Read6.this, MainActivity.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
				break;

			case R.id.menu_collect:
				Intent intent2=new Intent();
				intent2.setClass(Read6.this, Collect6.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent2);
				break;
				
			case R.id.menu_about:
				Intent intent3=new Intent();
				intent3.setClass(Read6.this, About.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent3);
				break;
			case R.id.menu_exit:
				// The wipe removes the saved spinner positions and total, so the next onCreate
				// starts every spinner at position 0.
				preferences_cet6.edit().clear().commit();
				Read6.this.finish();
				break;
			}
			// The superclass call runs for every item, including after exit has already called
			// finish.
			return super.onMenuItemSelected(featureId, item);
			
		}
		@Override
		public boolean onKeyDown(int keyCode  ,KeyEvent event) {
	        // Leaving with the back key also wipes every "cet6" key, so the scores entered here do
	        // not survive leaving this screen this way.
	        if(keyCode  ==  KeyEvent.KEYCODE_BACK) {
	      	preferences_cet6.edit().clear().commit();
	      	Read6.this.finish();
	        }
	        // The superclass still receives the back key, so its default handling runs after
	        // finish has been called.
	        return super.onKeyDown(keyCode, event);
		}
		
}
