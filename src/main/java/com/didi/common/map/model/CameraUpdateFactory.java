package com.didi.common.map.model;

/**
 * Builds the camera moves handed to Map.moveCamera and Map.animateCamera.
 */
public class CameraUpdateFactory {

    /**
     * Moves the camera to the point and keeps the current zoom.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
