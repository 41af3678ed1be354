package com.didi.map.core.point;

/**
 * A point in the map engine's coordinates.
 */
public class GeoPoint {
}
