// Stand-in for the Omega analytics SDK: each event is written to android.util.Log (tag "OmegaSDK") as "<eventId> <attrs as JSON>".
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class OmegaSDK {

    public static final String TAG = "OmegaSDK";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String OMEGA_ID = UUID.randomUUID().toString();

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.i(TAG, eventId + " " + GSON.toJson(attrs == null ? new LinkedHashMap<String, Object>() : attrs));
    }

    /**
     * A non-empty label is recorded as the attribute "label"; the caller's map is left as it is.
     */
    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Map<String, Object> all = new LinkedHashMap<>();
        if (attrs != null) {
            all.putAll(attrs);
        }
        if (label != null && !label.isEmpty()) {
            all.put("label", label);
        }
        trackEvent(eventId, all);
    }

    /**
     * This process's Omega id, made once per process.
     */
    public static String getOmegaId() {
        return OMEGA_ID;
    }
}
