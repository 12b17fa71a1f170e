// Stand-in for ksoap2-android's SoapSerializationEnvelope: writes a SOAP 1.1 envelope around the
// request and reads the result out of the answer.
package org.ksoap2.serialization;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;

public class SoapSerializationEnvelope {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /** true writes the properties in the request's namespace, as .NET services expect. */
    public boolean dotNet;
    private SoapObject request;
    private Object response;

    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append(ENV).append("\"><soap:Body><").append(request.name)
                .append(" xmlns=\"").append(escape(request.namespace)).append("\">");
        for (PropertyInfo p : request.properties)
            xml.append('<').append(p.name).append(dotNet ? ">" : " xmlns=\"\">")
                    .append(escape(String.valueOf(p.value))).append("</").append(p.name).append('>');
        return xml.append("</").append(request.name).append("></soap:Body></soap:Envelope>").toString();
    }

    /** Takes the answer's Body: a Fault throws with its faultstring, else the result is kept. */
    public void read(Element body) throws IOException {
        Element answer = firstElement(body);
        if (answer != null && "Fault".equals(answer.getLocalName()))
            throw new IOException(answer.getElementsByTagName("faultstring").item(0).getTextContent());
        Element result = answer == null ? null : firstElement(answer);
        response = result == null ? null : result.getTextContent();
    }

    public Object getResponse() {
        return response;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        return null;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
