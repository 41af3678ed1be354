/*
 * Single-method callback run once an operation completes.
 */
package com.didi.map.sdk.assistant;

/**
 * Function:操作的回调
 */
public interface ActionCallback {

    void execute();
}
