package com.didi.hawiinav.guide.model;

/**
 * Limits for ExpiryTracker's entries; minutes stands in for the distance limit when that is not
 * positive.
 */
public class ExpiryConfig {
    public int distanceLimit;
    public int timeLimit;
    public int minutes;
}
