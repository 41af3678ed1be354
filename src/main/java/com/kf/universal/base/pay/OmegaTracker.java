/*
 * Sends OmegaSDK analytics events, merging the current order's fields from
 * ParamProviders.getPayParams into the event parameters whenever those pay params exist.
 */
package com.kf.universal.base.pay;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.params.ParamProviders;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {
    public static void track(String eventName) {
        trackWithParams(eventName, null);
    }

    public static void trackWithParams(String eventName, Map<String, Object> params) {
        UniversalPayParams payParams = ParamProviders.getPayParams();
        if (payParams != null) {
            // A new map is made only when order fields must be added; a caller's map is written in
            // place, and without pay params a null map reaches trackEvent unchanged.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(PayKeys.ParamKeys.businessId, payParams.bid);
            params.put(PayKeys.ParamKeys.orderId, payParams.oid);
            params.put(PayKeys.ParamKeys.orderStatus, payParams.orderStatus);
            params.put(PayKeys.ParamKeys.carLevel, payParams.carLevel);
            // Prepay orders report 1 here rather than their stored source value.
            params.put(PayKeys.ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventName, params);
    }
}
