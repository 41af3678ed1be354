/*
 * An immutable record of one no-parking event on a route, holding its display texts, its state and
 * flash state, its start, end and icon positions with their coordinate indices, float offsets for
 * start and end, and the event, route and link ids. Only the nested Builder can create instances:
 * the caller sets the values it has through chained setters, then calls build(), which copies
 * every value onto a new event that offers only getters.
 */
package com.didi.hawiinav.noparkevent;

import com.didi.map.outer.model.LatLng;

/**
 * No setters exist, so an event's values are fixed once build() returns; LatLng fields hold the
 * same objects the Builder was given.
 */
public class NoParkEvent {
    private int state;
    private int flashState;
    private String bottomContent;
    private String topContent;
    private LatLng startPos;
    /**
     * Each position is paired with an int coordinate index, and start and end also carry a float
     * offset; the code keeps these pairs side by side without checking that they agree.
     */
    private int startCoorIdx;
    private float startOffset;
    private LatLng endPos;
    private int endCoorIdx;
    private float endOffset;
    private LatLng iconPos;
    private int iconCoorIdx;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;

    /**
     * Private, so every instance comes from Builder.build() and is fully set before any caller
     * sees it.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    /**
     * The string lists every field except startOffset and endOffset, so log lines built from it
     * will not show those two values.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Several names share a value (0 for NONE and READY, 1 for SHOWN and ACTIVE, 2 for CLOSED and
     * WAITING, 3 for DONE and ENDED), so a stored int can't tell these pairs apart; only PENDING
     * (4) is unique.
     */
    public static final int STATE_NONE = 0;

    public static final int STATE_READY = 0;
    public static final int STATE_SHOWN = 1;

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_CLOSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_WAITING = 2;
    public static final int STATE_ENDED = 3;
    public static final int STATE_PENDING = 4;

    /**
     * Fields left unset keep Java defaults: 0 for ints, longs and floats, null for strings and
     * LatLng, false for forceUpdate, so a bare build() yields an event with state 0 and null
     * positions.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private float endOffset;
        private LatLng endPos;
        private int endCoorIdx;
        private float startOffset;
        private LatLng iconPos;
        private int iconCoorIdx;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;

        /**
         * Any int is accepted; nothing here checks it against the STATE_ constants.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setStartOffset(float startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder setEndOffset(float endOffset) {
            this.endOffset = endOffset;
            return this;
        }

        /**
         * Copies the Builder's current values into a fresh event on each call, so one Builder can
         * produce several events, and setter calls made after build() do not change events already
         * returned.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = state;
            event.topContent = topContent;
            event.bottomContent = bottomContent;
            event.startPos = startPos;
            event.startCoorIdx = startCoorIdx;
            event.startOffset = startOffset;
            event.endPos = endPos;
            event.endCoorIdx = endCoorIdx;
            event.endOffset = endOffset;
            event.iconPos = iconPos;
            event.iconCoorIdx = iconCoorIdx;
            event.flashState = flashState;
            event.eventId = eventId;
            event.routeId = routeId;
            event.linkId = linkId;
            event.forceUpdate = forceUpdate;
            // Each value is assigned by name, so the Builder's different field order does not
            // matter.
            return event;
        }
    }
}
