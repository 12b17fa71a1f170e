/*
 * Shows one monument's page: an image, a title and one of five detail sections, chosen by the
 * string extra "TEXT" in the starting intent. onCreate first adjusts the window, then binds the
 * views and gives twenty-six ShowMoreTextView widgets the same collapse settings. It then matches
 * the extra, ignoring case, against five keys; the matching branch sets the drawable and title and
 * leaves exactly one of lay1 to lay5 visible. A key that matches none of them leaves the image,
 * title and sections as the layout defines them. The back button just finishes the activity.
 */
package com.DalveVik.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.FontAwesome;
import com.DalveVik.Utils.Utils;
import com.skyhope.showmoretextview.ShowMoreTextView;

/**
 * Holds only view references; all content is set once in onCreate, and afterwards only the text
 * widgets' own expand and collapse state changes.
 */
public class MonumentActivity extends AppCompatActivity {
	FontAwesome backbtn;
	public TextView toptext;
	ImageView image_monument;
	public TextView title;
	RelativeLayout backgroundview;
	/**
	 * Five detail sections, one per monument key; the intent branches below leave exactly one of
	 * them visible.
	 */
	LinearLayout lay1,lay2,lay3,lay4,lay5;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.adjustFontScale(getResources().getConfiguration(), MonumentActivity.this, 0.82f);
		hideStatusBarNavigationBar();
		// The window flags are applied before the layout is set, so the content is first laid out
		// with the bars already configured.
		setContentView(R.layout.monument_activity);
		RelativeLayout topbar = findViewById(R.id.topbar);
		LinearLayout statusbar = findViewById(R.id.statusbar);
		backgroundview = findViewById(R.id.backgroundview);

		backbtn = findViewById(R.id.backbtn);
		toptext = findViewById(R.id.toptext);

		// Twenty-six collapsible text blocks; each gets the same settings below, whichever section
		// it sits in, so they are bound one by one rather than by section.
		ShowMoreTextView showMoreTextView = findViewById(R.id.text_view_show_more);
		ShowMoreTextView showMoreTextView2 = findViewById(R.id.text_view_show_more2);
		ShowMoreTextView showMoreTextView3 = findViewById(R.id.text_view_show_more3);
		ShowMoreTextView showMoreTextView4 = findViewById(R.id.text_view_show_more4);
		ShowMoreTextView showMoreTextView5 = findViewById(R.id.text_view_show_more5);
		ShowMoreTextView showMoreTextView6 = findViewById(R.id.text_view_show_more6);
		ShowMoreTextView showMoreTextView7 = findViewById(R.id.text_view_show_more7);
		ShowMoreTextView showMoreTextView8 = findViewById(R.id.text_view_show_more8);
		ShowMoreTextView showMoreTextView9 = findViewById(R.id.text_view_show_more9);
		ShowMoreTextView showMoreTextView10 = findViewById(R.id.text_view_show_more10);
		ShowMoreTextView showMoreTextView11 = findViewById(R.id.text_view_show_more11);
		ShowMoreTextView showMoreTextView12 = findViewById(R.id.text_view_show_more12);
		ShowMoreTextView showMoreTextView13 = findViewById(R.id.text_view_show_more13);
		ShowMoreTextView showMoreTextView14 = findViewById(R.id.text_view_show_more14);
		ShowMoreTextView showMoreTextView15 = findViewById(R.id.text_view_show_more15);
		ShowMoreTextView showMoreTextView16 = findViewById(R.id.text_view_show_more16);
		ShowMoreTextView showMoreTextView17 = findViewById(R.id.text_view_show_more17);
		ShowMoreTextView showMoreTextView18 = findViewById(R.id.text_view_show_more18);
		ShowMoreTextView showMoreTextView19 = findViewById(R.id.text_view_show_more19);
		ShowMoreTextView showMoreTextView20 = findViewById(R.id.text_view_show_more20);
		ShowMoreTextView showMoreTextView21 = findViewById(R.id.text_view_show_more21);
		ShowMoreTextView showMoreTextView22 = findViewById(R.id.text_view_show_more22);
		ShowMoreTextView showMoreTextView23 = findViewById(R.id.text_view_show_more23);
		ShowMoreTextView showMoreTextView24 = findViewById(R.id.text_view_show_more24);
		ShowMoreTextView showMoreTextView25 = findViewById(R.id.text_view_show_more25);
		ShowMoreTextView showMoreTextView26 = findViewById(R.id.text_view_show_more26);

		// Image and title are filled in by the intent branch further down; until then they show
		// whatever the layout sets.
		image_monument = findViewById(R.id.image_monument);
		title = findViewById(R.id.title);

