/*
 * Shows a fixed description of the development authority and the app on the shared text page,
 * under a top bar titled About Us.
 */
package com.DalveVik.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.Utils;

public class AboutUs extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set first, because topBar and the text lookup both find their views
		// in it.
		setContentView(R.layout.text_page);
		Utils.topBar(this, "About Us");
		((TextView) findViewById(R.id.text)).setText("The development authority plans and develops the city of Agra. "
				+ "This app brings its online services, news, tenders, the Master Plan 2031 and a guide to "
				+ "Agra's monuments together in one place.");
	}
}
