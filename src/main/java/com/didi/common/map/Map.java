package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.spi.MapDelegate;

/**
 * The map of the common map layer; every call goes to the vendor's delegate.
 */
public class Map {

    private final MapDelegate delegate;

    public Map(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public void stopAnimation() {
        delegate.stopAnimation();
    }

    public void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    /**
     * The callback may be null; it is told when the camera has arrived.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        delegate.animateCamera(update, durationMs, callback);
    }

    public CameraPosition getCameraPosition() {
        return delegate.getCameraPosition();
    }

    public interface CancelableCallback {
        void onFinish();
    }

    public interface DrivingRouteListener {
    }
}
