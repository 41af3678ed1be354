/*
 * Forwards tracking events to a tracking SDK class that is looked up by name at runtime, so that
 * SDK does not have to be on the compile classpath. A single lazily created instance loads the
 * class once. Each method calls the named method through ReflectUtils, and does nothing, or
 * returns an empty id, when the class was not found.
 */
package com.didichuxing.upgrade.stats;

import java.util.Map;

import com.didichuxing.upgrade.common.ReflectUtils;

public class OmegaTracker {

    private Class<?> omegaClass;

    private OmegaTracker() {
        try {
            omegaClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static OmegaTracker getInstance() {
        return Holder.INSTANCE;
    }

    public void trackEvent(String event) {
        if (null != omegaClass) {
            ReflectUtils.invoke(omegaClass, "trackEvent", new Class[]{String.class}, new Object[]{event});
        }
    }

    public void trackEvent(String event, Map<String, Object> params) {
        if (null != omegaClass) {
            ReflectUtils.invoke(omegaClass, "trackEvent", new Class[]{String.class, Map.class}, new Object[]{event, params});
        }
    }

    public String getOmegaId() {
        if (null != omegaClass) {
            return (String) ReflectUtils.invoke(omegaClass, "getOmegaId", null, null);
        }
        return "";
    }

    private static class Holder {

        /**
         * Holder is initialized only on the first getInstance call, so the class lookup runs
         * lazily and only once, under JVM class-init locking.
         */
        public static final OmegaTracker INSTANCE = new OmegaTracker();
    }

}
