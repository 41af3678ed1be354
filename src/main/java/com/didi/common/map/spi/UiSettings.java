/*
 * Contract for map UI controls: logo and scale placement, button visibility, padding, and gesture
 * and layer toggles. Visibility setters take an int, while enable setters take a boolean and some
 * have matching is-getters. setLogoLayoutParams, setBottomPadding, isZoomGesturesEnabled and every
 * visibility setter but setScaleVisibility declare no MapNotExistApiException.
 */
package com.didi.common.map.spi;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface UiSettings {
	void setLogoPosition(int x, int y) throws MapNotExistApiException;
	/**
	 * Places the logo at x, y with a pivot point and angle; setScaleAnchor takes the same five
	 * values for the scale view.
	 */
	void setLogoAnchor(int x, int y, int pivotX, int pivotY, int angle) throws MapNotExistApiException;
	void setScaleVisibility(int visibility) throws MapNotExistApiException;
	void setScaleAnchor(int x, int y, int pivotX, int pivotY,
                                       int angle) throws MapNotExistApiException;
	/**
	 * Sets the logo layout through RelativeLayout params, an alternative to the coordinate-based
	 * setLogoPosition and setLogoAnchor.
	 */
	void setLogoLayoutParams(
			RelativeLayout.LayoutParams layoutParams
	);
	void setLocationButtonVisibility(int visibility);
	void setZoomButtonVisibility(int visibility);
	void setCompassVisibility(int visibility);
	void setTrafficButtonVisibility(int visibility);

	void setMyLocationButtonEnabled(boolean enabled) throws MapNotExistApiException;
	boolean isMyLocationButtonEnabled()  throws MapNotExistApiException;
	void setPadding(int padding) throws MapNotExistApiException;

	void setIndoorButtonVisibility(int visibility);

	void setZoomControlsEnabled(boolean enabled) throws MapNotExistApiException;
	boolean isZoomControlsEnabled() throws MapNotExistApiException;
	void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;
	boolean isScrollGesturesEnabled() throws MapNotExistApiException;
	void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;

	void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;


	/**
	 * Takes one flag for all gestures, alongside the per-gesture setters for scroll, tilt, rotate,
	 * zoom and double tap.
	 */
	void setAllGesturesEnabled(boolean enabled) throws MapNotExistApiException;
	void setBottomPadding(int padding);
	boolean isDoubleTapZoomEnabled()throws MapNotExistApiException;
	void setZoomGesturesEnabled(boolean enabled)throws MapNotExistApiException;
	boolean isZoomGesturesEnabled();
	boolean isScaleViewEnabled()throws MapNotExistApiException;
	void setScaleViewEnabled(boolean enabled) throws MapNotExistApiException;
	void setDoubleTapZoomEnabled(boolean enabled) throws MapNotExistApiException;
	void setIndoorEnabled(boolean enabled) throws MapNotExistApiException;
	void setTrafficEnabled(boolean enabled) throws MapNotExistApiException;
	void setBuildingsEnabled(boolean enabled) throws MapNotExistApiException;


}
