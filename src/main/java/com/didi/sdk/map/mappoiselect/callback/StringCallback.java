/*
 * Reports the start, finish or error of a named callback step.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface StringCallback {
    public void onStart(String callbackName);

    public void onFinish(String callbackName);

    public void onError(String callbackName);
}
