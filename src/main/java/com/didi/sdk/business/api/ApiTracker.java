/*
 * Singleton that forwards tracking events unchanged to EventTracker, which drops events without an
 * id and copies the params before sending.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/**
 * 业务接口埋点，经{@link EventTracker}上报。
 */
public final class ApiTracker {

    private static final ApiTracker INSTANCE = new ApiTracker();

    private ApiTracker() {
    }

    public static ApiTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, Map<String, ?> params) {
        EventTracker.getInstance().track(eventId, params);
    }
}
