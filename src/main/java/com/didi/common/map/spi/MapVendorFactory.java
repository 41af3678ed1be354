/*
 * Overlay that also takes a float scale, possibly throwing MapNotExistApiException.
 */
package com.didi.common.map.spi;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapVendorFactory extends MapOverlay {
	void setScale(float scale) throws MapNotExistApiException;
}
