package com.didi.common.map.model;

/**
 * An overlay held by an OverlayGroup.
 */
public class Overlay {
}
