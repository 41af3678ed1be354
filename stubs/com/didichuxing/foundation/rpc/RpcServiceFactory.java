// Stand-in for the foundation RPC factory: a proxy that POSTs each call as JSON over HttpURLConnection.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each call of a service method POSTs the JSON of its {@link BodyParameter} arguments to
 * baseUrl + the type's {@link Path} + the method's {@link Path}, with the headers of the type's
 * {@link Interception} classes and its {@link Timeout}, on a background thread. The reply is parsed
 * into the {@link RpcService.Callback}'s type argument and handed to onSuccess; a transport error, a
 * non-2xx status or an unparsable reply goes to onFailure. The callback runs on the main thread
 * unless its parameter is marked {@code @TargetThread(ThreadType.WORKER)}. The method returns null.
 */
public class RpcServiceFactory {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rpc-service");
        t.setDaemon(true);
        return t;
    });

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> type, String baseUrl) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return type.getName() + "@" + baseUrl;
                }
            }
            call(type, baseUrl, method, args == null ? new Object[0] : args);
            return null;
        });
    }

    private void call(Class<?> type, String baseUrl, Method method, Object[] args) {
        GsonSerializer serializer = new GsonSerializer();
        JsonObject body = new JsonObject();
        RpcService.Callback<Object> callback = null;
        Type replyType = Object.class;
        boolean onMain = true;
        Type[] paramTypes = method.getGenericParameterTypes();
        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : paramAnnotations[i]) {
                if (a instanceof BodyParameter) {
                    String name = ((BodyParameter) a).value();
                    JsonElement value = serializer.serialize(args[i]);
                    if (!name.isEmpty()) {
                        body.add(name, value);
                    } else if (value.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                            body.add(e.getKey(), e.getValue());
                        }
                    }
                } else if (a instanceof TargetThread) {
                    onMain = ((TargetThread) a).value() == ThreadType.MAIN;
                }
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                if (paramTypes[i] instanceof ParameterizedType) {
                    replyType = ((ParameterizedType) paramTypes[i]).getActualTypeArguments()[0];
                }
            }
        }
        String url = trimSlash(baseUrl) + path(type.getAnnotation(Path.class)) + path(method.getAnnotation(Path.class));
        Timeout timeout = type.getAnnotation(Timeout.class);
        Interception interception = type.getAnnotation(Interception.class);
        final RpcService.Callback<Object> cb = callback;
        final Type reply = replyType;
        final boolean main = onMain;
        final String json = body.toString();
        EXECUTOR.execute(() -> {
            Object value = null;
            IOException error = null;
            try {
                String text = post(url, json, headers(interception), timeout == null ? 0 : (int) timeout.value());
                value = new GsonDeserializer().deserialize(text, reply);
            } catch (IOException e) {
                error = e;
            } catch (JsonParseException e) {
                error = new IOException("cannot parse the reply of " + url, e);
            }
            if (cb != null) {
                deliver(cb, value, error, main);
            }
        });
    }

    private Map<String, String> headers(Interception interception) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        if (interception != null) {
            for (Class<? extends RpcInterceptor> c : interception.value()) {
                try {
                    Map<String, String> h = c.getDeclaredConstructor().newInstance().getHeaders(context);
                    if (h != null) {
                        headers.putAll(h);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IOException("cannot create interceptor " + c.getName(), e);
                }
            }
        }
        return headers;
    }

    private static String post(String url, String json, Map<String, String> headers, int timeoutMs) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    private static void deliver(RpcService.Callback<Object> cb, Object value, IOException error, boolean onMain) {
        Runnable r = () -> {
            if (error != null) {
                cb.onFailure(error);
            } else {
                cb.onSuccess(value);
            }
        };
        if (onMain) {
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            r.run();
        }
    }

    private static String path(Path path) {
        return path == null ? "" : path.value();
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
