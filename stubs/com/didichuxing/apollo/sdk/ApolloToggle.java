// Stand-in for the Apollo toggle: one entry of apollo_toggles.json (see ApolloToggleProvider).
package com.didichuxing.apollo.sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class ApolloToggle {

    private final boolean allow;
    private final String hitGroup;
    private final JsonObject params;

    private final IExperiment experiment = new IExperiment() {
        @Override
        public <T> T getParam(String key, T defaultValue) {
            return value(key, defaultValue);
        }

        @Override
        public String getHitGroup() {
            return hitGroup;
        }
    };

    private final IConfig config = new IConfig() {
        @Override
        public Object get(String key, Object defaultValue) {
            return value(key, defaultValue);
        }

        @Override
        public <T> T getValue(String key, T defaultValue) {
            return value(key, defaultValue);
        }
    };

    ApolloToggle(boolean allow, String hitGroup, JsonObject params) {
        this.allow = allow;
        this.hitGroup = hitGroup;
        this.params = params;
    }

    public boolean allow() {
        return allow;
    }

    public boolean isAllow() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    public IExperiment getExperiment() {
        return experiment;
    }

    public IConfig getConfig() {
        return config;
    }

    /**
     * The param under key, converted to the default's type (String, Integer, Long or Float: the types the callers
     * pass); the default when it is absent or does not convert.
     */
    @SuppressWarnings("unchecked")
    private <T> T value(String key, T defaultValue) {
        JsonElement element = params.get(key);
        if (element == null || element.isJsonNull()) {
            return defaultValue;
        }
        if (!element.isJsonPrimitive()) {
            return defaultValue instanceof String ? (T) element.toString() : defaultValue;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        try {
            if (defaultValue instanceof String) {
                return (T) p.getAsString();
            } else if (defaultValue instanceof Integer) {
                return (T) (Integer) p.getAsNumber().intValue();
            } else if (defaultValue instanceof Long) {
                return (T) (Long) p.getAsNumber().longValue();
            } else if (defaultValue instanceof Float) {
                return (T) (Float) p.getAsNumber().floatValue();
            }
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return defaultValue;
        }
        return defaultValue;
    }
}
