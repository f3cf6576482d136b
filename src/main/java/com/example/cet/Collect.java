/*
 * Lists the rows of the news_inf table in my.db below a header row of column titles, and lets the
 * user delete a row by long-pressing it. onCreate fills lists with the header first and then one
 * string row per record, with the record's _id last. It creates the table first if the query
 * fails, then hands the rows to MyAdapter6. A confirmed delete removes the record and starts this
 * screen again, so onCreate rebuilds the list from the table. button6 opens Collect6, the same
 * view for the news_inf6 table.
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

public class Collect extends Activity {
private ListView listView;
 private Button button6;

 /**
  * Row 0 is the header. Each later row holds seven text columns and the record's _id as its eighth
  * entry.
  */
 private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
 private ArrayList<String> list1;
 
 private HorizontalScrollView layout;
 //存储数据库
 SQLiteDatabase db4;
 
 @Override
public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  setContentView(R.layout.main);

  listView = (ListView) findViewById(R.id.listview);
  button6 = (Button) findViewById(R.id.button6);
  layout = (HorizontalScrollView) findViewById(R.id.layout);

  ArrayList<String> list = new ArrayList<String>();
  list.add("日期");
  list.add("总成绩");
  list.add("听力");
  list.add("阅读");
  list.add("综合");
  list.add("作文翻译");
  list.add("备注");
  // The blank eighth title lines up with the _id entry of the data rows.
  list.add(" ");
  lists.add(list);
   
     Cursor cursor=null;
	 //database创建和打开，并且如果没有这个表，则创建
	 db4=SQLiteDatabase.openOrCreateDatabase(getFilesDir().toString()+"/my.db", null);
	
			// rawQuery throws SQLiteException while news_inf does not exist, as on first use. The
			// catch creates the table and queries again, so the loop below reads an empty cursor
			// instead of failing.
			try{
         	    cursor = db4.rawQuery("select * from news_inf", null);
				}
		 catch (SQLiteException se){
	            //表不存在时创建表
			 db4.execSQL("create table news_inf(_id integer primary key "
			          + "autoincrement,news_date4 varchar(50),news_all4 "
			                   + "varchar(30),news_lesson4 varchar(30),news_read4 varchar(30),news_comprehensive4 varchar(30),news_composition4 varchar(30),news_remark4 varchar(255))");
	            cursor = db4.rawQuery("select * from news_inf", null);
	        }

        // Each record becomes a new row, filled in the same order as the header titles.
        // getColumnIndex finds columns by name, so the table's physical column order does not
        // matter.
        while (cursor.moveToNext()) {     
            list1 = new ArrayList<String>();
            //得到光标所指位置上的数据
            list1.add(cursor.getString(cursor.getColumnIndex("news_date4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_all4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_lesson4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_read4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_comprehensive4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_composition4")));
            list1.add(cursor.getString(cursor.getColumnIndex("news_remark4")));
            list1.add(cursor.getString(cursor.getColumnIndex("_id")));
            lists.add(list1);
        }

  // The adapter receives the whole list, header row included.
  MyAdapter6 adapter = new MyAdapter6(this, lists);
  listView.setAdapter(adapter);
  layout.setVisibility(View.VISIBLE);

  //关闭光标
  cursor.close();
  
  //按钮控制
  button6.setOnClickListener(new OnClickListener()
  {
   
   public void onClick(View v) 
   {
    // No CLEAR_TOP here, so this screen stays beneath Collect6 in the task.
    Intent intent1=new Intent();
       intent1.setClass(Collect.this,Collect6.class);
       startActivity(intent1);
   }
  });
  
  listView.setOnItemLongClickListener( new OnItemLongClickListener(){
	  
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, final long id) {
          // 表头行的id为0，不可删除
          if(id!=0)
          {
        	  view.setBackgroundResource(R.color.grey);
          
		    	// builder_ treats this id as the _id of the record to delete.
		    	builder_(id);  
          }
			
          // Returning false leaves the long press unconsumed.
          return false;

      }
    });
  
  button6.setOnTouchListener(new OnTouchListener()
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
/**
 * Asks for confirmation before deleting. Only the positive button touches the database; the
 * negative button just lets the dialog close.
 */
private void builder_(final long id) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("温馨提示");
	builder.setMessage("您要删除本条记录吗？");
	builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {           
			final String str_id= Long.toString(id);
			// The id is bound as decimal text, e.g. 12 becomes "12". The pattern has no wildcards,
			// so only the row whose _id reads "12" matches.
			db4.delete("news_inf", "_id like ?",  new String[]{str_id});
			
			// Starting Collect again with CLEAR_TOP reruns onCreate, which reloads the list
			// without the deleted row.
			Intent intent=new Intent();
		     intent.setClass(Collect.this,Collect.class);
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
	// The database opened in onCreate is closed only when this screen is destroyed, so a delete
	// after returning from another screen still finds it open.
	db4.close();
	
}


}
