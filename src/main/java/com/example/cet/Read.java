/*
 * Turns three spinner choices into weighted reading section scores, shows each score and their
 * sum, and keeps the choices and the sum in the private "cet4" preferences file. onCreate wires
 * everything: a banner ad whose close button appears only after an ad loads, spinners restored
 * from saved positions, and listeners that share float_a, float_b and float_c so a change in any
 * one recomputes the total. Buttons open other screens and swap backgrounds while pressed. The
 * menu opens further screens or, like the back key, wipes the whole preferences file and finishes
 * the activity.
 */
package com.example.cet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.tencent.exmobwin.banner.TAdView;

public class Read extends Activity {
    TAdView adView;
    Button domobClose;
    /**
     * One editor shared by all three spinner listeners, so each commit writes every edit pending
     * on it, whichever listener made them.
     */
    SharedPreferences.Editor editor_cet4;
    RelativeLayout mAcContainter;
    DomobAdView mAdview320x50;
    SharedPreferences preferences_cet4;
    /**
     * Last weighted scores of the rapid, fill and careful sections; each stays 0 until its spinner
     * reports a selection, so the total counts only sections already chosen.
     */
    float float_a = 0.0f;
    float float_b = 0.0f;
    float float_c = 0.0f;
    /**
     * Sum of the three section scores, recomputed on every selection and saved under "read_all".
     */
    private float read_all = 0.0f;
    private String Str_all;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.read);
        domobClose = (Button) findViewById(R.id.Bt_read_back);
        mAcContainter = (RelativeLayout) findViewById(R.id.adcontainer_read);
        // A new ad view is built on each onCreate and placed in the container from the layout.
        mAdview320x50 = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
        mAcContainter.addView(mAdview320x50);
        mAdview320x50.setAdEventListener(new DomobAdEventListener() {
            @Override
            public void onDomobAdReturned(DomobAdView domobAdView) {
                // Show the close button once an ad has loaded
                domobClose.setVisibility(View.VISIBLE);
                domobClose.bringToFront();
                // The listener is set again on every returned ad; a click removes both the ad view
                // and the button from the container, so neither shows again until the activity is
                // created anew.
                domobClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAcContainter.removeView(mAdview320x50);
                        mAcContainter.removeView(domobClose);
                    }
                });
            }

            @Override
            public void onDomobAdOverlayPresented(DomobAdView domobAdView) {
            }

            @Override
            public void onDomobAdOverlayDismissed(DomobAdView domobAdView) {
            }

            @Override
            public void onDomobAdFailed(DomobAdView domobAdView, DomobAdManager.ErrorCode errorCode) {
            }

            @Override
            public void onDomobAdClicked(DomobAdView domobAdView) {
            }

            @Override
            public void onDomobLeaveApplication(DomobAdView domobAdView) {
            }
        });
        final Button btLesson = (Button) findViewById(R.id.Bt_lesson);
        final Button btComprehensive = (Button) findViewById(R.id.Bt_comprehensive);
        Button btAll = (Button) findViewById(R.id.Bt_all);
        Button btRead = (Button) findViewById(R.id.Bt_read);
        final EditText etRapid = (EditText) findViewById(R.id.Et_read_rapid);
        final EditText etFill = (EditText) findViewById(R.id.Et_read_fill);
        final EditText etCareful = (EditText) findViewById(R.id.Et_read_careful);
        final EditText etAll = (EditText) findViewById(R.id.Et_read_all);
        final Spinner spRapid = (Spinner) findViewById(R.id.Sn_read_rapid);
        final Spinner spFill = (Spinner) findViewById(R.id.Sn_read_fill);
        final Spinner spCareful = (Spinner) findViewById(R.id.Sn_read_careful);
        // The file must be opened before the spinners are restored below, since their saved
        // positions are read from it.
        preferences_cet4 = getSharedPreferences("cet4", MODE_PRIVATE);
        editor_cet4 = preferences_cet4.edit();
        // A missing key yields position 0, which is what every spinner gets after the exit item or
        // back key has cleared the file.
        spRapid.setSelection(preferences_cet4.getInt("read_rapid_position", 0));
        spFill.setSelection(preferences_cet4.getInt("read_fill_position", 0));
        spCareful.setSelection(preferences_cet4.getInt("read_careful_position", 0));
        // Each spinner scales its selected count by the section weight and refreshes the saved total
        spRapid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinner items must be numeric strings: a non-String item fails the cast and a
                // non-numeric one makes parseFloat throw.
                String value = (String) adapterView.getItemAtPosition(position);
                float_a = Float.parseFloat(value);
                // Weight 7.1 is applied in double and cast back, e.g. an item "10" gives 71.0,
                // shown as "71.00".
                float_a = (float) (float_a * 7.1d);
                String format = String.format("%.2f", float_a);
                etRapid.setText(format);
                // The other two fields keep whatever their spinners last set, so the sum stays
                // consistent whichever spinner changed.
                read_all = float_a + float_b + float_c;
                Str_all = String.format("%.2f", read_all);
                etAll.setText(Str_all);
                editor_cet4.remove("read_all");
                editor_cet4.remove("read_rapid_position");
                editor_cet4.putInt("read_rapid_position", position);
                editor_cet4.putFloat("read_all", read_all);
                // commit writes the position and the new total in one synchronous write, on the UI
                // thread.
                editor_cet4.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spFill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String value = (String) adapterView.getItemAtPosition(position);
                float_b = Float.parseFloat(value);
                // Same 7.1 weight as the rapid section, e.g. "4" gives 28.4, shown as "28.40".
                float_b = (float) (float_b * 7.1d);
                String format = String.format("%.2f", float_b);
                etFill.setText(format);
                read_all = float_a + float_b + float_c;
                Str_all = String.format("%.2f", read_all);
                etAll.setText(Str_all);
                editor_cet4.remove("read_all");
                editor_cet4.remove("read_fill_position");
                editor_cet4.putInt("read_fill_position", position);
                editor_cet4.putFloat("read_all", read_all);
                editor_cet4.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spCareful.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String value = (String) adapterView.getItemAtPosition(position);
                float_c = Float.parseFloat(value);
                // Careful reading uses weight 10.65, e.g. "10" gives 106.50; with the other two
                // spinners also at "10" the total is 71 + 71 + 106.5 = 248.50.
                float_c = (float) (float_c * 10.65d);
                String format = String.format("%.2f", float_c);
                etCareful.setText(format);
                read_all = float_a + float_b + float_c;
                Str_all = String.format("%.2f", read_all);
                etAll.setText(Str_all);
                editor_cet4.remove("read_all");
                editor_cet4.remove("read_careful_position");
                editor_cet4.putInt("read_careful_position", position);
                editor_cet4.putFloat("read_all", read_all);
                editor_cet4.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Tapping this button runs no action; only its touch listener below gives visible
        // feedback.
        btRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(Read.this, Lesson.class);
                // If the target is already in the task, the activities above it are finished
                // instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // CLEAR_TOP here, as for the lesson button, reuses an existing Comprehensive
                // screen in the task rather than stacking another.
                intent.setClass(Read.this, Comprehensive.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(Read.this, All.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btComprehensive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN shows the pressed drawable and ACTION_UP restores the normal one.
                // Other actions leave the background as it is. Returning false leaves the event
                // unconsumed, so the click listener still fires.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundResource(R.drawable.button_);
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    view.setBackgroundResource(R.drawable.button);
                    return false;
                }
            }
        });
        // Same pressed and normal background swap as the comprehensive button, again leaving the
        // event unconsumed.
        btLesson.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundResource(R.drawable.button_);
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    view.setBackgroundResource(R.drawable.button);
                    return false;
                }
            }
        });
        btRead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundResource(R.drawable.button_);
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    view.setBackgroundResource(R.drawable.button);
                    return false;
                }
            }
        });
        btAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundResource(R.drawable.button_);
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    view.setBackgroundResource(R.drawable.button);
                    return false;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the shared menu; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        // Items not matched here fall through to the super call with no extra action.
        switch (menuItem.getItemId()) {
            case R.id.menu_home:
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.menu_collect:
                Intent intent2 = new Intent();
                intent2.setClass(this, Collect.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;
            case R.id.menu_about:
                Intent intent3 = new Intent();
                intent3.setClass(this, About.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                break;
            case R.id.menu_exit:
                // Wipes every key in "cet4", not just this screen's, so saved positions and the
                // total are lost and the next onCreate starts all spinners at 0.
                preferences_cet4.edit().clear().commit();
                finish();
                break;
        }
        // Whatever case ran, the result reported is the one from the super call.
        return super.onMenuItemSelected(featureId, menuItem);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back key clears the saved scores before leaving
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The file is cleared on key down, before super handles the key.
            preferences_cet4.edit().clear().commit();
            finish();
        }
        // Keys other than back go straight to the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
