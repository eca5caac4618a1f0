/*
 * Bridges the device accelerometer to native code. enable registers this listener at game rate,
 * and each accelerometer event is passed as x, y, z and the event timestamp to the native
 * onSensorChanged. disable removes the listener, so no further readings reach the engine until
 * enable runs again.
 */
package com.dalrotor.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer while enabled and hands each reading to the engine.
 */
public class Cocos2dxAccelerometer implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor accelerometer;

    public Cocos2dxAccelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void enable() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void disable() {
        // Unregisters this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // A reading of 1, 0, 0 with timestamp 0 reaches the engine as onSensorChanged(1.0,
            // 0.0, 0.0, 0).
            onSensorChanged(event.values[0], event.values[1], event.values[2], event.timestamp);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Implemented natively; the Java overload with the same name dispatches to it.
     */
    private static native void onSensorChanged(float x, float y, float z, long timestamp);
}