		lay1 = findViewById(R.id.lay1);
		lay2 = findViewById(R.id.lay2);
		lay3 = findViewById(R.id.lay3);
		lay4 = findViewById(R.id.lay4);
		lay5 = findViewById(R.id.lay5);

		// A blur radius of 25 with zero x and y offset draws a white glow evenly around the
		// heading text rather than a cast shadow.
		toptext.setShadowLayer(25, 0, 0, Color.WHITE);
		toptext.setText("Monument");

		// Collapsed, a block shows its first 4 lines and a "Read More" link; expanded, it shows
		// all its text and ends with "Less". Both links use the colour #f44336, parsed from the
		// string on each call.
		showMoreTextView.setShowingLine(4);
		showMoreTextView.addShowMoreText("Read More");
		showMoreTextView.addShowLessText("Less");
		showMoreTextView.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView.setShowLessTextColor(Color.parseColor("#f44336"));

		// The same five calls repeat for every block; a change to the look has to be made in all
		// 26 groups to keep them matching.
		showMoreTextView2.setShowingLine(4);
		showMoreTextView2.addShowMoreText("Read More");
		showMoreTextView2.addShowLessText("Less");
		showMoreTextView2.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView2.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView3.setShowingLine(4);
		showMoreTextView3.addShowMoreText("Read More");
		showMoreTextView3.addShowLessText("Less");
		showMoreTextView3.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView3.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView4.setShowingLine(4);
		showMoreTextView4.addShowMoreText("Read More");
		showMoreTextView4.addShowLessText("Less");
		showMoreTextView4.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView4.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView5.setShowingLine(4);
		showMoreTextView5.addShowMoreText("Read More");
		showMoreTextView5.addShowLessText("Less");
		showMoreTextView5.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView5.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView6.setShowingLine(4);
		showMoreTextView6.addShowMoreText("Read More");
		showMoreTextView6.addShowLessText("Less");
		showMoreTextView6.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView6.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView7.setShowingLine(4);
		showMoreTextView7.addShowMoreText("Read More");
		showMoreTextView7.addShowLessText("Less");
		showMoreTextView7.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView7.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView8.setShowingLine(4);
		showMoreTextView8.addShowMoreText("Read More");
		showMoreTextView8.addShowLessText("Less");
		showMoreTextView8.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView8.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView9.setShowingLine(4);
		showMoreTextView9.addShowMoreText("Read More");
		showMoreTextView9.addShowLessText("Less");
		showMoreTextView9.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView9.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView10.setShowingLine(4);
		showMoreTextView10.addShowMoreText("Read More");
		showMoreTextView10.addShowLessText("Less");
		showMoreTextView10.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView10.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView11.setShowingLine(4);
		showMoreTextView11.addShowMoreText("Read More");
		showMoreTextView11.addShowLessText("Less");
		showMoreTextView11.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView11.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView12.setShowingLine(4);
		showMoreTextView12.addShowMoreText("Read More");
		showMoreTextView12.addShowLessText("Less");
		showMoreTextView12.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView12.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView13.setShowingLine(4);
		showMoreTextView13.addShowMoreText("Read More");
		showMoreTextView13.addShowLessText("Less");
		showMoreTextView13.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView13.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView14.setShowingLine(4);
		showMoreTextView14.addShowMoreText("Read More");
		showMoreTextView14.addShowLessText("Less");
		showMoreTextView14.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView14.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView15.setShowingLine(4);
		showMoreTextView15.addShowMoreText("Read More");
		showMoreTextView15.addShowLessText("Less");
		showMoreTextView15.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView15.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView16.setShowingLine(4);
		showMoreTextView16.addShowMoreText("Read More");
		showMoreTextView16.addShowLessText("Less");
		showMoreTextView16.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView16.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView17.setShowingLine(4);
		showMoreTextView17.addShowMoreText("Read More");
		showMoreTextView17.addShowLessText("Less");
		showMoreTextView17.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView17.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView18.setShowingLine(4);
		showMoreTextView18.addShowMoreText("Read More");
		showMoreTextView18.addShowLessText("Less");
		showMoreTextView18.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView18.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView19.setShowingLine(4);
		showMoreTextView19.addShowMoreText("Read More");
		showMoreTextView19.addShowLessText("Less");
		showMoreTextView19.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView19.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView20.setShowingLine(4);
		showMoreTextView20.addShowMoreText("Read More");
		showMoreTextView20.addShowLessText("Less");
		showMoreTextView20.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView20.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView21.setShowingLine(4);
		showMoreTextView21.addShowMoreText("Read More");
		showMoreTextView21.addShowLessText("Less");
		showMoreTextView21.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView21.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView22.setShowingLine(4);
		showMoreTextView22.addShowMoreText("Read More");
		showMoreTextView22.addShowLessText("Less");
		showMoreTextView22.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView22.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView23.setShowingLine(4);
		showMoreTextView23.addShowMoreText("Read More");
		showMoreTextView23.addShowLessText("Less");
		showMoreTextView23.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView23.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView24.setShowingLine(4);
		showMoreTextView24.addShowMoreText("Read More");
		showMoreTextView24.addShowLessText("Less");
		showMoreTextView24.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView24.setShowLessTextColor(Color.parseColor("#f44336"));

