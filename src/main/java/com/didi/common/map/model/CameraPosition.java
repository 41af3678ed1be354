package com.didi.common.map.model;

/**
 * Where the camera stands: its target (null when the map has no centre) and its zoom.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
