package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * A station (such as an airport or railway station) the address pages show.
 */
public class StationInfo implements Serializable {
    private static final long serialVersionUID = -2790375533017362645L;
}
