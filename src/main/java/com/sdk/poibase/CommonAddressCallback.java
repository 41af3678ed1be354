package com.sdk.poibase;

import java.io.Serializable;

/**
 * Callback for the user's common addresses (home, company), handed in by the caller.
 */
public interface CommonAddressCallback extends Serializable {
}
