/*
 * Static fields shared across threads: RESULT holds the SOAP reply and rslt the error text.
 */
package com.DalveVik.Utils;

public class Settings {
	public static String RESULT = "", rslt = "";

	public static int FragPos;
}
