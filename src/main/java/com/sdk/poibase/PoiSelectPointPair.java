/*
 * Pairs a picked RpcPoi with its address type, source type and RpcCity. It can report whether the
 * POI is usable and produce a copy of itself.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }


    /**
     * Null-safe: false when no POI is set, otherwise the POI's own isValid result.
     */
    public boolean hasValidRpcPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }


    /**
     * Object.clone copies fields shallowly, so the copy shares the same RpcPoi and RpcCity
     * objects. Because the class is Cloneable, the null-returning catch path is not taken.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair pair = null;
        try {
            pair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pair;
    }


    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
