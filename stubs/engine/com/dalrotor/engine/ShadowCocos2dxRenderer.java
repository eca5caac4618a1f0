/*
 * Each renderer native only records its call; no frame is drawn and no touch reaches an engine.
 */
package com.dalrotor.engine;

import com.dalrotor.lib.Cocos2dxRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine stand-in's side of Cocos2dxRenderer's natives. */
@Implements(Cocos2dxRenderer.class)
public class ShadowCocos2dxRenderer {
    @Implementation
    protected static void nativeInit(int width, int height, int glver) {
        Engine.call("nativeInit", width, height, glver);
    }

    @Implementation
    protected static void nativeSurfaceChanged(int width, int height) {
        Engine.call("nativeSurfaceChanged", width, height);
    }

    @Implementation
    protected static void nativeRender(float dt) {
        // The frame's dt is ignored.
        Engine.call("nativeRender");
    }

    @Implementation
    protected static void nativeTouchesBegin(int id, float x, float y) {
        Engine.call("nativeTouchesBegin", id, x, y);
    }

    @Implementation
    protected static void nativeTouchesEnd(int id, float x, float y) {
        Engine.call("nativeTouchesEnd", id, x, y);
    }

    @Implementation
    protected static void nativeTouchesMove(int id, float x, float y) {
        Engine.call("nativeTouchesMove", id, x, y);
    }

    @Implementation
    protected static void nativeTouchesCancel(int id, float x, float y) {
        Engine.call("nativeTouchesCancel", id, x, y);
    }

    @Implementation
    protected static void nativeOnPause() {
        Engine.call("nativeOnPause");
    }

    @Implementation
    protected static void nativeOnResume() {
        Engine.call("nativeOnResume");
    }
}
