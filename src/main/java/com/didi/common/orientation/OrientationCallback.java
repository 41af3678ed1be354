/*
 * Receives each smoothed azimuth, pitch and roll reading from the orientation sensor.
 */
package com.didi.common.orientation;

public interface OrientationCallback {
    void onAngleChanged(float azimuth, float pitch, float roll);
}
