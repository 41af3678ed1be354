/*
 * Shares one orientation sensor among callbacks, smoothing the azimuth and rotating it for
 * landscape before passing it on. The sensor and the device-rotation listener are switched on when
 * the first callback is added, and off when the last one is removed or stop is called. Rotation
 * events only update lastOrientation, which the next sensor event reads to pick the landscape
 * correction.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.ServiceHelper;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensor extends OrientationEventListener
        implements SensorEventListener {
    /**
     * Lazily created singleton that holds the application context rather than the caller's.
     */
    private static OrientationSensor instance;
    private int lastOrientation;
    /**
     * Last azimuth passed on, used both to average the next reading and to detect large jumps.
     */
    private float smoothedAzimuth;

    private List<OrientationCallback> listeners = new ArrayList<>();
    private Context context = null;

    private OrientationSensor(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensor(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Drops every callback and turns both inputs off however many were registered; failures from
     * the sensor service are ignored.
     */
    public void stop() {
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) ServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
    }

    public void addListener(OrientationCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Only the change from zero to one callback starts the inputs, so further adds do not
            // register the sensor again; duplicates are ignored.
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) ServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Inputs stop only once the last callback is gone, mirroring addListener.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) ServiceHelper.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            // A reading of exactly 0 is dropped without touching the smoothing state.
            if (azimuth == 0) {
                return;
            }
            // A jump over 30 degrees resets the baseline to the new value and drops this sample;
            // going from 359 to 1 counts as a 358-degree jump.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }
            // Otherwise the reading is averaged with the previous value: previous 100 and new 110
            // give 105, which also becomes the new baseline.
            azimuth = (azimuth + smoothedAzimuth) / 2;
            smoothedAzimuth = azimuth;

            boolean landscape = false;
            try {
                landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e) {
            }

            int orientation = lastOrientation;
            try {
                // In landscape, shift the azimuth by the current device rotation
                if ((landscape)) {
                    // The bands are centred on device rotations of 90, 180 and 270 degrees; e.g.
                    // lastOrientation 90 falls in (45,135], so azimuth 100 becomes (100+270)%360 =
                    // 10. A rotation of 45 or below, or 315 or above, leaves the azimuth
                    // unchanged.
                    if ((orientation > 0 + 45) && (orientation <= 90 + 45)) {
                        azimuth = (azimuth + 270) % 360;
                    } else if ((orientation > 90 + 45) && (orientation <= 180 + 45)) {
                        azimuth = (azimuth + 180) % 360;
                    } else if ((orientation > 180 + 45) && (orientation < 270 + 45)) {
                        azimuth = (azimuth + 90) % 360;
                    }
                }
                // Iterating a copy lets a callback add or remove listeners without a
                // ConcurrentModificationException on the live list.
                List<OrientationCallback> listenersCopy = new ArrayList<>();
                listenersCopy.addAll(listeners);
                for (OrientationCallback listener : listenersCopy) {
                    if (listener == null) continue;
                    listener.onAngleChanged(azimuth, pitch, roll);
                }
            } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException exp) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values such as ORIENTATION_UNKNOWN (-1, reported when the device lies flat) are
        // ignored, so the last known rotation is kept.
        if (orientation >= 0) {
            lastOrientation = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
