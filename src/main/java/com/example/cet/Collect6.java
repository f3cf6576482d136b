/*
 * Shows the records that All6 saves into the news_inf6 table of my.db, headed by a row of column
 * titles, and deletes a record after a long press and confirmation. onCreate opens the database,
 * creates news_inf6 if the first query fails, copies each record into a list of strings with _id
 * last, and passes the rows to MyAdapter6. After a delete the screen restarts itself so the list
 * is rebuilt from the table. The button returns to Collect, the equivalent screen for news_inf.
 * The database handle is shared by onCreate and the delete dialog, and closed in onDestroy.
 */
package com.example.cet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import java.util.ArrayList;

public class Collect6 extends Activity {
private ListView listView;
 private Button button;

 /**
  * Index 0 is the header row; each record row has seven text values followed by its _id, the same
  * layout that Collect passes to the adapter.
  */
 private ArrayList<ArrayList<String>> lists6 = new ArrayList<ArrayList<String>>();
 private ArrayList<String> list1_6;
 
 private HorizontalScrollView layout;
 //存储数据库
 SQLiteDatabase db4;
 
 @Override
public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  setContentView(R.layout.main6);

  listView = (ListView) findViewById(R.id.listview);
  button = (Button) findViewById(R.id.button4);
  layout = (HorizontalScrollView) findViewById(R.id.layout);

  ArrayList<String> list = new ArrayList<String>();
  list.add("日期");
  list.add("总成绩");
  list.add("听力");
  list.add("阅读");
  list.add("综合");
  list.add("作文翻译");
  list.add("备注");
  // The blank last title lines up with the _id column of each record row.
  list.add(" ");
  lists6.add(list);

	 db4=SQLiteDatabase.openOrCreateDatabase(getFilesDir().toString()+"/my.db", null);
             Cursor cursor6=null;
			try{
			// The query throws SQLiteException until news_inf6 exists. The catch creates the table
			// with the schema All6 inserts into, then queries again, so a fresh install shows only
			// the header.
			cursor6=db4.rawQuery("select * from news_inf6", null);
				}
		 catch (SQLiteException se){
	            //表不存在时创建表
			 db4.execSQL("create table news_inf6(_id integer primary key "
			          + "autoincrement,news_date6 varchar(50),news_all6 "
			                   + "varchar(30),news_lesson6 varchar(30),news_read6 varchar(30),news_comprehensive6 varchar(30),news_composition6 varchar(30),news_remark6 varchar(255))");
			 cursor6 = db4.rawQuery("select * from news_inf6", null);
	        }
 
        // Columns are looked up by name and added in header order: date, total, listening,
        // reading, comprehensive, composition and translation, remark, then _id.
        while (cursor6.moveToNext()) {     
            list1_6 = new ArrayList<String>();
            //得到光标所指位置上的数据
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_date6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_all6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_lesson6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_read6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_comprehensive6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_composition6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("news_remark6")));
            list1_6.add(cursor6.getString(cursor6.getColumnIndex("_id")));
            lists6.add(list1_6);
        }
        //关闭光标
        cursor6.close();
        
  MyAdapter6 adapter = new MyAdapter6(this, lists6);
  listView.setAdapter(adapter);
  layout.setVisibility(View.VISIBLE);

  //按钮控制
    button.setOnClickListener(new OnClickListener()
     {


  public void onClick(View v) 
  {
   Intent intent1=new Intent();
       intent1.setClass(Collect6.this,Collect.class);
       // If Collect is already in the task, CLEAR_TOP finishes the activities above it instead of
       // stacking another copy.
       intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
    
       startActivity(intent1);
  }
 });
    
    button.setOnTouchListener(new OnTouchListener()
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
    
  listView.setOnItemLongClickListener( new OnItemLongClickListener(){
	  
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, final long id) {
          // 表头行的id为0，不可删除
          if(id!=0)
          {
        	  view.setBackgroundResource(R.color.grey);
          
		    	builder_(id);  
          }
			
          return false;

      }
    });
  
  
};

/**
 * Shows a confirm dialog; only the positive button deletes anything.
 */
private void builder_(final long id) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("温馨提示");
	builder.setMessage("您要删除本条记录吗？");
	builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {           
			final String str_id= Long.toString(id);
			// The id is bound as its decimal string, e.g. 7 becomes "7". With no wildcards, LIKE
			// matches only the row whose _id equals 7.
			db4.delete("news_inf6", "_id like ?",  new String[]{str_id});
			
			Intent intent=new Intent();
		     // Restarting Collect6 with CLEAR_TOP reruns onCreate, so the list is reloaded without
		     // the deleted record.
		     intent.setClass(Collect6.this,Collect6.class);
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    startActivity(intent);
		}
	});
	builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
      		}
	});
	Dialog dialog = builder.create();
	dialog.show();
}

@Override
protected void onDestroy (){
	super.onDestroy ();
	// Closes the handle opened in onCreate, which the delete dialog also uses.
	db4.close();
}

}
