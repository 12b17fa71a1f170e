package com.DalveVik.DataModel;

/**
 * One slide: the key names the image it shows (Image1 is drawable image1).
 */
public class SliderData {
	private final String key;

	public SliderData(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
