/*
 * Inside relay the request body is read once, parsed for the record, and then written byte for
 * byte to the target under the same URI. The target's status and reply body go back to the
 * original caller. start must run before any request arrives and stop after the last one. The
 * request list fills on the server's handler thread while tests read it from their own thread,
 * hence the copy-on-write list.
 */
package com.didi.payment.sign.sdk.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test relay on 127.0.0.1 in front of the payment server stand-in: records each request (path, headers, JSON
 * body) and hands it on unchanged, so a test can read what the payment code posted.
 */
public final class PayServerRelay {

    public record Request(String path, Headers headers, JsonObject body) {
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final String target;
    private HttpServer server;

    public PayServerRelay(String target) {
        this.target = target;
    }

    /** Starts at a free port and returns the relay's base URL. */
    public String start() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so all of the payment code's endpoints pass through
        // relay.
        server.createContext("/", this::relay);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void relay(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        requests.add(new Request(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(),
                JsonParser.parseString(new String(body, "UTF-8")).getAsJsonObject()));
        // The request URI keeps any query string as well as the path, so /a?b=1 is appended to the
        // target base URL unchanged.
        HttpURLConnection conn = (HttpURLConnection) new URL(target + exchange.getRequestURI()).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // Only Content-Type is copied to the forwarded request; the other recorded headers stay
        // behind.
        conn.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body);
        }
        int code = conn.getResponseCode();
        byte[] reply;
        // Statuses of 400 and above carry their body on the error stream, so error replies are
        // passed through as well.
        try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            reply = in.readAllBytes();
        }
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
