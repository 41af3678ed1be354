/*
 * Contract for an element placed on the map, with its padding, zoom, angle, scale, visibility,
 * position and bounds. Every method except getObject declares MapNotExistApiException, so callers
 * must handle a vendor that lacks the call.
 */
package com.didi.common.map.spi;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LatLngBounds;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Base contract of an element placed on the map.
 */
public interface MapElement {
    void setPadding(int padding) throws MapNotExistApiException;

    int getZoom() throws MapNotExistApiException;

    boolean isEnabled() throws MapNotExistApiException;

    Object getObject();

    boolean isVisible() throws MapNotExistApiException;

    void remove() throws MapNotExistApiException;

    void setAngle(int angle) throws MapNotExistApiException;

    /**
     * There are two zoom setters: setZoom takes a whole level and setZoomLevel takes a float.
     */
    void setZoom(int zoom) throws MapNotExistApiException;

    String getId() throws MapNotExistApiException;

    void setVisible(boolean visible) throws MapNotExistApiException;

    void setZoomLevel(float zoom) throws MapNotExistApiException;

    void setScale(double scale) throws MapNotExistApiException;

    void setPosition(LatLng latLng) throws MapNotExistApiException;

    void setBounds(LatLngBounds latLngBounds) throws MapNotExistApiException;
}
