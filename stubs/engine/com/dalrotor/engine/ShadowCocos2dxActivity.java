/*
 * Replaces the activity's native methods with recorders: each call is logged through Engine.call,
 * and nothing reaches a native engine.
 */
package com.dalrotor.engine;

import android.content.Context;

import com.dalrotor.lib.Cocos2dxActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The engine stand-in's side of Cocos2dxActivity's natives. */
@Implements(Cocos2dxActivity.class)
public class ShadowCocos2dxActivity extends ShadowActivity {
    @Implementation
    protected static void nativeSetPaths(Context context, String pkgName, String path, long offset, String path2) {
        // The Context argument is left out of the record.
        Engine.call("nativeSetPaths", pkgName, path, offset, path2);
    }

    @Implementation
    protected static void nativeSetInputText(int id, String text) {
        Engine.call("nativeSetInputText", id, text);
    }

    @Implementation
    protected static void nativeDialogResult(String message, String title) {
        Engine.call("nativeDialogResult", message, title);
    }

    @Implementation
    protected static void nativeKeyDown(int keyCode) {
        Engine.call("nativeKeyDown", keyCode);
    }

    @Implementation
    protected static void nativeKeyUp(int keyCode) {
        Engine.call("nativeKeyUp", keyCode);
    }

    @Implementation
    protected static void nativeAddCommand1(String uid, String command1) {
        Engine.call("nativeAddCommand1", uid, command1);
    }

    @Implementation
    protected static void nativeAddCommand2(String uid, String command1, String command2) {
        Engine.call("nativeAddCommand2", uid, command1, command2);
    }

    @Implementation
    protected static void nativeBuyItem(String productId, String purchaseToken, String orderId) {
        Engine.call("nativeBuyItem", productId, purchaseToken, orderId);
    }

    @Implementation
    protected static void nativeBuyItemCancel(String productId) {
        Engine.call("nativeBuyItemCancel", productId);
    }
}
