package com.didi.common.map.spi;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

/**
 * Vendor side of a map: the engine that keeps and moves the camera.
 */
public interface MapDelegate {
    void stopAnimation();

    void moveCamera(CameraUpdate update);

    void animateCamera(CameraUpdate update, int durationMs, Map.CancelableCallback callback);

    CameraPosition getCameraPosition();
}
