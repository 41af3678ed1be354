package com.didi.sdk.map.mappoiselect.widget;

/**
 * The departure marker view.
 */
public class DepartureMarkerView {

    /**
     * Told when the marker's animation has finished.
     */
    public interface AnimationCallback {
        void onAnimationFinish();
    }
}
