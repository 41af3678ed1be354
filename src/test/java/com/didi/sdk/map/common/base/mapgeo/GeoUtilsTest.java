/*
 * Checks the mapgeo GeoUtils helpers only through their results: location comparison with and
 * without a tolerance, POI comparison by coordinates, distance in metres, and the coordinate
 * system name picked per map vendor. Each test calls the static methods directly, and the poi
 * helper builds the smallest RpcPoi they read.
 */
package com.didi.sdk.map.common.base.mapgeo;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GeoUtilsTest {

    @Test
    public void sameLocationWithinTheToleranceAndExactOnlyWhenEqual() {
        LatLng a = new LatLng(39.9, 116.4);
        // An offset of 0.000009 degrees on both axes still counts as the same place, but 0.00002
        // on longitude alone does not, so the tolerance lies between these two values. A null
        // second point is not the same place.
        LatLng near = new LatLng(39.900009, 116.400009);
        assertTrue(GeoUtils.isSameLocation(a, near));
        assertFalse(GeoUtils.isSameLocation(a, new LatLng(39.9, 116.40002)));
        assertFalse(GeoUtils.isSameLocation(a, null));
        // Exact comparison rejects the 0.000009 offset and accepts only equal coordinates.
        assertFalse(GeoUtils.isExactSameLocation(a, near));
        assertTrue(GeoUtils.isExactSameLocation(a, new LatLng(39.9, 116.4)));
    }

    @Test
    public void samePoiNeedsTwoValidPoisAtTheSamePoint() {
        // Different names at one point match, and one name with longitudes 0.01 apart does not. A
        // null display name breaks the match even at the same point, so a name must be present but
        // need not be equal.
        assertTrue(GeoUtils.isSamePoi(poi("A", 39.9, 116.4), poi("B", 39.9, 116.4)));
        assertFalse(GeoUtils.isSamePoi(poi("A", 39.9, 116.4), poi("A", 39.9, 116.41)));
        assertFalse(GeoUtils.isSamePoi(poi("A", 39.9, 116.4), poi(null, 39.9, 116.4)));
    }

    @Test
    public void distanceInMetresAndCoordinateSystemByVendor() {
        // one degree of longitude on the equator
        assertEquals(111189.6, GeoUtils.calculateDistance(0, 0, 1, 0), 1);
        // Each point is given longitude first. Identical points give 0 within half a metre.
        assertEquals(0, GeoUtils.calculateDistance(116.4, 39.9, 116.4, 39.9), 0.5);

        // Only GOOGLE maps to "wgs84"; DIDI and a null vendor both get "gcj02".
        assertEquals("wgs84", GeoUtils.getCoordinateSystem(MapVendor.GOOGLE));
        assertEquals("gcj02", GeoUtils.getCoordinateSystem(MapVendor.DIDI));
        assertEquals("gcj02", GeoUtils.getCoordinateSystem(null));
    }

    private static RpcPoi poi(String name, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }
}
