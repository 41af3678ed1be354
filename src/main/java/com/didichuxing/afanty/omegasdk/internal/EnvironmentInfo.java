package com.didichuxing.afanty.omegasdk.internal;

import android.content.Context;

import com.didichuxing.security.safecollector.ProcessNameProvider;

/**
 * Environment facts read once at init. Handing the context to ProcessNameProvider here also lets its
 * no-argument device getters (used by CachedDeviceInfo and DeviceInfoCache) answer.
 */
public class EnvironmentInfo {

    private static String processName = "";

    public static void init(Context context) {
        String name = ProcessNameProvider.getProcessName(context);
        processName = name == null ? "" : name;
    }

    public static String getProcessName() {
        return processName;
    }
}
