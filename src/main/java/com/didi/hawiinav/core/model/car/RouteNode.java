package com.didi.hawiinav.core.model.car;

/**
 * A node of a navigation route.
 */
public class RouteNode {
}
