package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The departure marker on the map. Each added animation callback is one-off: it is told of the
 * next animation finish, then dropped.
 */
public class HpDepartureMarker {

    private final List<DepartureMarkerView.AnimationCallback> animationCallbacks = new ArrayList<>();

    public void addAnimationCallback(DepartureMarkerView.AnimationCallback callback) {
        if (callback != null) {
            animationCallbacks.add(callback);
        }
    }

    /**
     * Reports the end of the marker's animation to the callbacks added so far, in order.
     */
    public void notifyAnimationFinish() {
        List<DepartureMarkerView.AnimationCallback> callbacks = new ArrayList<>(animationCallbacks);
        animationCallbacks.clear();
        for (DepartureMarkerView.AnimationCallback callback : callbacks) {
            callback.onAnimationFinish();
        }
    }
}
