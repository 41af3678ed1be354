package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * A city, as the POI service names it.
 */
public class RpcCity implements Serializable {
    private static final long serialVersionUID = 3380474512468390127L;

    public int cityId;
    public String name;

    @Override
    public String toString() {
        return "RpcCity{cityId=" + cityId + ", name=" + name + '}';
    }
}
