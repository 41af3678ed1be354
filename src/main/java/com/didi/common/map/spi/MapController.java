/*
 * Contract for a controllable map overlay that bundles geometry, styling, zoom, tilt, rotation and
 * animation setters with position updates and a driving route listener. Most methods declare
 * MapNotExistApiException, so callers must handle it; getGeoPoint, both updatePosition overloads
 * and setTagged do not declare it.
 */
package com.didi.common.map.spi;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.DriverInfo;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapController extends MapOverlay{
    void setPoints(List<LatLng> points)throws MapNotExistApiException;

    void setWidth(double width)throws MapNotExistApiException;

    void setZoom(int wannaZoom)throws MapNotExistApiException;

    void setTilt(float tiltDegree)throws MapNotExistApiException;


    void setHighPixel(int highPixel)throws MapNotExistApiException;

    void setZIndex(int zIndex)throws MapNotExistApiException;

    void setRotation(float newRotatedRadius)throws MapNotExistApiException;

    GeoPoint getGeoPoint();


    /**
     * Registers the listener together with the DriverInfo passed alongside it.
     */
    void setDrivingRouteListener(Map.DrivingRouteListener listener, DriverInfo driverInfo)throws MapNotExistApiException;

	/**
	 * Both overloads take a tag and an end point; the second adds angle and sourceViewAngle.
	 */
	public void updatePosition(int tag, LatLng endPoint);
	public void updatePosition(int tag, LatLng endPoint, int angle, int sourceViewAngle);

	void setBitmap(Bitmap destBitmap) throws MapNotExistApiException;

	void startAnimation(Animation animation) throws MapNotExistApiException;

	void setAnimationListener(AnimationListener animationListener) throws MapNotExistApiException;

    /**
     * setLineOptions supplies a full LineOptions, while setColorSegments takes just its
     * ColorSegment array.
     */
    void setLineOptions(LineOptions options) throws MapNotExistApiException;

    void setColorSegments(LineOptions.ColorSegment[] colorSegments) throws MapNotExistApiException;


    void setRatio(int ratio) throws MapNotExistApiException;

    void setTagged(boolean tag);

}
