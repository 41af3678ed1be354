package com.didi.common.map.model;

/**
 * The driver a driving route is drawn for.
 */
public class DriverInfo {
}
