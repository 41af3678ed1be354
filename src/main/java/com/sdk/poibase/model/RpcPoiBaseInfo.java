package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * Position, names and tags of a poi.
 */
public class RpcPoiBaseInfo implements Serializable {
    private static final long serialVersionUID = 5410853127646315502L;

    public double lat;
    public double lng;
    public String displayname;
    public String address;
    public String poi_id;
    /**
     * Source of the poi, such as the recommendation or search list it came from.
     */
    public String srctag;
    public List<PoiTag> poi_tag;

    /**
     * A label shown with the poi.
     */
    public static class PoiTag implements Serializable {
        private static final long serialVersionUID = -1546923380781066414L;

        public String name;
    }

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{displayname=" + displayname + ", address=" + address
                + ", poi_id=" + poi_id + ", lat=" + lat + ", lng=" + lng + '}';
    }
}
