/*
 * Callback for selecting and deselecting a POI; every method defaults to doing nothing.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface PoiSelectListener {
    default void onSelect() {

    }

    default void onSelect(int owner) {

    }

    default void onDeselect(int owner) {

    }
}
