/*
 * Map component with a recycle call that may throw MapNotExistApiException.
 */
package com.didi.common.map.spi;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapRecyclable extends MapComponent {
	void recycle() throws MapNotExistApiException;
}
