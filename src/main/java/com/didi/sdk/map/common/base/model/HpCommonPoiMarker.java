package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * A common poi marker on the map; it tells its select listener when it is selected.
 */
public class HpCommonPoiMarker {

    private CommonPoiSelectMarkerView.OnSelectListener onSelectListener;

    /**
     * Replaces the previous listener; null removes it.
     */
    public void setOnSelectListener(CommonPoiSelectMarkerView.OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * Reports a selection of this marker to its listener, if any.
     */
    public void notifySelected() {
        CommonPoiSelectMarkerView.OnSelectListener listener = onSelectListener;
        if (listener != null) {
            listener.onSelect();
        }
    }
}
