// Stand-in for the payment (sign) server: a billing stand-in on 127.0.0.1 that answers every sign request as not signed.
package com.didi.payment.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers POSTs under /web_wallet/passenger: withholdSign and withholdCancel fail with
 * {@link #ERRNO_NOT_SIGNED}; withholdSignInfo and withholdPollingQuery report
 * sign_status 0 (not signed). Each reply echoes the request's channel_id (and polling_times for the
 * polling query). The body is read as JSON. Other paths answer 404.
 */
public final class PayServerStub {

    private static final String BASE_PATH = "/web_wallet/passenger";

    public static final int ERRNO_NOT_SIGNED = 1;

    public static final String ERRMSG_NOT_SIGNED = "未签约";

    private HttpServer server;

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    /**
     * The base URL to put in the project's payment server setting.
     */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonElement body = JsonParser.parseString(readBody(exchange.getRequestBody()));
            JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            JsonObject reply = new JsonObject();
            switch (path.substring(BASE_PATH.length())) {
                case "/withholdSign":
                case "/withholdCancel":
                    reply.addProperty("errno", ERRNO_NOT_SIGNED);
                    reply.addProperty("errmsg", ERRMSG_NOT_SIGNED);
                    copy(request, reply, "channel_id");
                    break;
                case "/withholdSignInfo":
                case "/withholdPollingQuery":
                    reply.addProperty("errno", 0);
                    reply.addProperty("errmsg", ERRMSG_NOT_SIGNED);
                    reply.addProperty("sign_status", 0);
                    copy(request, reply, "channel_id");
                    copy(request, reply, "polling_times");
                    break;
                default:
                    send(exchange, 404, "{}");
                    return;
            }
            send(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        JsonElement value = from.get(key);
        if (value != null && !value.isJsonNull()) {
            to.add(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
