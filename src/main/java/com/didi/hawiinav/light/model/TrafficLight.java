/*
 * Carries display data for one traffic light: a nested Builder collects state, count, size, flags,
 * position and title through chained setters. build() passes the Builder itself to the
 * constructor, which copies each field across. TrafficLight offers only getters, so changing a
 * value means filling a new Builder and building again.
 */
package com.didi.hawiinav.light.model;

import com.didi.map.outer.model.LatLng;

public class TrafficLight {

    int state;// 信号灯状态
    int count;
    int width;// 信号灯宽度
    int height;// 信号灯高度
    boolean visible; // 信号灯是否可见
    boolean enabled;
    boolean flashing;
    boolean selected;
    LatLng position; // 信号灯位置
    String title;

    /**
     * Copies every Builder field, so later Builder changes do not reach this instance; position
     * keeps the same LatLng reference.
     */
    public TrafficLight(Builder builder) {
        this.state = builder.state;
        this.count = builder.count;
        this.width = builder.width;
        this.height = builder.height;
        this.visible = builder.visible;
        this.enabled = builder.enabled;
        this.flashing = builder.flashing;
        this.position = builder.position;
        this.title = builder.title;
        this.selected = builder.selected;
    }

    public int getState() {
        return state;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlashing() {
        return flashing;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Fields that are never set keep Java defaults: 0 for the ints, false for the flags, and null
     * for position and title.
     */
    public static class Builder {
        int state;// 信号灯状态
        int count;
        int width;// 信号灯宽度
        int height;// 信号灯高度
        boolean visible; // 信号灯是否可见
        boolean enabled;
        boolean selected;
        boolean flashing;
        LatLng position; // 信号灯位置
        String title;

        public Builder() {
        }

        /**
         * Each setter returns this, so calls chain, as in new
         * Builder().setState(1).setVisible(true).build().
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setFlashing(boolean flashing) {
            this.flashing = flashing;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Each call creates a new TrafficLight from the current values, so one Builder can produce
         * several independent instances.
         */
        public TrafficLight build() {
            return new TrafficLight(this);
        }
    }
}
