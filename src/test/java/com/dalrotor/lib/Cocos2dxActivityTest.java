/*
 * Drives the activity's static engine entry points and its input, sensor and render paths, with
 * each native call recorded in Engine.calls. Work that the entry points post to the main thread
 * runs only after idle(), and touch work queued to the GL thread runs only after awaitGlThread.
 * Each check therefore waits on the right thread before asserting.
 */
package com.dalrotor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrotor.engine.Engine;
import com.dalrotor.engine.Host;
import com.dalrotor.km2.TiredBirds;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {
    private ActivityController<TiredBirds> controller;
    private TiredBirds game;

    @Before
    public void start() {
        controller = Host.start();
        game = controller.get();
    }

    private static void idle() {
        // Runs everything posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startJoinsEveryPart() {
        // After start, the activity exposes its surface view, sign-in client, shared HTTP client
        // and update manager.
        assertEquals("1.4.31", Cocos2dxActivity.getVersionName());
        assertNotNull(game.glSurfaceView);
        assertNotNull(game.signInClient);
        assertNotNull(e1.HttpHelper.client);
        assertNotNull(game.appUpdateManager);
        // nativeSetPaths is the first engine call, and it starts with the package name.
        assertTrue(Engine.calls.get(0).startsWith("nativeSetPaths(com.dalrotor.km2, "));
        assertEquals("com.dalrotor.km2", Cocos2dxActivity.getCocos2dxPackageName());
    }

    @Test
    public void exitFinishes() {
        Host.command("exit");
        assertTrue(game.isFinishing());
    }

    @Test
    public void showwebShowsTheUrlFullScreen() {
        Host.command("showweb", "http://127.0.0.1/page");
        // The web view is the first child of the dialog's content view, and it received the URL.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("http://127.0.0.1/page", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void openurlStartsAView() {
        Host.command("openurl", "http://127.0.0.1/x");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/x", intent.getDataString());
    }

    @Test
    public void messageBoxOkSendsTrimmedTextAndCancelNothing() {
        // On message box 7, the positive button sends the trimmed edit text with the id, then the
        // dialog result; the negative button sends nothing.
        Cocos2dxActivity.showMessageBox(7, "t", "m");
        idle();
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("t", shadowOf(box).getTitle().toString());
        assertEquals("m", shadowOf(box).getMessage().toString());
        ((EditText) shadowOf(box).getView()).setText("  name ");
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Engine.calls.contains("nativeSetInputText(7, name)"));
        // The dialog result takes the message first and the title second.
        assertTrue(Engine.calls.contains("nativeDialogResult(m, t)"));

        Engine.calls.clear();
        Cocos2dxActivity.showMessageBox(8, "t", "m");
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void messageBoxAfterRecreateShowsOnTheNewActivity() {
        // After recreate, a new message box must appear on the new activity; the dialog's context
        // wraps it, so its base context is compared.
        TiredBirds recreated = controller.recreate().get();
        Cocos2dxActivity.showMessageBox(9, "t", "m");
        idle();
        assertSame(recreated, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void editBoxesKeepTheirText() {
        // Edit box 3 sits at x 10, y 20, 100 by 50, holding abc, and input flag 1 gives a password
        // field.
        Cocos2dxActivity.showEditText(3, 10, 20, 100, 50, "abc", 1);
        idle();
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        // The field named edit is read through reflection.
        EditText edit = ReflectionHelpers.getField(dialog, "edit");
        assertEquals("abc", dialog.getInputText());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, edit.getInputType());
        edit.setText("xyz");
        // Dismissing the dialog stores the typed text under id 3 and sends it to the engine.
        dialog.dismiss();
        idle();
        assertEquals("xyz", Cocos2dxActivity.getEditText(3));
        assertTrue(Engine.calls.contains("nativeSetInputText(3, xyz)"));

        // setEditText and removeEditText post to the main thread, hence the idle calls; a removed
        // id reads back as the empty string.
        Cocos2dxActivity.setEditText(4, "t");
        idle();
        assertEquals("t", Cocos2dxActivity.getEditText(4));
        Cocos2dxActivity.removeEditText(4);
        idle();
        assertEquals("", Cocos2dxActivity.getEditText(4));
    }

    @Test
    public void vibrateReachesTheVibrator() {
        // vibrate is posted too, so the duration is checked after idle.
        Cocos2dxActivity.vibrate(120);
        idle();
        assertEquals(120, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void accelerometerReadingsOnlyWhileEnabled() {
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // An accelerometer-type reading of 1, 0, 0 with timestamp 0.
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
                new float[]{1f, 0f, 0f}).build();
        Cocos2dxActivity.enableAccelerometer();
        // The shadow delivers events only to registered listeners, so after disable the same event
        // produces no call.
        shadow.sendSensorEventToListeners(event);
        assertTrue(Engine.calls.contains("onSensorChanged(1.0, 0.0, 0.0, 0)"));
        Cocos2dxActivity.disableAccelerometer();
        Engine.calls.clear();
        shadow.sendSensorEventToListeners(event);
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void keysMapToEngineCodes() {
        // Each pair is an Android key code and the engine code expected for it; several keys share
        // one engine code, as back, delete and escape all give 8.
        int[][] keys = {{KeyEvent.KEYCODE_BACK, 8}, {KeyEvent.KEYCODE_DEL, 8}, {KeyEvent.KEYCODE_ESCAPE, 8},
                {KeyEvent.KEYCODE_DPAD_LEFT, 65}, {KeyEvent.KEYCODE_NUMPAD_6, 68}, {KeyEvent.KEYCODE_CTRL_LEFT, 17},
                {KeyEvent.KEYCODE_DPAD_UP, 87}, {KeyEvent.KEYCODE_NUMPAD_2, 83}, {KeyEvent.KEYCODE_SPACE, 32},
                {KeyEvent.KEYCODE_NUMPAD_ENTER, 13}};
        for (int[] key : keys) {
            Engine.calls.clear();
            // Both handlers must report the key as handled, and each must send exactly one engine
            // call.
            assertTrue(game.onKeyDown(key[0], new KeyEvent(KeyEvent.ACTION_DOWN, key[0])));
            assertTrue(game.onKeyUp(key[0], new KeyEvent(KeyEvent.ACTION_UP, key[0])));
            assertEquals("[nativeKeyDown(" + key[1] + "), nativeKeyUp(" + key[1] + ")]", Engine.calls.toString());
        }
        Engine.calls.clear();
        // An unmapped key is not consumed and sends nothing.
        assertFalse(game.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void touchesReportPointerIdPlusOneOnTheGlThread() throws InterruptedException {
        // Blocks the GL thread, so the queued touches can be shown not to run on the caller's
        // thread.
        CountDownLatch hold = new CountDownLatch(1);
        game.glSurfaceView.queueEvent(() -> awaitQuietly(hold));
        try {
            Engine.calls.clear();
            game.glSurfaceView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
            game.glSurfaceView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 11f, 21f, 0));
            game.glSurfaceView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12f, 22f, 0));
            assertTrue(Engine.calls.isEmpty()); // the GL thread is busy, so nothing ran on this one
        } finally {
            // Inside finally, so a failed assert does not leave the GL thread blocked.
            hold.countDown();
        }
        awaitGlThread();
        // Pointer id 0 reaches the engine as 1, with x and y unchanged, in the order the events
        // were sent.
        assertEquals("[nativeTouchesBegin(1, 10.0, 20.0), nativeTouchesMove(1, 11.0, 21.0), nativeTouchesEnd(1, 12.0, 22.0)]",
                Engine.calls.toString());
    }

    @Test
    public void cancelEndsEveryPointer() throws InterruptedException {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Pointer 0 stays at 0, 0 and pointer 1 sits at x 5.
        at[1].x = 5f;
        Engine.calls.clear();
        // One cancel event with two pointers must yield one nativeTouchesCancel per pointer, with
        // ids 1 and 2.
        game.glSurfaceView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
        awaitGlThread();
        assertEquals("[nativeTouchesCancel(1, 0.0, 0.0), nativeTouchesCancel(2, 5.0, 0.0)]", Engine.calls.toString());
    }

    private void awaitGlThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The GL thread runs queued events in order, so once this one counts down, every earlier
        // touch has run.
        game.glSurfaceView.queueEvent(done::countDown);
        // Fails instead of hanging if the GL thread never reaches the latch.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
    }

    @Test
    public void rendererDrivesTheEngine() {
        Cocos2dxRenderer renderer = new Cocos2dxRenderer();
        // A GL10 proxy whose methods do nothing, so no real GL context is needed.
        GL10 gl = (GL10) java.lang.reflect.Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[]{GL10.class}, (proxy, method, args) -> null);
        Engine.calls.clear();
        // Set to 1 so that nativeInit visibly takes the old width and onSurfaceChanged then raises
        // it to 800.
        Cocos2dxActivity.screenWidth = 1;
        Cocos2dxActivity.setAnimationInterval(0.001);
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 800, 480);
        renderer.onDrawFrame(gl);
        assertEquals(800, Cocos2dxActivity.screenWidth);
        assertEquals(480, Cocos2dxActivity.screenHeight);
        assertTrue(Engine.calls.get(0).startsWith("nativeInit(1, "));
        assertEquals("nativeSurfaceChanged(800, 480)", Engine.calls.get(1));
        assertEquals("nativeRender()", Engine.calls.get(2));
        // After handleOnPause a frame renders nothing, and handleOnResume brings rendering back.
        renderer.handleOnPause();
        Engine.calls.clear();
        renderer.onDrawFrame(gl);
        assertTrue(Engine.calls.isEmpty());
        renderer.handleOnResume();
        renderer.onDrawFrame(gl);
        assertTrue(Engine.calls.contains("nativeRender()"));
    }

    @Test
    public void engineQueries() {
        assertTrue(Cocos2dxActivity.getDeviceInfo().startsWith("Device: "));
        // The hash of the given bytes is compared as uppercase hex.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                Cocos2dxActivity.calculateSignatureHash("abc".getBytes()));
        assertEquals(java.util.Locale.getDefault().getLanguage(), Cocos2dxActivity.getCurrentLanguage());
        assertTrue(Cocos2dxActivity.getDeviceRAM() >= 0);
        Typeface first = Typeface.DEFAULT;
        // Adding a second typeface under a name already used returns the first typeface, not the
        // new one.
        assertEquals(first, Cocos2dxTypefaces.add(game, first, "f"));
        assertEquals(first, Cocos2dxTypefaces.add(game, Typeface.MONOSPACE, "f"));
    }
}
