/*
 * Runs, posts, delays and cancels work on the main thread through a single shared Handler. Callers
 * on any thread use it to reach the UI thread. Work posted by runnable can be cancelled with
 * removeCallbacks, and work tagged with a what number can be cancelled with removeMessages.
 */
package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Function:线程工具
 */
public class ThreadUtils {
    /**
     * Bound to the main looper when the class loads, so every posted task runs on the UI thread
     * whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Looper getMainLooper() {
        return mainHandler.getLooper();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (null != runnable) {
            // On the main thread the task runs at once and synchronously; from other threads it is
            // queued.
            if (Looper.myLooper() == mainHandler.getLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Always queues, even from the main thread, so the task runs only after the current message
     * finishes.
     */
    public static void postToMainThread(Runnable runnable) {
        if (null != runnable) {
            mainHandler.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayedTime) {
        // Null tasks and negative delays are dropped silently.
        if (null != runnable && delayedTime >= 0) {
            mainHandler.postDelayed(runnable, delayedTime);
        }
    }

    public static void postDelayedWithWhat(int what, Runnable runnable, long delayedTime) {
        if (null != runnable && delayedTime >= 0) {
            // The what tag lets removeMessages cancel this task without holding the Runnable.
            Message msg = Message.obtain(mainHandler, runnable);
            msg.what = what;
            mainHandler.sendMessageDelayed(msg, delayedTime);
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static void removeMessages(int what) {
        mainHandler.removeMessages(what);
    }
}
