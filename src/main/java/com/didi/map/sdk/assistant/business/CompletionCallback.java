/*
 * Callback with a single no-argument method that signals work has finished.
 */
package com.didi.map.sdk.assistant.business;

public interface CompletionCallback {
    void onComplete();
}
