package com.DalveVik.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.DalveVik.Fragment.HomeFragment;
import com.DalveVik.R;
import com.DalveVik.SoapHelper.CallerClass;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers and the rows of the list dialogs. The click handlers pick their action by row
 * position, so the order of each array matters.
 */
public class Utils {

	public static String[] mapoption = {"Building Map", "Layout Map"};

	public static String[] loginregister = {"Registration", "Login"};

	public static String[] optionone = {"Ongoing Projects", "Completed Projects", "Upcoming Projects"};

	public static String[] optiontwo = {"Approved Colonies", "Unauthorised Colonies", "Blacklisted Colonies"};

	public static String[] optionthree = {"Taj Mahal", "Agra Fort", "Fatehpur Sikri", "Itmad-ud-Daulah",
			"Sikandra", "Entry Fees", "Other Monuments"};

	/**
	 * Applies the given font scale to the context's resources, so text inflated afterwards uses it.
	 */
	public static void adjustFontScale(Configuration configuration, Context context, float scale) {
		configuration.fontScale = scale;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		context.getResources().updateConfiguration(configuration, metrics);
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Fills the shared top bar: the title with its white glow, and a back button that finishes.
	 */
	public static void topBar(final Activity activity, String title) {
		TextView toptext = activity.findViewById(R.id.toptext);
		toptext.setText(title);
		toptext.setShadowLayer(25, 0, 0, Color.WHITE);
		activity.findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.finish();
			}
		});
	}

	/**
	 * Sends the fields, under the given names, as one JSON object to a service operation and shows
	 * its answer. An empty field shows a notice and sends nothing. The caller waits on the
	 * CallerClass thread, which notifies once it has written Settings.RESULT or, when the call
	 * fails, Settings.rslt.
	 */
	public static void callService(Activity activity, String operation, String[] names, EditText... fields) {
		JSONObject json = new JSONObject();
		for (int i = 0; i < fields.length; i++) {
			String value = fields[i].getText().toString().trim();
			if (value.isEmpty()) {
				HomeFragment.showOKDialog(activity, "Please fill all fields");
				return;
			}
			try {
				json.put(names[i], value);
			} catch (JSONException e) {
				throw new IllegalArgumentException(e);
			}
		}
		Settings.rslt = "";
		CallerClass caller = new CallerClass("data", json.toString(), operation, activity.getClass().getName());
		synchronized (caller) {
			caller.start();
			try {
				caller.wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		HomeFragment.showOKDialog(activity, Settings.rslt.isEmpty() ? Settings.RESULT : "Request failed: " + Settings.rslt);
	}
}
