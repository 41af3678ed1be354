/*
 * Query interface giving start and end camera descriptors plus animating and enabled flags.
 */
package com.didi.hawiinav.core.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

public interface CameraStateSource {
    MapAutoCameraDescriptor getStartCamera();
    MapAutoCameraDescriptor getEndCamera();
    boolean isAnimating();
    boolean isEnabled();
}
