package com.didi.sdk.business.api;

/**
 * 地图服务。
 */
public interface MapServiceProvider {

    /**
     * 地点。
     */
    interface Poi {
    }
}
