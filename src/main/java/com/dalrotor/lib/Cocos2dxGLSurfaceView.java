/*
 * A GLSurfaceView that passes Android touch input and lifecycle calls to a Cocos2dxRenderer. The
 * renderer must be attached through setCocos2dxRenderer before any of these events arrive, because
 * every queued call dereferences mRenderer. Each touch's id and coordinates are read on the UI
 * thread into final locals, so the queued Runnable works on copied values and never reads the
 * MotionEvent later. Pause and resume also switch the render mode, so the GL thread stops drawing
 * frames on its own while paused.
 */
package com.dalrotor.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Touches go to the renderer with pointer ids shifted up by one; touches, pause and resume are
 * handed to the GL thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    // ===========================================================
    // Fields
    // ===========================================================

    private Cocos2dxRenderer mRenderer;

    // ===========================================================
    // Constructors
    // ===========================================================


    public Cocos2dxGLSurfaceView(final Context context) {
        super(context);

        // Both constructors share the same focus and EGL setup.
        this.initView();
    }

    public Cocos2dxGLSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.initView();
    }

    @Override
    public void onPause() {
        // This is queued rather than run directly, so the renderer's pause flag and native pause
        // run on the GL thread, after any touch events queued before it.
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.this.mRenderer.handleOnPause();
                // WHEN_DIRTY stops the continuous onDrawFrame calls while paused.
                setRenderMode(RENDERMODE_WHEN_DIRTY);
            }
        });
    }

    @Override
    public void onResume() {
        this.queueEvent(new Runnable() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.this.mRenderer.handleOnResume();
                // Continuous mode comes back, and onDrawFrame's own sleep paces it to the
                // animation interval.
                setRenderMode(RENDERMODE_CONTINUOUSLY);
            }
        });
    }


    public void initView() {
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);

        // Keeps the GL context across pause so GL resources need not be rebuilt on resume, though
        // a device may still lose it.
        setPreserveEGLContextOnPause(true);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pMotionEvent) {
        final int actionIndex;
        final int pointerId;
        final int index;

        switch (pMotionEvent.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                // The action index names the pointer that changed; for ACTION_DOWN it is always 0.
                actionIndex = pMotionEvent.getActionIndex();

                pointerId = pMotionEvent.getPointerId(actionIndex);
                // findPointerIndex of that pointer's own id gives back actionIndex, so the
                // coordinates belong to the same pointer.
                index = pMotionEvent.findPointerIndex(pointerId);
                final float downX = pMotionEvent.getX(index);
                final float downY = pMotionEvent.getY(index);

                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        // Android ids start at 0, so the first finger reaches native code as id 1.
                        Cocos2dxGLSurfaceView.this.mRenderer.handleActionDown(pointerId + 1, downX, downY);
                    }
                });
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // ACTION_OUTSIDE is handled like a lift of the pointer at the action index.
            case MotionEvent.ACTION_OUTSIDE:
                actionIndex = pMotionEvent.getActionIndex();

                pointerId = pMotionEvent.getPointerId(actionIndex);
                index = pMotionEvent.findPointerIndex(pointerId);
                final float upX = pMotionEvent.getX(index);
                final float upY = pMotionEvent.getY(index);

                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxGLSurfaceView.this.mRenderer.handleActionUp(pointerId + 1, upX, upY);
                    }
                });
                break;
            // A cancel ends every pointer that is still down.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                // Cancel and move share one loop, so every pointer still down gets its own event
                // with its latest position.
                final boolean cancel = pMotionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL;
                int numPointer = pMotionEvent.getPointerCount();

                // i is a pointer index, not an id. For example, after finger 0 lifts, index 0
                // holds id 1, which reaches native code as 2.
                for (int i = 0; i < numPointer; i++) {
                    final int moveId = pMotionEvent.getPointerId(i);
                    final float moveX = pMotionEvent.getX(i);
                    final float moveY = pMotionEvent.getY(i);

                    this.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            if (cancel) {
                                Cocos2dxGLSurfaceView.this.mRenderer.handleActionCancel(moveId + 1, moveX, moveY);
                            } else {
                                Cocos2dxGLSurfaceView.this.mRenderer.handleActionMove(moveId + 1, moveX, moveY);
                            }
                        }
                    });
                }
                break;
        }

        // Every event is consumed, including masked actions not handled above, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    public void setCocos2dxRenderer(final Cocos2dxRenderer pCocos2dxRenderer) {
        this.mRenderer = pCocos2dxRenderer;
        // GLSurfaceView accepts setRenderer only once, so this method can be called only once per
        // view.
        this.setRenderer(this.mRenderer);
    }

}
