package com.didi.common.map.spi;

/**
 * Base of the overlays drawn on the map.
 */
public interface MapOverlay {
}
