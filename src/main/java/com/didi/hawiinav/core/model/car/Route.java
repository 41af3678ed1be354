package com.didi.hawiinav.core.model.car;

/**
 * A navigation route.
 */
public class Route {
}
