/*
 * Plain mutable holder for one guide segment's data: start and end GeoPoints, length, count, road
 * level, segment index, direction, turn type, lane data, a via name and a timestamp, with type
 * codes 0 to 4 and mode codes 0 and 1 as constants.
 */
package com.didi.hawiinav.guide.model;

import com.didi.map.core.point.GeoPoint;

public class GuideData {
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_FOURTH = 4;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_NONE = 0;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int length;
    public int count;
    public int roadLevel;
    public int segmentIndex;
    public int direction;
    public int turnType;
    public int lanes;
    public int lanePosition;
    public String viaName;
    public long timestamp;

}
