/*
 * Checks that CameraInterpolator blends two LatLng points linearly by the given fraction, with no
 * limit on the fraction.
 */
package com.didi.hawiinav.core.camera;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CameraInterpolatorTest {

    @Test
    public void interpolatesLinearlyWithoutClamping() {
        CameraInterpolator interpolator = new CameraInterpolator();
        LatLng start = new LatLng(10, 100);
        LatLng end = new LatLng(20, 120);

        assertPoint(15, 110, interpolator.interpolate(0.5f, start, end));
        assertPoint(10, 100, interpolator.interpolate(0f, start, end));
        assertPoint(20, 120, interpolator.interpolate(1f, start, end));
        // A fraction of 1.5 goes past the end point: 10 + 1.5 × 10 = 25 and 100 + 1.5 × 20 = 130.
        assertPoint(25, 130, interpolator.interpolate(1.5f, start, end));
    }

    private static void assertPoint(double lat, double lng, LatLng point) {
        assertEquals(lat, point.latitude, 1e-9);
        assertEquals(lng, point.longitude, 1e-9);
    }
}
