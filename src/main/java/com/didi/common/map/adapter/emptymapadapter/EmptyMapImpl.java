/*
 * Placeholder map element whose setters and remove do nothing and whose getters return fixed
 * defaults, so callers can use it where no real map backs the element. None of the bodies throw
 * MapNotExistApiException, though the signatures allow it.
 */
package com.didi.common.map.adapter.emptymapadapter;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LatLngBounds;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public class EmptyMapImpl implements com.didi.common.map.spi.MapElement{

    /**
     * The key is discarded and no state is kept, so all instances behave alike.
     */
    public EmptyMapImpl(String key) {
    }

    @Override public void setPadding(int padding) throws MapNotExistApiException {


    }

    /**
     * Returns 0 even after setZoom, since no value is stored.
     */
    @Override public int getZoom() throws MapNotExistApiException {
        return 0;
    }

    @Override
    public boolean isEnabled() throws MapNotExistApiException {
        return false;
    }

    /**
     * No underlying object exists, so callers must handle null.
     */
    @Override public Object getObject() {
        return null;
    }

    @Override public boolean isVisible() throws MapNotExistApiException {
        return false;
    }

    @Override public void remove() throws MapNotExistApiException {

    }

    @Override public void setAngle(int angle) throws MapNotExistApiException {

    }

    @Override public void setZoom(int zoom) throws MapNotExistApiException {
        
    }

    /**
     * Returns an empty string rather than null.
     */
    @Override public String getId() throws MapNotExistApiException {
        return "";
    }

    @Override public void setVisible(boolean visible) throws MapNotExistApiException {
        
    }

    @Override
    public void setZoomLevel(float zoom) throws MapNotExistApiException {

    }

    @Override
    public void setScale(double scale) throws MapNotExistApiException {

    }

    @Override public void setPosition(LatLng latLng) throws MapNotExistApiException {

    }

    @Override
    public void setBounds(LatLngBounds latLngBounds) throws MapNotExistApiException {

    }
}
