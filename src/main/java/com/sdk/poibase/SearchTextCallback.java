package com.sdk.poibase;

import java.io.Serializable;

/**
 * Callback for the search text, handed in by the caller.
 */
public interface SearchTextCallback extends Serializable {
}
