/*
 * Stores one process-wide context in a static field; each setContext call replaces the previous
 * one.
 */
package com.dalrotor.lib;

import android.content.Context;

/**
 * Keeps the context that the engine's text rendering works in.
 */
public class Cocos2dxBitmap {
    private static Context context;

    public static void setContext(Context context) {
        Cocos2dxBitmap.context = context;
    }
}
