/*
 * Checks the mappoiselect GeoUtils as plain JUnit: isNear with a small tolerance, isSame needing
 * equal coordinates, and calcDistance in metres.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GeoUtilsTest {

    @Test
    public void nearWithinTheToleranceAndSameOnlyWhenEqual() {
        LatLng a = new LatLng(22.54, 114.05);
        // A 0.000009 degree offset on both axes is near, 0.00002 on latitude alone is not, and a
        // null first point is never near.
        LatLng near = new LatLng(22.540009, 114.049991);
        assertTrue(GeoUtils.isNear(a, near));
        assertFalse(GeoUtils.isNear(a, new LatLng(22.54002, 114.05)));
        assertFalse(GeoUtils.isNear(null, a));
        assertFalse(GeoUtils.isSame(a, near));
        assertTrue(GeoUtils.isSame(a, new LatLng(22.54, 114.05)));
    }

    @Test
    public void distanceInMetresTakesLongitudeFirst() {
        // one degree of latitude along a meridian
        assertEquals(111189.6, GeoUtils.calcDistance(114.05, 0, 114.05, 1), 1);
        // The first call changes only the second and fourth arguments, the latitudes, which shows
        // that longitude comes first. Identical points give 0 within half a metre.
        assertEquals(0, GeoUtils.calcDistance(114.05, 22.54, 114.05, 22.54), 0.5);
    }
}
