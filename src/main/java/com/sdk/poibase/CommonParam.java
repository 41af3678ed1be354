package com.sdk.poibase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the POI request parameters: the caller id and the parameters every POI request carries.
 */
public class CommonParam implements Serializable {
    private static final long serialVersionUID = 2760817163410539126L;

    /**
     * Identifies the business that opened the address pages.
     */
    public String callerId;

    /**
     * A new mutable map on every call: caller id, app package and version, platform, OS version,
     * phone model and language.
     */
    public Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("caller_id", callerId);
        params.put("app_id", context.getPackageName());
        params.put("app_version", getAppVersion(context));
        params.put("platform", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("phone_model", Build.MODEL);
        params.put("lang", Locale.getDefault().toLanguageTag());
        return params;
    }

    private static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
