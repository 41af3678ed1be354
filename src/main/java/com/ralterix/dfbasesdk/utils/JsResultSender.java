package com.ralterix.dfbasesdk.utils;

import android.util.Log;

/**
 * Sends the results of the JS handlers (responses and events) on, in call order, each written to
 * the Android log under the tag "JsResultSender" in its text form.
 */
public class JsResultSender {

    public static final String TAG = "JsResultSender";

    private JsResultSender() {
    }

    public static void send(Object result) {
        Log.i(TAG, String.valueOf(result));
    }
}
