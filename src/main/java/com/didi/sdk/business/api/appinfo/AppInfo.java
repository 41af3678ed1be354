/*
 * Declares how the host app supplies its context, settings, identity, version and build details,
 * current activities, user id, location, network type and locale. AppInfoFacade loads an
 * implementation of it with ServiceLoader and forwards every call to that implementation.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

@ServiceInterface
public interface AppInfo {
    Context getContext();

    AppSettings getSettings();

    String getAppName();

    String getPackageName();

    String getVersionName();

    String getChannel();

    String getDeviceId();

    String getBuildType();

    int getVersionCode();

    String getAppKey();

    Activity getCurrentActivity();

    Activity getTopActivity();

    String getUid();

    boolean isDebug();

    double getLatitude();
    double getLongitude();

    int getNetworkType();

    String getCityName();
    String getCountryCode();

}
