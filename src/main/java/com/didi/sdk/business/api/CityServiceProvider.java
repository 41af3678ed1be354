/*
 * Singleton holding the current city id, written by setCityId and read by getCityId; volatile, so
 * readers on any thread see the latest value.
 */
package com.didi.sdk.business.api;

/**
 * 当前城市信息，城市id由宿主在定位或切换城市后设置。
 */
public final class CityServiceProvider {

    private static final CityServiceProvider INSTANCE = new CityServiceProvider();

    private volatile int cityId;

    private CityServiceProvider() {
    }

    public static CityServiceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * @return 当前城市id，未设置时为0
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
