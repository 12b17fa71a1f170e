/*
 * Loads a portal page into a WebView, chosen by the TEXT extra. The extra is matched against
 * PAGES, which gives the top bar title and the page file to load. A missing or unknown key loads
 * nothing and leaves the title empty.
 */
package com.DalveVik.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.Utils;

/**
 * Shows one portal page. The "TEXT" extra picks the page's title and address.
 */
public class WebViewActivity extends AppCompatActivity {
	/**
	 * Each row holds the key, the title and the page file. Keys match the extra exactly and are
	 * case-sensitive.
	 */
	static final String[][] PAGES = {
			{"E-TENDER", "E-Tender", "etender.aspx"},
			{"E-AUCTION", "E-Auction", "eauction.aspx"},
			{"PARTICIPATEINEAUCTION", "Participate in E-Auction", "participate_in_eauction.aspx"},
			{"INFORMATION", "Information", "information.aspx"},
			{"COMPLETED_PROJECT", "Completed Projects", "completed_projects.aspx"},
			{"APPROVED_COLONIES", "Approved Colonies", "approved_colonies.aspx"},
			{"UNAUTHORISED_COLONIES", "Unauthorised Colonies", "unauthorised_colonies.aspx"},
			{"BLACKLIST_COLONIES", "Blacklisted Colonies", "blacklisted_colonies.aspx"},
			{"OTHER_MONUMENTS", "Other Monuments", "other_monuments.aspx"}};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so that the inflated layout already uses the smaller 0.82
		// text scale.
		Utils.adjustFontScale(getResources().getConfiguration(), WebViewActivity.this, 0.82f);
		setContentView(R.layout.web_view_activity);
		WebView webView = findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this view rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		// A null extra never matches, because equals is called on the table's key and not on the
		// extra.
		String key = getIntent().getStringExtra("TEXT"), title = "";
		for (String[] page : PAGES) {
			if (page[0].equals(key)) {
				title = page[1];
				webView.loadUrl("http://portal.example/" + page[2]);
			}
		}
		Utils.topBar(this, title);
	}
}
