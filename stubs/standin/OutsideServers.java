// Stand-in for the app's outside servers, which cannot be had here: one HTTP server on
// 127.0.0.1 that serves the files of a folder (the PDF host) and answers the SOAP service at
// POST /MobileService.asmx (operations Registration and Login, accounts kept in memory). The app
// keeps its fixed addresses; a run points the JVM's http.proxyHost and http.proxyPort here.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class OutsideServers {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    public OutsideServers(final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isFile()) reply(exchange, 200, "application/pdf", Files.readAllBytes(file.toPath()));
            else reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/MobileService.asmx", this::soap);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void soap(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element request = firstElement(factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0));
            String operation = request.getLocalName();
            if (!operation.equals("Registration") && !operation.equals("Login"))
                throw new IllegalArgumentException("Unknown operation " + operation);
            JSONObject data = new JSONObject(request.getElementsByTagNameNS("*", "data").item(0).getTextContent());
            String mobile = data.getString("MobileNo"), password = data.getString("Password");
            if (operation.equals("Registration"))
                answer = passwords.putIfAbsent(mobile, password) == null
                        ? "Registration successful" : "Mobile number already registered";
            else
                answer = password.equals(passwords.get(mobile))
                        ? "Login successful" : "Invalid mobile number or password";
            answer = "<" + operation + "Response xmlns=\"http://tempuri.org/\"><" + operation + "Result>"
                    + escape(answer) + "</" + operation + "Result></" + operation + "Response>";
        } catch (Exception e) {
            status = 500;
            answer = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>";
        }
        reply(exchange, status, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
                + ENV + "\"><soap:Body>" + answer + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        throw new IllegalArgumentException("No request in the SOAP body");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
