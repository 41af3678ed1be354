/*
 * Collects one set of launch, map, location and pin timing values in a process-wide singleton and
 * sends them as a single map_element_show_time event. Each record method writes its keys only
 * while its guard key is still absent, so the first call wins and later ones are ignored.
 * recordAnnotationUpdate triggers reportEvent, which fills missing times with -1 and tracks the
 * event once; reset clears everything so another report can follow. Every method that touches the
 * map is synchronized on the instance, because the map is a plain HashMap.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PoiTimingTracker {
    public static final String cold = "cold";
    public static final String hot = "hot";
    /**
     * Attribute keys stored in values and sent with the event; within this class, keys with no
     * dedicated record method can be set only through recordTimestamp.
     */
    public static final String splashStartTime = "splash_start_time";
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";

    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";
    private static PoiTimingTracker instance;
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String mapVendor = "map_vendor";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";

    /**
     * Maps each attribute key to a Long time, an Integer code or a Double coordinate; the record
     * methods skip keys that already hold a value.
     */
    private Map<String, Object> values = new HashMap<>();
    /**
     * Set after the first trackEvent returns and cleared only by reset, so at most one event is
     * sent per reset cycle.
     */
    private boolean eventReported = false;

    private PoiTimingTracker () {

    }

    /**
     * Creates the shared instance on first use; the method is synchronized on the class, so
     * concurrent first calls get the same object.
     */
    public static synchronized PoiTimingTracker getInstance() {
        if (instance == null) {
            instance = new PoiTimingTracker();
        }
        return instance;
    }

    synchronized public void recordTimestamp(String key) {
        // Each call is logged at INFO through PoiLogger, even when nothing is stored; for example,
        // two calls with splash_start_time keep the first time but log both.
        long ts = System.currentTimeMillis();
        PoiLogger.info("Track", "%s=%s", key, ts);
        if (!values.containsKey(key)) {
            values.put(key, ts);
        }
    }

    public synchronized void checkInitialized() {
        if (values == null) {
            return;
        }
    }

    synchronized public void recordAppLaunchType(String launchType) {
        // The launch type guards both keys, so the launch time is written only together with the
        // first type.
        if (values.get(appLaunchType) != null) {
            return;
        }
        values.put(appLaunchType, launchType);
        values.put(appLaunchTime, System.currentTimeMillis());
    }

    synchronized public void recordMapCreate() {
        if (values.get(mapCreateTime) != null) {
            return;
        }
        values.put(mapCreateTime, System.currentTimeMillis());
    }

    synchronized public void recordMapInitialize() {
        if (values.get(mapInitializeTime) != null) {
            return;
        }
        values.put(mapInitializeTime, System.currentTimeMillis());
    }

    synchronized public void recordMapShow() {
        if (values.get(mapShowTime) != null) {
            return;
        }
        values.put(mapShowTime, System.currentTimeMillis());
    }

    synchronized public void recordMapVendor(int vendor) {
        if (values.get(mapVendor) != null) {
            return;
        }
        values.put(mapVendor, vendor);
    }

    /**
     * Longitude is the guard, and latitude and time are written with it. Because the guard is not
     * the time key, a call made after reportEvent has filled loc_first_show_time with -1 still
     * replaces it.
     */
    synchronized public void recordLocFirstShow(double lng, double lat) {
        if (values.get(locFirstShowLng) != null) {
            return;
        }
        values.put(locFirstShowLng, lng);
        values.put(locFirstShowLat, lat);
        values.put(locFirstShowTime, System.currentTimeMillis());
    }

    /**
     * The request time comes from the caller's timeMs rather than the clock, as it does in
     * recordPinResponse and recordAnnotationUpdate.
     */
    synchronized public void recordPinRequest(double lng, double lat, long timeMs) {
        if (values.get(pinRequestLng) != null) {
            return;
        }
        values.put(pinRequestLng, lng);
        values.put(pinRequestLat, lat);
        values.put(pinRequestTime, timeMs);
    }

    synchronized public void recordPinResponse(double lng, double lat, int errno, long timeMs) {
        if (values.get(pinResponseLng) != null) {
            return;
        }
        values.put(pinResponseLng, lng);
        values.put(pinResponseLat, lat);
        values.put(pinResponseState, errno);
        values.put(pinResponseTime, timeMs);
    }

    /**
     * The three pin result methods guard on latitude, whereas the request, response and first-show
     * methods guard on longitude.
     */
    synchronized public void recordPinResult1(double lng, double lat) {
        if (values.get(pinResultLat1) != null) {
            return;
        }
        values.put(pinResultLat1, lat);
        values.put(pinResultLng1, lng);
    }

    synchronized public void recordPinResult2(double lng, double lat) {
        if (values.get(pinResultLat2) != null) {
            return;
        }
        values.put(pinResultLat2, lat);
        values.put(pinResultLng2, lng);
    }

    synchronized public void recordPinResult3(double lng, double lat) {
        if (values.get(pinResultLat3) != null) {
            return;
        }
        values.put(pinResultLat3, lat);
        values.put(pinResultLng3, lng);
    }

    /**
     * This method does not return early: it stores only the first update, but it calls reportEvent
     * on every call, and that sends the event only the first time per reset.
     */
    synchronized public void recordAnnotationUpdate(double lng, double lat, long timeMs) {
        if (values.get(annotationUpdateLng) == null) {
            values.put(annotationUpdateLng, lng);
            values.put(annotationUpdateLat, lat);
            values.put(annotationUpdateTime, timeMs);
        }
        reportEvent();
    }

    synchronized public void recordProductId(int productid) {
        if (values.get(productId) != null) {
            return;
        }
        values.put(productId, productid);
        values.put(addProductIdTime, System.currentTimeMillis());
    }

    synchronized public void recordLocFirstError(int resultType) {
        if (values.get(locFirstErrCode) != null) {
            return;
        }
        values.put(locFirstErrCode, resultType);
        values.put(locFirstErrTime, System.currentTimeMillis());
    }

    synchronized public void recordLocationPoiResponse(int errno) {
        if (values.get(locationPoiResponseCode) != null) {
            return;
        }
        values.put(locationPoiResponseCode, errno);
        values.put(locationPoiResponseTime, System.currentTimeMillis());
    }

    /**
     * After reset every record method accepts values again, and the next reportEvent sends a new
     * event.
     */
    synchronized public void reset() {
        values.clear();
        eventReported = false;
    }


    /**
     * Fills missing timestamps with -1 and reports the collected values once.
     */
    synchronized public void reportEvent() {
        // The -1 fills stay in the map after reporting. A method whose guard is one of these keys,
        // such as recordMapCreate on map_create_time, then ignores later calls until reset.
        // Methods guarded on another key, such as recordPinRequest or recordProductId, still write
        // and replace the -1 time.
        if (null == values.get(mapCreateTime)) {
            values.put(mapCreateTime, -1);
        }
        if (null == values.get(mapInitializeTime)) {
            values.put(mapInitializeTime, -1);
        }
        if (null == values.get(locFirstShowTime)) {
            values.put(locFirstShowTime, -1);
        }
        if (null == values.get(mapShowTime)) {
            values.put(mapShowTime, -1);
        }
        if (null == values.get(pinRequestTime)) {
            values.put(pinRequestTime, -1);
        }
        if (null == values.get(pinResponseTime)) {
            values.put(pinResponseTime, -1);
        }
        if (null == values.get(annotationUpdateTime)) {
            values.put(annotationUpdateTime, -1);
        }
        if (null == values.get(addProductIdTime)) {
            values.put(addProductIdTime, -1);
        }
        if (null == values.get(locFirstErrTime)) {
            values.put(locFirstErrTime, -1);
        }
        if (null == values.get(internalMapInitializedTime)) {
            values.put(internalMapInitializedTime, -1);
        }
        // putNetType is called on the event before it is tracked. eventReported is set only after
        // trackEvent returns, so repeated calls still refill the defaults but send nothing.
        if (!eventReported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            eventReported = true;
        }
    }

}
