/*
 * Takes a name, a mobile number and a password and, on submit, sends them through
 * Utils.callService to the Registration operation as one JSON object. The service's answer, or the
 * failure, then shows in a dialog.
 */
package com.DalveVik.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.Utils;

/**
 * Registers an account with the service's Registration operation.
 */
public class RegistrationActivity extends AppCompatActivity {
	EditText name, mobile, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_activity);
		Utils.topBar(this, "Registration");
		name = findViewById(R.id.name);
		mobile = findViewById(R.id.mobile);
		password = findViewById(R.id.password);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name array lines up with the field list by index. Each value is trimmed, and
				// any empty one stops the call before a request is made.
				Utils.callService(RegistrationActivity.this, "Registration",
						new String[]{"Name", "MobileNo", "Password"}, name, mobile, password);
			}
		});
	}
}
