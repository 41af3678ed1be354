package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Extra flags of a poi.
 */
public class RpcPoiExtendInfo implements Serializable {
    private static final long serialVersionUID = 7032815196284763341L;

    /**
     * Whether choosing this poi leads to the drop-off confirm page.
     */
    public boolean enableEnterConfirmDropOffPage;
}
