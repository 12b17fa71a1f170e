/*
 * Holds one news item's heading, date and link as final strings, set once in the constructor.
 */
package com.DalveVik.DataModel;

public class NewsDataModel {
	private final String heading, date, url;

	public NewsDataModel(String heading, String date, String url) {
		this.heading = heading;
		this.date = date;
		this.url = url;
	}

	public String getHeading() {
		return heading;
	}

	public String getDate() {
		return date;
	}

	public String getUrl() {
		return url;
	}
}
