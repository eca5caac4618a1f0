/*
 * Only records each reading through Engine.call; no native engine receives it.
 */
package com.dalrotor.engine;

import com.dalrotor.lib.Cocos2dxAccelerometer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine stand-in's side of the accelerometer's native. */
@Implements(Cocos2dxAccelerometer.class)
public class ShadowCocos2dxAccelerometer {
    @Implementation
    protected static void onSensorChanged(float x, float y, float z, long timestamp) {
        Engine.call("onSensorChanged", x, y, z, timestamp);
    }
}
