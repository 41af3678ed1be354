package com.didi.hawiinav.guide.model;

import java.util.Objects;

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

    /**
     * Elements of the same class with equal labels are equal; GuideEvent compares its items so.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(label, ((GuideElement) obj).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }
}
