package com.didi.common.map.model;

/**
 * A point in the vendor engine's own coordinates.
 */
public class GeoPoint {
}
