/*
 * Shows a fixed table of per-person entry fees for five monuments, Indian and foreign rates side
 * by side, on the shared text page.
 */
package com.DalveVik.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.Utils;

public class MonumentEntryFees extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before topBar, which looks up the title and back button in this layout.
		setContentView(R.layout.text_page);
		Utils.topBar(this, "Entry Fees");
		((TextView) findViewById(R.id.text)).setText("Entry fee per person (Indian / foreign visitor):\n\n"
				+ "Taj Mahal: Rs. 50 / Rs. 1100\n"
				+ "Agra Fort: Rs. 50 / Rs. 650\n"
				+ "Fatehpur Sikri: Rs. 50 / Rs. 610\n"
				+ "Itmad-ud-Daulah: Rs. 30 / Rs. 310\n"
				+ "Sikandra: Rs. 30 / Rs. 310");
	}
}
