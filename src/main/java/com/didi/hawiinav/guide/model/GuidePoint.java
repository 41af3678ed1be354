/*
 * GuideElement with a LatLng, a kind and an index defaulting to -1; the copy constructor adds kind
 * and index to the superclass copy.
 */
package com.didi.hawiinav.guide.model;

import com.didi.map.outer.model.LatLng;

public class GuidePoint extends GuideElement {
    public LatLng latLng;
    public int kind;
    public int index = -1;

    public GuidePoint() {
    }

    public GuidePoint(GuidePoint point) {
        super(point);
        this.kind = point.kind;
        this.index = point.index;
    }
}
