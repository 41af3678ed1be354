package com.didi.common.map;

/**
 * The map vendor (engine) that draws the map.
 */
public enum MapVendor {
    GOOGLE,
    DMAP_ONLY,
    DIDI,
    TENCENT,
    EMPTY_MAP
}
