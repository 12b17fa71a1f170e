/*
 * Sends a request with a single string parameter to a fixed SOAP 1.1 endpoint through ksoap2 and
 * returns the response as text. Both methods build the same envelope, but Call takes the SOAP
 * action from its caller, while getResponse derives it from the namespace and operation name. Each
 * call creates its own request, envelope and transport, so no state is shared between calls.
 */
package com.DalveVik.SoapHelper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapClass {

	private final String SOAP_Address = "http://soap.service.example/MobileService.asmx", WSDL_Target_namespace = "http://tempuri.org/";
	/**
	 * Transport timeout of 120000 ms, which is two minutes.
	 */
	private int timeout_in_millsecond = 120000;

	public String Call(String methodName, String methodValue,
			String OprationName, String SoapAction) throws Exception {

		SoapObject request = new SoapObject(WSDL_Target_namespace, OprationName);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName(methodName);
		pi0.setValue(methodValue);
		pi0.setType(String.class);
		request.addProperty(pi0);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// Makes ksoap2 serialize the request in the form .NET services expect, such as
		// namespace-qualified parameters.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_Address,
				timeout_in_millsecond);

		// Errors are thrown to the caller, so they never come back as a result.
		androidHttpTransport.call(SoapAction, envelope);
		return envelope.getResponse().toString();
	}

	public String getResponse(String methodName, String methodValue,
			String OprationName) throws Exception {

		SoapObject request = new SoapObject(WSDL_Target_namespace, OprationName);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName(methodName);
		pi0.setValue(methodValue);
		pi0.setType(String.class);
		request.addProperty(pi0);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_Address,
				timeout_in_millsecond);

		// Here the action is always the namespace followed by the operation name, so callers
		// cannot choose another.
		androidHttpTransport.call(WSDL_Target_namespace + OprationName,
				envelope);
		return envelope.getResponse().toString();
	}

}
