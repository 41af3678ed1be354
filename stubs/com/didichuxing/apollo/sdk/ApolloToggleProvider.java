// Stand-in for the Apollo remote-toggle SDK: toggles come from the class-path settings file apollo_toggles.json.
package com.didichuxing.apollo.sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads every toggle from the class-path resource {@code apollo_toggles.json}, shaped as
 * <pre>
 * {"toggle_name": {"allow": true, "hitGroup": "g1", "params": {"key": value, ...}}, ...}
 * </pre>
 * "params" answers both {@code getExperiment().getParam} and {@code getConfig().get/getValue}.
 * A toggle absent from the file, or one without "allow", takes the caller's default (off when none is given);
 * an absent param takes the caller's default. The file is read once, and again on {@link #reload()}.
 */
public final class ApolloToggleProvider {

    public static final String SETTINGS_FILE = "apollo_toggles.json";

    private static volatile JsonObject toggles;
    private static final List<OnToggleStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    private ApolloToggleProvider() {
    }

    public interface OnToggleStateChangeListener {
        void onStateChanged(String toggleName, ApolloToggle toggle);
    }

    public static ApolloToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static ApolloToggle getToggle(String name, boolean defaultAllow) {
        JsonElement entry = loaded().get(name);
        JsonObject toggle = entry != null && entry.isJsonObject() ? entry.getAsJsonObject() : new JsonObject();
        JsonElement allow = toggle.get("allow");
        JsonElement hitGroup = toggle.get("hitGroup");
        JsonElement params = toggle.get("params");
        return new ApolloToggle(
                allow != null && allow.isJsonPrimitive() ? allow.getAsBoolean() : defaultAllow,
                hitGroup != null && hitGroup.isJsonPrimitive() ? hitGroup.getAsString() : "",
                params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject());
    }

    public static void addToggleStateChangeListener(OnToggleStateChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Re-reads the settings file and tells the listeners of each toggle whose entry changed.
     */
    public static void reload() {
        JsonObject old;
        JsonObject fresh = read();
        synchronized (ApolloToggleProvider.class) {
            old = loaded();
            toggles = fresh;
        }
        Set<String> names = new HashSet<>(old.keySet());
        names.addAll(fresh.keySet());
        for (String name : names) {
            JsonElement before = old.get(name);
            JsonElement after = fresh.get(name);
            if (before == null ? after != null : !before.equals(after)) {
                ApolloToggle toggle = getToggle(name);
                for (OnToggleStateChangeListener listener : listeners) {
                    listener.onStateChanged(name, toggle);
                }
            }
        }
    }

    private static JsonObject loaded() {
        JsonObject current = toggles;
        if (current == null) {
            synchronized (ApolloToggleProvider.class) {
                if (toggles == null) {
                    toggles = read();
                }
                current = toggles;
            }
        }
        return current;
    }

    private static JsonObject read() {
        URL url = ApolloToggleProvider.class.getClassLoader().getResource(SETTINGS_FILE);
        if (url == null) {
            return new JsonObject();
        }
        try {
            URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            try (InputStream in = connection.getInputStream();
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement root = JsonParser.parseReader(reader);
                return root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
        }
    }
}
