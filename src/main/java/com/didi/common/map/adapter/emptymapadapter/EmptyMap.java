package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.spi.MapDelegate;

/**
 * No-op map delegate of the empty vendor: camera moves do nothing and the camera position is a
 * fixed zero value with no centre, like EmptyMapImpl's getters.
 */
public class EmptyMap implements MapDelegate {

    private static final CameraPosition EMPTY_POSITION = new CameraPosition(null, 0f);

    public EmptyMap(Context context) {
    }

    @Override
    public void stopAnimation() {
    }

    @Override
    public void moveCamera(CameraUpdate update) {
    }

    /**
     * Nothing moves, so the callback is never told.
     */
    @Override
    public void animateCamera(CameraUpdate update, int durationMs, Map.CancelableCallback callback) {
    }

    @Override
    public CameraPosition getCameraPosition() {
        return EMPTY_POSITION;
    }
}
