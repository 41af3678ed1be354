/*
 * Queues calls to a SpeechController onto one shared background thread, so each sendData runs off
 * the caller's thread, serially in post order. Every overload fills in defaults (null params, null
 * data with zero offset and length) and funnels into the String-params version, which does the
 * posting. clear drops every call still waiting in the queue.
 */
package com.weltetor.speechdetect.framework.controller;

import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONObject;

public class MessageDispatcher {
    static Handler handler;
    static {
        // Started once when the class loads, and the thread is never quit here.
        HandlerThread vadThread = new HandlerThread("msg-owner");
        vadThread.start();
        handler = new Handler(vadThread.getLooper());
    }

    public static void dispatch(final SpeechController controller,
                                final String name,
                                final String params,
                                final byte[] data,
                                final int offset,
                                final int length) {
        // A null controller is dropped silently before anything is queued.
        if (controller == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The data array is captured by reference, so changes the caller makes before this
                // runs are seen here.
                controller.sendData(name, params, data, offset, length);
            }
        });

    }

    public static void dispatch(SpeechController controller,
                                String name,
                                JSONObject params,
                                byte[] jsonData,
                                int offset,
                                int length) {
        // The JSON is turned into text now, so changes to the object after dispatch do not reach
        // the queued call.
        String paramStr = params == null ? null: params.toString();
        dispatch(controller, name, paramStr, jsonData, offset, length);
    }

    public static void dispatch(SpeechController controller,
                                String name,
                                String params) {
        dispatch(controller, name, params, null, 0, 0);
    }

    public static void dispatch(SpeechController controller,
                                String name,
                                JSONObject params) {
        dispatch(controller, name, params, null, 0 , 0);
    }

    public static void dispatch(SpeechController controller,
                                String name) {
        // The cast picks the String overload; a bare null would fit both the String and the
        // JSONObject versions.
        dispatch(controller, name, (String)null);
    }

    public static void clear() {
        // A null token removes all pending callbacks and messages; a call that is already running
        // is not interrupted.
        handler.removeCallbacksAndMessages(null);
    }
}
