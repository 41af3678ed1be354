package com.didi.common.map.model;

/**
 * A camera move made by CameraUpdateFactory: the new target, and the new zoom or null to keep the
 * current one.
 */
public class CameraUpdate {
    public final LatLng target;
    public final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
