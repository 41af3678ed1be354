package com.didi.hawiinav.core.model.car;

/**
 * A point of a navigation route.
 */
public class RoutePoint {
}
