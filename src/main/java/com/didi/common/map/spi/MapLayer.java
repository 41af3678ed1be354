/*
 * Map element that also accepts a float opacity setting.
 */
package com.didi.common.map.spi;

public interface MapLayer extends MapElement {

	void setOpacity(float opacity);
}
