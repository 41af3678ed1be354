/*
 * Caches device and app attributes read from ProcessNameProvider in static fields, so each
 * provider call is normally made once per process. Every getter follows the same lazy pattern:
 * check its field, fetch from the provider when the field is unset, store the result, and return
 * it.
 */
package com.didichuxing.afanty.omegasdk.internal;

import android.text.TextUtils;

import com.didichuxing.security.safecollector.ProcessNameProvider;

public class CachedDeviceInfo {

    private static String cachedImei;
    private static String cachedMacAddress;
    private static int cachedSdkCode;
    private static String cachedModel;
    private static String cachedNetworkType;
    private static String cachedAppName;

    public static String getImei() {
        // TextUtils.isEmpty treats null and "" alike, so an empty result is never kept and the
        // provider is asked again on the next call.
        if (TextUtils.isEmpty(cachedImei)) {
            cachedImei = ProcessNameProvider.getImei();
        }
        return cachedImei;
    }

    public static String getMacAddress() {
        if (TextUtils.isEmpty(cachedMacAddress)) {
            cachedMacAddress = ProcessNameProvider.getMacAddress();
        }
        return cachedMacAddress;
    }

    public static int getSdkCode() {
        // Zero is the unset marker for the int field, so a provider result of 0 is fetched again
        // on every call.
        if (cachedSdkCode == 0) {
            cachedSdkCode = ProcessNameProvider.getSdkCode();
        }
        return cachedSdkCode;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(cachedModel)) {
            cachedModel = ProcessNameProvider.getModel();
        }
        return cachedModel;
    }

    public static String getNetworkType() {
        if (TextUtils.isEmpty(cachedNetworkType)) {
            cachedNetworkType = ProcessNameProvider.getNetworkType();
        }
        return cachedNetworkType;
    }

    public static String getAppName() {
        if (TextUtils.isEmpty(cachedAppName)) {
            cachedAppName = ProcessNameProvider.getAppName();
        }
        return cachedAppName;
    }

}
