/*
 * Compares coordinates and POIs, measures great-circle distance in meters on a sphere, and picks a
 * coordinate system name for a map vendor.
 */
package com.didi.sdk.map.common.base.mapgeo;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * Degrees-to-radians factor, pi divided by 180.
     */
    private static double DEG_TO_RAD = 0.01745329252;

    private static double EARTH_RADIUS = 6.3706935E06;

    public static boolean isSameLocation(LatLng left, LatLng right) {
        return left != null && right != null
                && isCloseEnough(left.longitude, right.longitude)
                && isCloseEnough(left.latitude, right.latitude);
    }

    public static boolean isExactSameLocation(LatLng left, LatLng right) {
        return left != null && right != null
                && left.latitude == right.latitude
                && left.longitude == right.longitude;
    }

    /**
     * Both POIs must be non-null and valid before base_info is read, and their positions must then
     * match exactly rather than within tolerance.
     */
    public static boolean isSamePoi(RpcPoi top, RpcPoi bottom) {
        return top != null && top.isValid() && bottom != null && bottom.isValid()
                && isExactSameLocation(new LatLng(top.base_info.lat, top.base_info.lng),
                new LatLng(bottom.base_info.lat, bottom.base_info.lng));
    }

    /**
     * The tolerance is about 1e-5 degrees, and both axes must pass.
     */
    private static boolean isCloseEnough(double left, double right) {
        return Math.abs(left - right) <= 9.999999747378752E-6D;
    }

    /**
     * 计算距离
     * @return  米
     */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        // Spherical law of cosines: the central angle's cosine, from radian coordinates, then acos
        // times the radius in meters. For example, two equal points give 1.0, acos 0, and distance
        // 0.
        lat1 = DEG_TO_RAD * lat1;
        lat2 = DEG_TO_RAD * lat2;
        lng1 = DEG_TO_RAD * lng1;
        lng2 = DEG_TO_RAD * lng2;

        double distance = Math.sin(lat1) * Math.sin(lat2);
        distance += Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 - lng2);
        // Rounding can push the cosine just outside [-1, 1], where Math.acos returns NaN.
        if (distance > 1.0) {
            distance = 1.0;
        } else if (distance < -1.0) {
            distance = -1.0;
        }

        return EARTH_RADIUS * Math.acos(distance);
    }

    public static String getCoordinateSystem(MapVendor vendor) {
        // Google gets wgs84; any other vendor, null included, gets gcj02.
        String system = "gcj02";
        if (MapVendor.GOOGLE == vendor) {
            system = "wgs84";
        }
        return system;
    }
}
