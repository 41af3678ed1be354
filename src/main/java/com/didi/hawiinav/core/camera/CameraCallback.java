/*
 * Callback pair that receives a map camera descriptor at start and at end.
 */
package com.didi.hawiinav.core.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface CameraCallback {
    void onStart(MapAutoCameraDescriptor camera);
    void onEnd(MapAutoCameraDescriptor camera);
}
