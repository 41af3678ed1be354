/*
 * Singleton that sends tracking events through the Omega SDK.
 */
package com.didi.sdk.business.api;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上报，事件经Omega发出；没有事件id时不上报。
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String id, Map<String, ?> params) {
        // TextUtils.isEmpty treats both null and "" as empty, so such events are dropped silently.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Params are copied into a new HashMap, so a null map or one typed Map<String, ?> is
        // passed on as a mutable Map<String, Object>.
        Map<String, Object> attrs = new HashMap<>();
        if (params != null) {
            attrs.putAll(params);
        }
        OmegaSDK.trackEvent(id, attrs);
    }
}
