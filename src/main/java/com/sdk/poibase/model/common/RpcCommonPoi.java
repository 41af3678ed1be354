package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * One of the user's common addresses (home or company).
 */
public class RpcCommonPoi implements Serializable {
    private static final long serialVersionUID = -6236617709120962154L;

    public String address;
    public String poi_id;
    public double longitude;
    public double latitude;
}
