/*
 * Holds one process-wide application context for code that has no Context of its own.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

/**
 * Function:提供应用Context引用
 */
public class AppContext {

    /**
     * Volatile so a value set on one thread is seen by others; it stays null until setContext
     * receives a non-null context.
     */
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // A null argument is ignored, keeping any earlier context.
        if (null != context) {
            AppContext.context = context.getApplicationContext();
        }
    }

}
