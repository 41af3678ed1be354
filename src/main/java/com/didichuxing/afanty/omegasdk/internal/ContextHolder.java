package com.didichuxing.afanty.omegasdk.internal;

import android.content.Context;

/**
 * Holds the application context for the omega SDK's static parts.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
