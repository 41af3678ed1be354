/*
 * Supplies a placeholder map: it reports the EMPTY_MAP vendor and is offered as a MapFactory
 * through the ServiceProvider annotation.
 */
package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = com.didi.common.map.MapFactory.class)
public class EmptyMapFactory implements com.didi.common.map.MapFactory {
    /**
     * The enabled flag is ignored, and each call builds a new EmptyMap.
     */
    @Override public com.didi.common.map.spi.MapDelegate createMap(Context context, boolean enabled) {
        return new EmptyMap(context);
    }

    @Override public MapVendor getMapVendor() {
        return MapVendor.EMPTY_MAP;
    }


}
