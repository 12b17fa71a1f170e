/*
 * Holds one tender's headline, detail text, date and link. All four are final and can only be read
 * through the getters.
 */
package com.DalveVik.DataModel;

public class TenderModel {
	private final String headline, detail, date, url;

	public TenderModel(String headline, String detail, String date, String url) {
		this.headline = headline;
		this.detail = detail;
		this.date = date;
		this.url = url;
	}

	public String getHeadline() {
		return headline;
	}

	public String getDetail() {
		return detail;
	}

	public String getDate() {
		return date;
	}

	public String getUrl() {
		return url;
	}
}
