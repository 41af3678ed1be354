// Stand-in for the cross-platform engine tracker: each event is written to android.util.Log (tag "PTracker") as "<event> <attrs as JSON>".
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineConfig;
import com.didi.crossplatform.track.model.EngineItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public class PTracker {

    private static final String TAG = "PTracker";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final EngineConfig config;

    public PTracker(EngineConfig config) {
        this.config = config;
    }

    public void trackEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> ext) {
        track("engine_start", indicator, ext, null);
    }

    public void trackEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode,
                               Map<String, Object> ext) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", success);
        result.put("error_msg", errorMsg);
        result.put("error_code", errorCode);
        track("engine_end", indicator, ext, result);
    }

    private void track(String event, EngineItem.CommonIndicator indicator, Map<String, Object> ext, Map<String, Object> result) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("engine_type", config.engineType);
        attrs.put("engine_version", config.engineVersion);
        attrs.put("module_name", config.moduleName);
        attrs.put("module_version", config.moduleVersion);
        attrs.put("resource", config.resource);
        attrs.put("indicator", indicator == null ? null : indicator.name());
        if (result != null) {
            attrs.putAll(result);
        }
        if (ext != null) {
            attrs.putAll(ext);
        }
        Log.i(TAG, event + " " + GSON.toJson(attrs));
    }
}
