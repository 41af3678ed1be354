package com.didi.common.map.model;

/**
 * A rectangle on the map.
 */
public class LatLngBounds {
}
