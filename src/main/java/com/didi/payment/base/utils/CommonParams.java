/*
 * Builds payment parameter maps from the app info and city services. getCommonParams gives uid and
 * city_id. getBaseParams copies these into a new map and adds os, app_version and, when the
 * context is non-null, package_name.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.business.api.appinfo.AppInfoFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付请求与埋点的公共参数。
 */
public class CommonParams {

    /**
     * @return 公共参数：uid（用户id）、city_id（城市id）
     */
    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // The value here may be null; HeaderInterceptor drops null entries.
        params.put("uid", AppInfoFacade.getInstance().getUid());
        params.put("city_id", CityServiceProvider.getInstance().getCityId());
        return params;
    }

    /**
     * @return 每次调用新建的请求基础参数：公共参数，加上os、包名与版本号
     */
    public static HashMap<String, Object> getBaseParams(Context context) {
        HashMap<String, Object> params = new HashMap<>(getCommonParams(context));
        params.put("os", "android");
        params.put("app_version", AppInfoFacade.getInstance().getVersionName());
        // A null context drops only package_name; every other key is still set.
        if (context != null) {
            params.put("package_name", context.getPackageName());
        }
        return params;
    }
}
