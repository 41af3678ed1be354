/*
 * Checks OrientationSensor, a per-process instance that registers with the sensor manager for
 * TYPE_ORIENTATION readings and reports a smoothed azimuth to its OrientationCallback listeners.
 * Readings come from ShadowSensorManager. Display rotation comes from onOrientationChanged after
 * the configuration is switched to landscape. The recorder keeps only the azimuth of each report.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrientationSensorTest {

    private final List<Float> azimuths = new ArrayList<>();
    private final OrientationCallback recorder = (azimuth, pitch, roll) -> azimuths.add(azimuth);
    private ShadowSensorManager sensors;
    private Sensor orientation;
    private OrientationSensor sensor;

    @Before
    public void setUp() throws Exception {
        // one instance per process: each test starts its own on this test's application
        Field instance = OrientationSensor.class.getDeclaredField("instance");
        // The static field is private, so reflection opens it and sets it to null, and getInstance
        // then builds a fresh instance.
        instance.setAccessible(true);
        instance.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added before getInstance runs, so a sensor of that type already exists
        // when the instance is created.
        sensors.addSensor(orientation);
        sensor = OrientationSensor.getInstance(context);
    }

    @Test
    public void firstListenerRegistersTheSensorAndTheLastUnregisters() {
        OrientationCallback other = (azimuth, pitch, roll) -> { };
        sensor.addListener(recorder);
        // The sensor stays registered while any callback remains, and is released only when the
        // last one is removed.
        assertTrue(sensors.hasListener(sensor, orientation));
        sensor.addListener(other);
        sensor.removeListener(recorder);
        assertTrue(sensors.hasListener(sensor, orientation));
        sensor.removeListener(other);
        assertFalse(sensors.hasListener(sensor, orientation));
    }

    @Test
    public void readingsAreAveragedWithThePreviousAzimuth() {
        sensor.addListener(recorder);
        send(100);  // a jump from 0: resets the average, not reported
        send(110);
        send(0);    // dropped
        send(120);
        send(170);  // jump over 30 degrees: resets
        // Each average uses the last reported value: (100 + 110) / 2 = 105, then (105 + 120) / 2 =
        // 112.5. The reading 170 is 57.5 away from 112.5, so it restarts the average at 170 with
        // no report.
        assertEquals(Arrays.asList(105f, 112.5f), azimuths);

        // landscape, device turned to 100 degrees: shifted by 270
        RuntimeEnvironment.setQualifiers("+land");
        sensor.onOrientationChanged(100);
        sensor.onOrientationChanged(-1);
        send(190);
        // 190 is within 30 of 170, so the average is 180, and 180 + 270 = 450 wraps to 90. The -1
        // reading after 100 leaves the shift in place.
        assertEquals(Arrays.asList(105f, 112.5f, 90f), azimuths);
    }

    /**
     * Pitch and roll are fixed at 2 and 3; only the azimuth changes between readings.
     */
    private void send(float azimuth) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {azimuth, 2, 3}).setTimestamp(1).build());
    }
}
