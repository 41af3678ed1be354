// Stand-in for the map renderer (a vendor map engine): keeps a camera and applies each camera update to it at once.
package com.didi.common.map.adapter.stubmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.spi.MapDelegate;

public class StubMapDelegate implements MapDelegate {

    private CameraPosition camera = new CameraPosition(null, 0f);

    /**
     * Animations land at once, so none is ever running.
     */
    @Override
    public void stopAnimation() {
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom != null ? update.zoom : camera.zoom);
    }

    @Override
    public void animateCamera(CameraUpdate update, int durationMs, Map.CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public CameraPosition getCameraPosition() {
        return camera;
    }
}
