/*
 * Moves the map camera to a point, either at once or with a 100 ms animation, optionally zooming
 * to level 18. It also schedules a delayed check: once the departure marker's animation ends, the
 * controller hears that the marker arrived if the camera centre is on the departure POI.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.map.sdk.assistant.ThreadUtils;

public class CameraHelper {
    private static final String logTag = "duhffreneiydntnerhietixwffmw";

    public static void moveCamera(Map map,
                                  LatLng latLng) {
        // The short form always animates and keeps the current zoom.
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map,
                                  LatLng latLng,
                                  boolean isAnimate,
                                  boolean isMax) {
        // A null map or target makes the call do nothing.
        if (latLng == null || map == null) {
            return;
        }

        // Stops any running animation first, so an earlier camera move cannot keep running and
        // override this one.
        map.stopAnimation();
        if (!isAnimate) {
            if (isMax) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }

        LoggerFactory.getLogger(logTag).info("animateCamera " + latLng);
        // This and the later centre reading are only logged; they do not affect the move.
        LatLng beforeCenter = map.getCameraPosition().target;
        LoggerFactory.getLogger(logTag).info("map center before moveCamera:" + beforeCenter);
        if (isMax) {
            // Level 18 matches the best-view level used elsewhere; the null callback means nothing
            // is notified when the animation ends.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }
        // Read right after the animation is started, not when it ends, so it can still show the
        // old centre.
        LatLng afterCenter = map.getCameraPosition().target;
        LoggerFactory.getLogger(logTag).info("map center after moveCamera:" + afterCenter);
    }

    public static void checkMarkerArrival(Map map,
                                                 HpDepartureMarker departureMarker,
                                                          com.didi.sdk.map.mappoiselect.departure.core.DepartureController checker,
                                                 long delay) {
        // The marker null check runs inside the posted task, when the delay has passed, not at
        // scheduling time.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (departureMarker == null) {
                    return;
                }
                // The check is attached to the marker's next animation end rather than run at
                // once, so the camera has settled before it is compared.
                departureMarker.addAnimationCallback(new DepartureMarkerView.AnimationCallback() {
                    @Override
                    public void onAnimationFinish() {
                        LatLng dest = new LatLng(checker.getDeparturePoi().base_info.lat,
                                checker.getDeparturePoi().base_info.lng);
                        LatLng center = map.getCameraPosition().target;
                        if (center == null) {
                            return;
                        }
                        // Arrival needs the centre within the GeoUtils tolerance of the POI and a
                        // check still pending, so a check that is already done is not reported
                        // again.
                        if (GeoUtils.isNear(dest, center) && checker.isCheckPending()) {
                            checker.onMarkerArrived();
                        }
                    }
                });
            }
        }, delay);
    }
}
