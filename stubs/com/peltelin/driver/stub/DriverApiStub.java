// Stand-in for the driver API server: a local HTTP server on 127.0.0.1 (free port) that answers dRecommendCard, dGetSceneMsg/index and dGetServiceConfig from each request's own parameters.
package com.peltelin.driver.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DriverApiStub {

    private HttpServer server;

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(readBody(exchange.getRequestBody()), params);
            String path = exchange.getRequestURI().getPath();
            JsonObject reply;
            if (path.endsWith("/dRecommendCard")) {
                reply = recommendCard(params);
            } else if (path.endsWith("/dGetSceneMsg/index")) {
                reply = sceneMsg(params);
            } else if (path.endsWith("/dGetServiceConfig")) {
                reply = serviceConfig(params);
            } else {
                send(exchange, 404, "{\"errno\":404,\"errmsg\":\"unknown path " + path + "\"}");
                return;
            }
            send(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }

    private static JsonObject recommendCard(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("oid", params.get("oid"));
        reply.addProperty("lat", params.get("lat"));
        reply.addProperty("lng", params.get("lng"));
        if ("1".equals(params.get("need_content"))) {
            reply.addProperty("content",
                    "order " + params.get("oid") + " near " + params.get("lat") + "," + params.get("lng"));
        }
        return reply;
    }

    private static JsonObject sceneMsg(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("oid", params.get("oid"));
        addNumberOrText(reply, "type", params.get("type"));
        addNumberOrText(reply, "city_id", params.get("city_id"));
        return reply;
    }

    /** The config echoes each parameter the request sent. */
    private static JsonObject serviceConfig(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        for (Map.Entry<String, String> param : params.entrySet()) {
            addNumberOrText(reply, param.getKey(), param.getValue());
        }
        return reply;
    }

    private static void addNumberOrText(JsonObject reply, String key, String value) {
        try {
            reply.addProperty(key, Long.parseLong(value));
        } catch (NumberFormatException e) {
            reply.addProperty(key, value);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
