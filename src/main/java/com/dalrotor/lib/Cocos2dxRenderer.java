/*
 * Drives native rendering from GLSurfaceView callbacks. Surface creation and resize pass the
 * screen size, kept in Cocos2dxActivity, to native setup, and each frame passes the elapsed
 * seconds to nativeRender. Frame pacing uses static timing fields shared by all instances:
 * onDrawFrame sleeps until animationInterval has passed since last. Storing Long.MAX_VALUE in last
 * makes the next frame count exactly one interval as elapsed. Touch and lifecycle handlers forward
 * to native methods; Cocos2dxGLSurfaceView queues them onto the GL thread.
 */
package com.dalrotor.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
    // ===========================================================
    // Constants
    // ===========================================================

    private final static long NANOSECONDSPERSECOND = 1000000000L;
    private final static long NANOSECONDSPERMILLISECOND = 1000000L;
    /**
     * Float copy of nanoseconds per second, so the frame delta becomes seconds without integer
     * truncation.
     */
    private final static float dNANOSECONDSPERSECOND = 1000000000;
    /**
     * Frame interval in nanoseconds, about 1/60 s by default; setAnimationInterval replaces it.
     */
    private static long animationInterval = 16666666L;
    /**
     * nanoTime of the previous frame; Long.MAX_VALUE marks a reset.
     */
    private static long last;
    /**
     * Start of the current two-second window; drawCount counts the frames rendered in it and is
     * reset together with it.
     */
    private static long drawT = 0;
    private static long drawCount = 0;
    /**
     * Set by handleOnPause; while it is true, frames are still paced but nativeRender is skipped.
     */
    private static boolean paused = false;

    // ===========================================================
    // Methods for/from Interfaces
    // ===========================================================

    @Override
    public void onSurfaceCreated(final GL10 pGL10, final EGLConfig pEGLConfig) {
        nativeInit(Cocos2dxActivity.screenWidth, Cocos2dxActivity.screenHeight, Cocos2dxActivity.glver);
        // Reset so the first frame on the new surface gets dt of one interval, not the time since
        // an older surface.
        last = Long.MAX_VALUE;
    }

    @Override
    public void onSurfaceChanged(final GL10 pGL10, final int pWidth, final int pHeight) {
        pGL10.glViewport(0, 0, pWidth, pHeight);

        // Stored back so a later nativeInit on a recreated surface uses the newest size.
        Cocos2dxActivity.screenWidth = pWidth;
        Cocos2dxActivity.screenHeight = pHeight;
        nativeSurfaceChanged(Cocos2dxActivity.screenWidth, Cocos2dxActivity.screenHeight);
    }

    @Override
    public void onDrawFrame(final GL10 pGL10) {
        long interval = animationInterval;
        long nowNS = System.nanoTime();
        // Catches the MAX_VALUE sentinel and a clock that has not moved: last becomes one interval
        // ago, so dt equals the interval and no sleep happens.
        if (last >= nowNS) {
            last = nowNS - interval;
        }
        long dt = nowNS - last;
	    
	    // With the default 16666666 ns and a dt of 10000000 ns, sleepNS is 6666666 and sleepMS
	    // truncates to 6.
	    if (dt < interval) {
	    	long sleepNS = interval - dt;
	    	// Any exception from the sleep, including interruption, is ignored; dt is measured
	    	// again afterwards either way.
	    	try {
	            // note - put this into a worker thread?
	            long sleepMS = sleepNS / NANOSECONDSPERMILLISECOND;
	            Thread.sleep(sleepMS);
	        } catch (Exception e) {
	        }
	        // The process may sleep a bit more, find out & correct
	        nowNS = System.nanoTime();
	        dt = nowNS - last;
	    }

        // last moves forward even while paused, so pacing goes on.
        last = nowNS;

        if (!paused){
            drawCount ++;
            // dt is converted to seconds; for example, 16666666 ns gives about 0.0167.
            nativeRender(((float) dt) / dNANOSECONDSPERSECOND);
        }
        // Restarts the frame count every two seconds of nanoTime.
        if ((nowNS - drawT) >= (NANOSECONDSPERSECOND * 2)) {
            drawCount = 0;
            drawT = nowNS;

        }

    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void handleActionDown(final int id, final float pX, final float pY) {
        // The handle methods call native code directly; touch ids arrive already shifted by one
        // from the view.
        this.nativeTouchesBegin(id, pX, pY);
    }

    public void handleActionUp(final int id, final float pX, final float pY) {
        this.nativeTouchesEnd(id, pX, pY);
    }

    public void handleActionCancel(final int id, final float pX, final float pY) {
        this.nativeTouchesCancel(id, pX, pY);
    }

    public void handleActionMove(final int id, final float pX, final float pY) {
        this.nativeTouchesMove(id, pX, pY);
    }

    public void handleOnPause() {
        paused = true;
        nativeOnPause();
    }

    public void handleOnResume() {
        paused = false;
        // Resetting the timer makes the first frame after resume report one interval instead of
        // the whole time spent paused.
        last = Long.MAX_VALUE;
        nativeOnResume();
    }

    public void handleInsertText(final String pText) {
        this.nativeInsertText(pText);
    }

    public void handleDeleteBackward() {
        this.nativeDeleteBackward();
    }

    public String getContentText() {
        return this.nativeGetContentText();
    }

    /**
     * The native methods are static, so the this-qualified calls above bind to class-level
     * natives.
     */
    private static native void nativeInit(final int pWidth, final int pHeight, final int glver);

    private static native void nativeSurfaceChanged(final int pWidth, final int pHeight);

    private static native void nativeRender(float dt);

    private static native void nativeTouchesBegin(final int id, final float pX, final float pY);

    private static native void nativeTouchesEnd(final int id, final float pX, final float pY);

    private static native void nativeTouchesMove(final int id, final float pX, final float pY);

    private static native void nativeTouchesCancel(final int id, final float pX, final float pY);

    private static native void nativeOnPause();

    private static native void nativeOnResume();

    private static native void nativeInsertText(final String pText);

    private static native void nativeDeleteBackward();

    private static native String nativeGetContentText();

    /**
     * Set the interval between animation frames.
     *
     * @param seconds the interval between frames, in seconds.
     *                If seconds <= 0, the interval is kept and only the frame timer is reset.
     */
    public static void setAnimationInterval(double seconds) {
        if (seconds <= 0.0) {
            last = Long.MAX_VALUE;
        } else {
            // For example, 1/30 s gives 33333333 ns; the cast truncates any fraction of a
            // nanosecond.
            animationInterval = (long) (seconds * 1E9);
        }
    }

}
