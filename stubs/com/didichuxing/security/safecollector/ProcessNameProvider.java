// Stand-in for the device-facts collector: every answer is read from Android itself.
package com.didichuxing.security.safecollector;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.util.TimeZone;

/**
 * The no-argument methods read through the context last given to getProcessName/getMainProcessName,
 * or else the current Application (found by reflection on android.app.ActivityThread); with neither
 * they answer "".
 */
public final class ProcessNameProvider {

    private static volatile Context appContext;

    private ProcessNameProvider() {
    }

    public static String getProcessName(Context context) {
        remember(context);
        String name = "";
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null || name.isEmpty()) {
            name = readCmdline();
        }
        return name;
    }

    /**
     * The process name the manifest gives the application (its package name unless set otherwise).
     */
    public static String getMainProcessName(Context context) {
        remember(context);
        return context == null ? "" : context.getApplicationInfo().processName;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSdkCode() {
        return Build.VERSION.SDK_INT;
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * The device IMEI; "" when the app may not read it (apps have no access from Android 10 on).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getImei() {
        Context context = context();
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = tm == null ? null : Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The hardware address of wlan0 as aa:bb:cc:dd:ee:ff; "" when the system does not show it.
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The type name of the connected network ("WIFI", "MOBILE", ...); "" when none is connected.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public static String getNetworkType() {
        Context context = context();
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info.getTypeName() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAppName() {
        Context context = context();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Context context = context();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppId() {
        Context context = context();
        return context == null ? "" : context.getPackageName();
    }

    private static void remember(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    private static Context context() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static String readCmdline() {
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int len = in.read(buf);
            int end = 0;
            while (end < len && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, "UTF-8").trim();
        } catch (IOException e) {
            return "";
        }
    }
}
