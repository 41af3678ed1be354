package com.didi.sdk.map.common.base.poiselect;

import com.sdk.poibase.model.RpcPoi;

/**
 * Poi selection on the map.
 */
public class PoiSelectHelper {

    /**
     * A poi that can be selected once the map stands on it; the caller supplies it.
     */
    public interface Target {
        RpcPoi getPoi();

        boolean canSelect();

        void select();
    }
}
