package com.didi.sdk.map.common.base.widget;

/**
 * The marker view of a selectable common poi.
 */
public class CommonPoiSelectMarkerView {

    /**
     * Told when the marker reports a selection.
     */
    public interface OnSelectListener {
        void onSelect();
    }
}
