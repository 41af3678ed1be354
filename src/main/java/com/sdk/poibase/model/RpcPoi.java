package com.sdk.poibase.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A place returned by the POI service.
 */
public class RpcPoi implements Serializable {
    private static final long serialVersionUID = -3128435410470384261L;

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /**
     * True when the base info holds a usable position: latitude within [-90, 90], longitude within
     * [-180, 180], and not the (0, 0) point that an unset position reads as.
     */
    public boolean isBaseInfoValid() {
        return base_info != null
                && Math.abs(base_info.lat) <= 90 && Math.abs(base_info.lng) <= 180
                && !(base_info.lat == 0 && base_info.lng == 0);
    }

    /**
     * A valid poi has a valid base info and a name to show.
     */
    public boolean isValid() {
        return isBaseInfoValid() && !TextUtils.isEmpty(base_info.displayname);
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", searchId=" + searchId + '}';
    }
}
