package com.didi.sdk.map.common.base.mapgeo;

import android.util.Log;

/**
 * Debug logging for the map geo helpers, written to the Android log.
 */
public class MapLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
