// Stand-in for the map engine's log facade: writes to android.util.Log.
package com.didi.hawaii.log;

import android.util.Log;

public final class HWLog {

    private HWLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
