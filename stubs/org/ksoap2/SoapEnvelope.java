// Stand-in for ksoap2-android, which no registry serves: the members this project calls. Only
// SOAP 1.1 is written (see serialization.SoapSerializationEnvelope).
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
}
