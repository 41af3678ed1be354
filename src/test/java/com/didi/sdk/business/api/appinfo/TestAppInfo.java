/*
 * Answers every AppInfo method with a fixed value so tests get predictable host data, except that
 * the context and package name come from the Robolectric application.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/**
 * The tests' host app: its AppInfo, registered in src/test/resources/META-INF/services (the caller's part).
 */
public class TestAppInfo implements AppInfo {

    /**
     * One shared settings object, so the facade's answer and a direct call on any TestAppInfo
     * instance return the same object.
     */
    static final AppSettings SETTINGS = new AppSettings() { };

    @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    @Override public AppSettings getSettings() { return SETTINGS; }
    @Override public String getAppName() { return "Driver"; }
    /**
     * Derived from getContext, so it follows the application's package rather than a constant.
     */
    @Override public String getPackageName() { return getContext().getPackageName(); }
    @Override public String getVersionName() { return "6.1.8"; }
    @Override public String getChannel() { return "test"; }
    @Override public String getDeviceId() { return "device-0001"; }
    @Override public String getBuildType() { return "debug"; }
    @Override public int getVersionCode() { return 618; }
    @Override public String getAppKey() { return "app-key-1"; }
    /**
     * Both activity getters answer null, so code under test runs with no activity from the host.
     */
    @Override public Activity getCurrentActivity() { return null; }
    @Override public Activity getTopActivity() { return null; }
    @Override public String getUid() { return "1001"; }
    @Override public boolean isDebug() { return true; }
    @Override public double getLatitude() { return 39.9042; }
    @Override public double getLongitude() { return 116.4074; }
    @Override public int getNetworkType() { return 1; }
    @Override public String getCityName() { return "Beijing"; }
    @Override public String getCountryCode() { return "CN"; }
}
