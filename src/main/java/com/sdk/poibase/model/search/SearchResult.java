package com.sdk.poibase.model.search;

import java.io.Serializable;

/**
 * The outcome of a POI search, handed to SearchResultCallback.
 */
public class SearchResult implements Serializable {
    private static final long serialVersionUID = 8150426392174317253L;
}
