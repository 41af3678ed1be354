package com.didi.sdk.util;

import android.content.Context;

/**
 * Display metrics helpers.
 */
public class DisplayUtils {

    /**
     * The display density: pixels per density-independent pixel.
     */
    public static float getScaleFactor(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
