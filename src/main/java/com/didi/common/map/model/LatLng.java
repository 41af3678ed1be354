/*
 * Immutable point: latitude and longitude in degrees are final and set once by the constructor;
 * toString prints them as a pair.
 */
package com.didi.common.map.model;

/**
 * A point on the map, in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
