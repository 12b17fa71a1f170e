// Stand-in for ksoap2-android's HttpTransportSE: POSTs the envelope as SOAP 1.1 over HTTP
// within the timeout and hands the answer's Body to the envelope.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class HttpTransportSE {
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(envelope.write().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        Element body = null;
        if (in != null) {
            try (InputStream answer = in) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                body = (Element) factory.newDocumentBuilder().parse(answer)
                        .getElementsByTagNameNS(SoapSerializationEnvelope.ENV, "Body").item(0);
            } catch (SAXException | ParserConfigurationException e) {
                if (status < 400) throw new IOException(e);
            }
        }
        if (body != null) envelope.read(body);
        // The library throws its HttpResponseException here, an IOException subclass that also
        // carries the status; this stub throws a plain IOException.
        if (status >= 400) throw new IOException("HTTP request failed, HTTP status: " + status);
    }
}
