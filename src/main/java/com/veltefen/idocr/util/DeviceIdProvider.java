package com.veltefen.idocr.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifier: its Android ID, or "" when the system gives none.
 */
public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
