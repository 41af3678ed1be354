/*
 * Single-method callback told whether something changed on toggle.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface ToggleListener {
    void onToggle(boolean isChanged);
}
