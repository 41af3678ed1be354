package com.didi.common.map;

import android.content.Context;

import com.didi.common.map.spi.MapDelegate;

/**
 * Service provider that builds the map delegate of one vendor; found through the SPI loader.
 */
public interface MapFactory {
    MapDelegate createMap(Context context, boolean enabled);

    MapVendor getMapVendor();
}
