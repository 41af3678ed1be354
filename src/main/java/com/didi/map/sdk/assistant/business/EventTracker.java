/*
 * Builds analytics events fluently: newEvent starts a builder for a name, chained put calls gather
 * parameters into a map, and track passes the name and map to the imported tracking SDK.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private EventTracker() {
    }

    public static EventBuilder newEvent(String eventName) {
        return new EventBuilder(eventName);
    }

    public static class EventBuilder {
        private final Map<String, Object> params = new HashMap<>();
        private final String eventName;

        private EventBuilder(String eventName) {
            this.eventName = eventName;
        }

        /**
         * A repeated key replaces the earlier value.
         */
        public EventBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * The map is not cleared, so calling track again sends the same parameters again.
         */
        public void track() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }
}
