// Stand-in for the Omega feedback web view's file settings (the stand-in has no feedback web view to set up).
package com.didichuxing.omega.sdk.feedback.webview.neweb;

import android.content.Context;

public final class DidiFileConfig {

    private DidiFileConfig() {
    }

    public static void init(Context context) {
        // Nothing to configure: no feedback web view is shipped with the stand-in.
    }
}
