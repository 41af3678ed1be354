/*
 * Small geometry helpers for map coordinates: tolerant and exact point comparison, and
 * great-circle distance on a sphere.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    public static boolean isNear(LatLng a, LatLng b) {
        // Each axis is compared on its own; for example 39.900000 and 39.900008 differ by 0.000008
        // degrees, which is within tolerance.
        return a !=null && b != null
                && isCloseEnough(a.latitude, b.latitude)
                && isCloseEnough(a.longitude, b.longitude);
    }

    /**
     * Exact double equality, so any tiny rounding difference makes points unequal.
     */
    public static boolean isSame(LatLng a, LatLng b) {
        return a != null && b != null && a.latitude == b.latitude && a.longitude == b.longitude;
    }

    private static boolean isCloseEnough(double x, double y) {
        double epsilon = 0.00001f;
        return Math.abs(x - y) <= epsilon;
    }

    /**
     * Takes longitude before latitude and applies the spherical law of cosines; the result is in
     * the same unit as earthRadius.
     */
    public static double calcDistance(double lng1, double lat1,
                                      double lng2, double lat2) {
        double radLat1 = degToRad * lat1;
        double radLat2 = degToRad * lat2;
        double radLngDelta = degToRad * lng1 - degToRad * lng2;
        double sinProduct = Math.sin(radLat1) * Math.sin(radLat2);
        double cosProduct = Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLngDelta);
        double cosAngle = sinProduct + cosProduct;
        // Rounding can push the cosine slightly outside [-1, 1], where Math.acos returns NaN;
        // clamping makes identical points give 0.
        if (cosAngle > 1.0) {
            cosAngle = 1.0;
        } else if (cosAngle < -1.0) {
            cosAngle = -1.0;
        }
        double result = Math.acos(cosAngle);
        result *= earthRadius;
        return result;
    }

    /**
     * About pi divided by 180, converting degrees to radians.
     */
    private static double degToRad = 1.745329252e-2;

    private static double earthRadius = 6370693.50;
}
