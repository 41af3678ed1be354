/*
 * Identified set of layers, replaced as a whole or cleared.
 */
package com.didi.common.map.spi;

import com.didi.common.map.model.LayerInfo;

import java.util.List;

public interface MapLayerList {

	String getId();
	void setLayers(List<LayerInfo> mapLayers);
	void clear();

}
