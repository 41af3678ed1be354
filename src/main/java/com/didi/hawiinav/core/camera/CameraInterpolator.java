/*
 * Computes a point part way between two coordinates, scaling latitude and longitude separately.
 */
package com.didi.hawiinav.core.camera;

import com.didi.map.outer.model.LatLng;

public final class CameraInterpolator {
    // Linear interpolation between two points by the given fraction.
    public LatLng interpolate(float fraction, LatLng startPt, LatLng endPt) {
        double latSpan = endPt.latitude - startPt.latitude;
        double lngSpan = endPt.longitude - startPt.longitude;
        // Example: latitudes 10 and 20 at fraction 0.5 give 15; fractions outside 0..1
        // extrapolate.
        return new LatLng(startPt.latitude + (latSpan * fraction),
                (startPt.longitude + (lngSpan * fraction)));
    }
}
