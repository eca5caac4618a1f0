package com.dalrotor.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrotor.km2.TiredBirds;
import com.dalrotor.lib.Cocos2dxActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of the start: builds TiredBirds and hands it the engine's bridge commands. */
public final class Host {
    private Host() {
    }

    /** Builds TiredBirds through create, start and resume, as a new process would. */
    public static ActivityController<TiredBirds> start() {
        // a new process starts with the library's statics unset
        ReflectionHelpers.setStaticField(Cocos2dxActivity.class, "handler", null);
        ReflectionHelpers.setStaticField(Cocos2dxActivity.class, "accelerometer", null);
        C1.b_2.a = null;
        Engine.calls.clear();
        ActivityController<TiredBirds> controller = Robolectric.buildActivity(TiredBirds.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Sends one bridge command as the engine does, then lets the main looper run. */
    public static void command(String... fields) {
        Cocos2dxActivity.onBlaCommand(fields);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
