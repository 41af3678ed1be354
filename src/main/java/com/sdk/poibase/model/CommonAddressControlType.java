package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the common addresses (home, company) are controlled on the address pages.
 */
public class CommonAddressControlType implements Serializable {
    private static final long serialVersionUID = -4470296355116837752L;
}
