package com.sdk.poibase;

import java.io.Serializable;

/**
 * Callback of the address manager, handed in by the caller of the address pages.
 */
public interface ManagerCallback extends Serializable {
}
