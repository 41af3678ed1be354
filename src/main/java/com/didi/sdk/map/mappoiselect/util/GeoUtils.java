package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    public static boolean isNear(LatLng a, LatLng b) {
        return a !=null && b != null
                && isCloseEnough(a.latitude, b.latitude)
                && isCloseEnough(a.longitude, b.longitude);
    }

    public static boolean isSame(LatLng a, LatLng b) {
        return a != null && b != null && a.latitude == b.latitude && a.longitude == b.longitude;
    }

    /**
     * The tolerance is inclusive and applied to each axis separately. It is a float literal
     * widened to double, so it is only approximately 1e-5 degrees.
     */
    private static boolean isCloseEnough(double x, double y) {
        double epsilon = 0.00001f;
        return Math.abs(x - y) <= epsilon;
    }

    /**
     * Great-circle distance by the spherical law of cosines, in the units of earthRadius (metres).
     * Note the argument order: longitude before latitude. Identical points give 0.
     */
    public static double calcDistance(double lng1, double lat1,
                                      double lng2, double lat2) {
        double temp1 = degToRad * lat1;
        double temp2 = degToRad * lat2;
        double temp3 = degToRad * lng1 - degToRad * lng2;
        double temp4 = Math.sin(temp1) * Math.sin(temp2);
        double temp5 = Math.cos(temp1) * Math.cos(temp2) * Math.cos(temp3);
        double temp = temp4 + temp5;
        // Rounding can push the cosine just past plus or minus 1, and Math.acos would then return
        // NaN. Clamping keeps near-identical or antipodal points finite.
        if (temp > 1.0) {
            temp = 1.0;
        } else if (temp < -1.0) {
            temp = -1.0;
        }
        double result = Math.acos(temp);
        result *= earthRadius;
        return result;
    }

    /**
     * Degrees to radians, approximately pi / 180.
     */
    private static double degToRad = 1.745329252e-2;

    private static double earthRadius = 6370693.50;
}
