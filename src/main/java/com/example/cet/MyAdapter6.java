/*
 * Binds a table of string rows to an eight-column list row, with row 0 as a header styled apart
 * from the data rows. Each row holds seven display cells at indices 0–6. Data rows also need an
 * integer string at index 7, which getItemId returns.
 */
package com.example.cet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter6 extends BaseAdapter {
    /**
     * Outer list is rows, inner lists are cells. It is held by reference, so the caller's later
     * changes appear once the adapter is notified.
     */
    private ArrayList<ArrayList<String>> lists6;
    private Context context;
    private LayoutInflater inflater;

    public MyAdapter6(Context context, ArrayList<ArrayList<String>> lists6) {
        this.context = context;
        this.lists6 = lists6;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        return this.lists6.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the row's cell list.
        return position;
    }

    // 第0行为表头，其余行的id保存在第8列
    @Override
    public long getItemId(int position) {
        // A data row shorter than eight cells throws on get(7). An eighth cell that is not an
        // integer string makes parseInt throw.
        return position == 0 ?0:Integer.parseInt(lists6.get(position).get(7));
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ArrayList<String> widgets = lists6.get(position);
        // A recycled row is reused when given. Otherwise a new row is inflated with no parent, so
        // the layout root's own layout parameters are ignored.
        if (view == null) {
            view = inflater.inflate(R.layout.list_items6, null);
        }
        // This white is always replaced by the three-way branch at the end, which covers every
        // position.
        view.setBackgroundColor(Color.WHITE);
        TextView text1_6 = (TextView) view.findViewById(R.id.text1_6);
        TextView text2_6 = (TextView) view.findViewById(R.id.text2_6);
        TextView text3_6 = (TextView) view.findViewById(R.id.text3_6);
        TextView text4_6 = (TextView) view.findViewById(R.id.text4_6);
        TextView text5_6 = (TextView) view.findViewById(R.id.text5_6);
        TextView text6_6 = (TextView) view.findViewById(R.id.text6_6);
        TextView text7_6 = (TextView) view.findViewById(R.id.text7_6);
        TextView text8_6 = (TextView) view.findViewById(R.id.text8_6);
        text1_6.setTextColor(Color.BLACK);
        text2_6.setTextColor(Color.BLACK);
        text3_6.setTextColor(Color.BLACK);
        text4_6.setTextColor(Color.BLACK);
        text5_6.setTextColor(Color.BLACK);
        text6_6.setTextColor(Color.BLACK);
        text7_6.setTextColor(Color.BLACK);
        text8_6.setTextColor(Color.BLACK);
        
        // The first column shows the list position, so data rows are numbered from 1 after the
        // header, whose first cell stays blank.
        String str=Integer.toString(position);
        if ( position == 0){
            text1_6.setText(" ");
        }else {
            text1_6.setText(str);
        }
        text2_6.setText(widgets.get(0));
        text3_6.setText(widgets.get(1));
        text4_6.setText(widgets.get(2));
        text5_6.setText(widgets.get(3));
        text6_6.setText(widgets.get(4));
        text7_6.setText(widgets.get(5));
        text8_6.setText(widgets.get(6));
        // Example: position 0 gets the header colour, 3 is odd and gets near-white, 4 gets pale
        // blue, giving stripes. Setting a colour on every bind stops recycled rows keeping a stale
        // one.
        if ( position == 0){
            view.setBackgroundResource(R.color.head_bg);
        }else if ( position % 2 != 0 ){
            view.setBackgroundColor(Color.argb(250, 255, 255, 255));
        }else {
            view.setBackgroundColor(Color.argb(250,224,243,250));
        }
        return view;
    }

}
