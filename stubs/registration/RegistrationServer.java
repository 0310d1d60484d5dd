/*
 * Small working replacement for the registration server that ServerUtilities posts to. It takes
 * the form post at /register (regId, name, city, email), appends it to a file as one tab-separated
 * line, and answers 200 "OK"; anything else it answers 400 or 405.
 *
 * Run: java -cp target/classes registration.RegistrationServer [port] [file]
 * (defaults: 8089 and target/registrations.txt)
 */
package registration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RegistrationServer implements HttpHandler {
    private final File records;

    RegistrationServer(File records) {
        this.records = records;
    }

    public static HttpServer start(int port, File records) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/register", new RegistrationServer(records));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File records = new File(args.length > 1 ? args[1] : "target/registrations.txt");
        start(port, records);
        System.out.println("Registration server on http://localhost:" + port + "/register, recording to " + records);
    }

    public void handle(HttpExchange exchange) throws IOException {
        int status;
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
        } else {
            Map<String, String> form = parseForm(exchange.getRequestBody());
            if (form.get("regId") == null || form.get("regId").isEmpty()) {
                status = 400;
            } else {
                record(form.get("regId") + "\t" + form.get("name") + "\t" + form.get("city") + "\t" + form.get("email") + "\n");
                status = 200;
            }
        }
        byte[] answer = (status == 200 ? "OK" : "Refused").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        OutputStream body = exchange.getResponseBody();
        body.write(answer);
        body.close();
    }

    private synchronized void record(String line) throws IOException {
        FileOutputStream out = new FileOutputStream(records, true);
        try {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
