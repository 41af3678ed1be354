package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The recommended fence (an area with fixed pick-up points) around a place.
 */
public class FenceInfo implements Serializable {
    private static final long serialVersionUID = 1862359092873016518L;
}
