/*
 * Takes a mobile number and a password and passes them to Utils.callService on submit. That call
 * sends them to the Login operation as one JSON object and shows the answer in a dialog.
 */
package com.DalveVik.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.Utils;

/**
 * Signs in through the service's Login operation.
 */
public class LoginActivity extends AppCompatActivity {
	EditText mobile, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		Utils.topBar(this, "Login");
		mobile = findViewById(R.id.mobile);
		password = findViewById(R.id.password);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Names pair with fields by index, so both lists must keep the same order. An
				// empty or blank field stops the call with a notice.
				Utils.callService(LoginActivity.this, "Login",
						new String[]{"MobileNo", "Password"}, mobile, password);
			}
		});
	}
}
