/*
 * Singleton that reads the driver's latitude and longitude from AppInfoFacade on every call and
 * keeps no cached position.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.appinfo.AppInfoFacade;

/**
 * 司机当前位置，取自SPI注册的AppInfo。
 */
public final class LocationApi {

    private static final LocationApi INSTANCE = new LocationApi();

    private LocationApi() {
    }

    public static LocationApi getInstance() {
        return INSTANCE;
    }

    public double getLatitude() {
        return AppInfoFacade.getInstance().getLatitude();
    }

    public double getLongitude() {
        return AppInfoFacade.getInstance().getLongitude();
    }
}
