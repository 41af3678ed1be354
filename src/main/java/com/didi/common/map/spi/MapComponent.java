package com.didi.common.map.spi;

/**
 * Base marker of the map components.
 */
public interface MapComponent {
}
