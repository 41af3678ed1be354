/*
 * Immutable snapshot of the device model, OS release and app package name. get builds a new one on
 * each call from Build constants and the context.
 */
package com.didiglobal.carrot.util;

import android.content.Context;
import android.os.Build;

/**
 * Device facts handed to Rabbit.
 */
public class DeviceInfo {

    public final String model;
    public final String osVersion;
    public final String packageName;

    private DeviceInfo(String model, String osVersion, String packageName) {
        this.model = model;
        this.osVersion = osVersion;
        this.packageName = packageName;
    }

    public static DeviceInfo get(Context context) {
        return new DeviceInfo(Build.MODEL, Build.VERSION.RELEASE, context.getPackageName());
    }
}
