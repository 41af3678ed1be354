/*
 * Moves the map camera to a coordinate, with or without animation and optionally at a fixed zoom,
 * and defers POI marker selection until the map has settled on the marker. Each move method
 * ignores a null map or position. It then stops any running animation first, so an older animation
 * cannot carry the camera elsewhere afterwards. Animated moves use a duration of 100 and no
 * callback. Selection relies on GeoUtils to decide whether the camera center is still on the
 * target POI.
 */
package com.didi.sdk.map.common.base.mapgeo;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.map.common.base.poiselect.PoiSelectHelper;
import com.didi.map.sdk.assistant.ThreadUtils;
import com.sdk.poibase.PoiLogger;

public class MapCameraHelper {

    private static final String TAG = "duhffreneiydntnerhietegozp";

    public static void moveCameraTo(final Map map, final LatLng latLng) {
        // Animates to latLng and keeps the current zoom.
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(final Map map, final LatLng latLng,
                                  boolean animate, boolean isResetZoom) {
        if (null == latLng || null == map) {
            return;
        }
        map.stopAnimation();
        if (!animate) {//不需要动画可以直接更新地图位置
            if (isResetZoom) {
                // Resetting zoom always means level 18, on both the instant and the animated path.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }
        LoggerFactory.getLogger(TAG).info("animateCamera " + latLng);
        // The center is only logged, before and after the animate call; the second read happens
        // right after that call returns.
        LatLng target = map.getCameraPosition().target;
        LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + target);
        if (isResetZoom) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,18), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }

        target = map.getCameraPosition().target;
        LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + target);
    }

    // 延迟后在标记回调中，若地图中心仍在目标点且可选中，则选中目标
    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker marker, final PoiSelectHelper.Target target, long delayTime) {
        // The delay only postpones attaching the listener, and selection happens later, when the
        // marker fires onSelect. By then target, its POI and base_info must be non-null. A null
        // marker means nothing is attached.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (marker != null) {
                    marker.setOnSelectListener(new CommonPoiSelectMarkerView.OnSelectListener() {
                        @Override
                        public void onSelect() {
                            LatLng position = new LatLng(target.getPoi().base_info.lat, target.getPoi().base_info.lng);
                            LatLng mapCenter = map.getCameraPosition().target;
                            // Selection is skipped when the map center has moved off the POI by
                            // more than about 1e-5 degrees on either axis.
                            if (mapCenter != null && GeoUtils.isSameLocation(position, mapCenter)) {
                                if (target.canSelect()) {
                                    target.select();
                                }
                            }
                        }
                    });
                }
            }
        }, delayTime);
    }

    public static void moveCameraWithZoom(final Map map, final LatLng latLng,
                                          boolean animate, float mZoom) {
        if (null == latLng || null == map) {
            return;
        }
        map.stopAnimation();
        if (!animate) {//不需要动画可以直接更新地图位置
            // A positive mZoom is applied on both paths; a zero or negative mZoom gives 18
            // without animation and 15 with it.
            if (mZoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
            return;
        }

        // Read before the animation starts, so the debug line shows the old center next to the
        // requested one.
        LatLng target = map.getCameraPosition().target;
        if (mZoom > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
        }
        PoiLogger.debug(TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
    }

    public static void moveCameraAnimated(final Map map, final LatLng latLng,
                                          boolean animate) {
        if (null == latLng || null == map) {
            return;
        }
        map.stopAnimation();
        if (!animate) {//不需要动画可以直接更新地图位置
            // Only the position changes; zoom stays as it is on both paths.
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }

        LatLng target = map.getCameraPosition().target;
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        PoiLogger.debug(TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
    }

}
