package com.didi.hawiinav.core.model.car;

/**
 * A segment of a navigation route.
 */
public class RouteSegment {
}
