/*
 * Keeps the device ID and app ID from ProcessNameProvider in lazily filled static fields, and
 * reports connectivity through the system ConnectivityManager. Both cached getters fetch again
 * whenever their stored value is null or empty.
 */
package com.didichuxing.afanty.omegasdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.didichuxing.security.safecollector.ProcessNameProvider;
import com.peltelin.driver.util.ServiceHelper;

/**
 * 设备信息缓存
 */
public class DeviceInfoCache {

    private static String cachedDeviceId;
    private static String cachedAppId;

    /**
     * 获取设备 ID
     *
     * @return 设备 ID
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = ProcessNameProvider.getDeviceId();
        }
        return cachedDeviceId;
    }

    /**
     * 网络状况
     *
     * @param context 上下文
     * @return true - 网络可用 / false - 网络不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ServiceHelper.getSystemService(context,
            Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // All three checks must pass. With no active network the lookup yields null, and the
        // short-circuit returns false before dereferencing it.
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

    /**
     * 获取 appId
     *
     * @return appId
     */
    public static String getAppId() {
        if (TextUtils.isEmpty(cachedAppId)) {
            cachedAppId = ProcessNameProvider.getAppId();
        }
        return cachedAppId;
    }
}
