/*
 * Looks up the current process name through ProcessNameProvider and maps a null result to "", so
 * callers need no null check.
 */
package com.didi.tools.performance.util;

import android.content.Context;

import com.didichuxing.security.safecollector.ProcessNameProvider;

public class ProcessUtils {

    /**
     * 当前进程名，取不到时返回空串（不返回 null）
     */
    public static String getCurrentProcessName(Context context) {
        String name = ProcessNameProvider.getProcessName(context);
        return name == null ? "" : name;
    }
}
