/*
 * Mutable pair of start and end indexes, both 0 by default.
 */
package com.didi.hawiinav.guide.model;

public class IndexRange {
    public int startIndex = 0;
    public int endIndex = 0;
}
