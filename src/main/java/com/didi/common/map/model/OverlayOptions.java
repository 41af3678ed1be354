package com.didi.common.map.model;

/**
 * Options applied to an overlay.
 */
public class OverlayOptions {
}
