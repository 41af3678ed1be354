// Stand-in for the Omega event record: an event id with its attributes.
package com.didichuxing.omega.sdk.common.record;

import com.didichuxing.security.safecollector.ProcessNameProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /**
     * Adds the current network type as the attribute "net_type".
     */
    public void putNetType() {
        attrs.put("net_type", ProcessNameProvider.getNetworkType());
    }
}
