package com.didi.map.outer.model;

/**
 * A point in degrees; the fields can be changed in place.
 */
public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
