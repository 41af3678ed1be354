package com.didi.sdk.map.mappoiselect.departure.core;

import com.sdk.poibase.model.RpcPoi;

/**
 * Controls the departure point; the caller supplies it and is told when the marker arrives on
 * the departure poi.
 */
public interface DepartureController {

    RpcPoi getDeparturePoi();

    boolean isCheckPending();

    void onMarkerArrived();
}
