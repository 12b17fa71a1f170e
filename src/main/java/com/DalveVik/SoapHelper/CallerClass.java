/*
 * Runs one SOAP call on a background thread via SoapClass.Call, storing the reply in
 * Settings.RESULT or the exception text in Settings.rslt, then notifying a thread waiting on this
 * object.
 */
package com.DalveVik.SoapHelper;

import com.DalveVik.Utils.Settings;

public class CallerClass extends Thread {
	private String methodName, methodValue, OprationName, SoapAction, className;
	public SoapClass sc;

	public CallerClass(String pmethodName, String pmethodValue,
			String POprationName, String pclassName) {
		methodName = pmethodName;
		methodValue = pmethodValue;
		OprationName = POprationName;
		// The SOAP action is the service namespace followed by the operation name.
		SoapAction = "http://tempuri.org/" + POprationName;
		className = pclassName;
	}

	@Override
	public void run() {
		synchronized (this) {
			try {
				sc = new SoapClass();
				Settings.RESULT = sc.Call(methodName, methodValue, OprationName,
						SoapAction);
			} catch (Exception e) {
				Settings.rslt = e.toString();
			}
			// wake up a caller waiting on this thread for the result
			notify();
		}
	}
}
