/*
 * Sends tracking events through OmegaSDK.trackEvent. General events get the passenger id and city
 * id from CommonParams added to their map. Error reporting picks an event id by channel and sends
 * only an errMsg entry, skipping channels that have no error event.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.CommonParams;
import com.didi.payment.sign.sdk.open.constant.SignStatusCodes;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void trackEvent(Context context, String event) {
        Map<String, Object> params = new HashMap<String, Object>();
        trackEvent(context, event, params);
    }

    /**
     * params must be non-null and mutable, since the two common entries are written into the
     * caller's own map.
     */
    public static void trackEvent(Context context, String event, Map<String, Object> params) {
        Map commonParams = CommonParams.getCommonParams(context);
        params.put(SignTrackKeys.ParamKeys.passengerId, commonParams.get("uid"));
        params.put(SignTrackKeys.ParamKeys.cityId, commonParams.get("city_id"));

        OmegaSDK.trackEvent(event, params);
    }

    /**
     * 签约失败时按渠道上报错误事件，其他渠道不上报
     */
    public static void trackError(int channelId, String errMsg) {
        String errorEventId = null;
        // Both WeChat channels, 194 and 133, report wechatBindError, and 134 reports
        // alipayBindError; any other channel, such as 183, leaves the id null, so nothing is sent.
        switch (channelId) {
            case SignStatusCodes.codeWechatSign:
                errorEventId = SignTrackKeys.EventKeys.wechatBindError;
                break;
            case SignStatusCodes.codeWechatBind:
                errorEventId = SignTrackKeys.EventKeys.wechatBindError;
                break;
            case SignStatusCodes.codeAlipayBind:
                errorEventId = SignTrackKeys.EventKeys.alipayBindError;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(errorEventId)) {
            Map<String, Object> trackMap = new HashMap<String, Object>();
            trackMap.put("errMsg", errMsg);
            OmegaSDK.trackEvent(errorEventId, "", trackMap);
        }
    }
}
