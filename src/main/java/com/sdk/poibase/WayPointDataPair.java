/*
 * Serializable holder for one way point: its RpcPoi, address type and city, whether it has been
 * passed, whether it may be edited, and a source tag.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable{

    private static final long serialVersionUID = 44383079964702234L;

    public int addressType;
    public boolean isHasPass = false;
    public RpcPoi rpcPoi;
    public boolean isEnableEdit = true;//是否可编辑
    public String sourceType = "";
    /**
     * These statics are not final, so any code can reassign these shared tag values for every
     * reader.
     */
    public static String REC_SOURCE = "rec";
    public static String SUG_SOURCE = "sug";
    public RpcCity rpcCity;


    public WayPointDataPair() {

    }

    public WayPointDataPair(int addressType , boolean isHasPass , RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    /**
     * Prints only addressType and the POI, labelled mRpcPoi; the other fields are left out.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi==null ? "null" : rpcPoi )+
                '}';
    }
}