		showMoreTextView25.setShowingLine(4);
		showMoreTextView25.addShowMoreText("Read More");
		showMoreTextView25.addShowLessText("Less");
		showMoreTextView25.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView25.setShowLessTextColor(Color.parseColor("#f44336"));

		// Last group; after it every block collapses to 4 lines in the same way.
		showMoreTextView26.setShowingLine(4);
		showMoreTextView26.addShowMoreText("Read More");
		showMoreTextView26.addShowLessText("Less");
		showMoreTextView26.setShowMoreColor(Color.parseColor("#f44336"));
		showMoreTextView26.setShowLessTextColor(Color.parseColor("#f44336"));

		// getIntent returns the intent that started this activity; its "TEXT" extra chooses the
		// monument.
		Intent in = getIntent ();
		if (null != in){
			// Keys are compared with equalsIgnoreCase, so "taj_mahal" or "Taj_Mahal" both pick the
			// first branch.
			String id = in.getStringExtra("TEXT");
			// Each branch sets all five sections, not only the one it shows, so the result does
			// not depend on which sections the layout starts with visible.
			if (id.equalsIgnoreCase("TAJ_MAHAL")) {
				image_monument.setImageResource(R.drawable.monument1);
				title.setText("Taj Mahal");
				lay1.setVisibility(View.VISIBLE);
				lay2.setVisibility(View.GONE);
				lay3.setVisibility(View.GONE);
				lay4.setVisibility(View.GONE);
				lay5.setVisibility(View.GONE);
			} else if (id.equalsIgnoreCase("AGRA_FORT")) {
				image_monument.setImageResource(R.drawable.monument2);
				title.setText("Agra Fort");
				lay1.setVisibility(View.GONE);
				lay2.setVisibility(View.VISIBLE);
				lay3.setVisibility(View.GONE);
				lay4.setVisibility(View.GONE);
				lay5.setVisibility(View.GONE);
			} else if (id.equalsIgnoreCase("FATEHPUR_SIKRI")) {
				image_monument.setImageResource(R.drawable.monument3);
				title.setText("Fatehpur Sikri");
				lay1.setVisibility(View.GONE);
				lay2.setVisibility(View.GONE);
				lay3.setVisibility(View.VISIBLE);
				lay4.setVisibility(View.GONE);
				lay5.setVisibility(View.GONE);
			} else if (id.equalsIgnoreCase("ITMAD_UD_DAULAH")) {
				image_monument.setImageResource(R.drawable.monument4);
				title.setText("Itmad-ud-Daula");
				lay1.setVisibility(View.GONE);
				lay2.setVisibility(View.GONE);
				lay3.setVisibility(View.GONE);
				lay4.setVisibility(View.VISIBLE);
				lay5.setVisibility(View.GONE);
			} else if (id.equalsIgnoreCase("SIKANDRA")) {
				image_monument.setImageResource(R.drawable.monument5);
				title.setText("Sikandra");
				lay1.setVisibility(View.GONE);
				lay2.setVisibility(View.GONE);
				lay3.setVisibility(View.GONE);
				lay4.setVisibility(View.GONE);
				lay5.setVisibility(View.VISIBLE);
			}
		}

		// Back only finishes the activity, returning to whichever screen started it.
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	/**
	 * On Lollipop and later, content is laid out under transparent status and navigation bars; on
	 * KitKat the bars are made translucent instead; on earlier versions the window is not changed.
	 */
	private void hideStatusBarNavigationBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			// The translucent flags must be off for setStatusBarColor and setNavigationBarColor to
			// take effect, so they are cleared first.
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// The LAYOUT flags let the content extend under the bars without hiding them;
			// LAYOUT_STABLE keeps the reported insets steady as bars appear or disappear.
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			// setSystemUiVisibility replaces the whole flag set, so this call adds to the flags
			// already set.
			w.getDecorView().setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			// Bar colours are drawn only while this flag is set; without it the transparent
			// colours below would have no effect.
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Fully transparent bars, together with the LAYOUT flags, let the activity's own top
			// bar and background show under the system bars.
			w.setStatusBarColor(Color.TRANSPARENT);
			w.setNavigationBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}
}
