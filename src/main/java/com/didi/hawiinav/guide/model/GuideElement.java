package com.didi.hawiinav.guide.model;

/**
 * Base of the guide items and points: a label.
 */
public class GuideElement {
    public String label;

    public GuideElement() {
    }

    public GuideElement(GuideElement element) {
        this.label = element.label;
    }
}
