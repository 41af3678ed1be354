package com.didi.common.map.model;

/**
 * Styling of a drawn line.
 */
public class LineOptions {

    /**
     * One coloured stretch of a line.
     */
    public static class ColorSegment {
    }
}
