/*
 * Runnable that finishes the given activity only when built with kind 20, the engine's exit
 * command; any other kind does nothing.
 */
package A0;

import android.app.Activity;

/** Runnable of several callers, told apart by kind: 20 finishes the activity ("exit"). */
public final class O0 implements Runnable {
    private final int kind;
    private final Activity activity;

    public O0(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 20) {
            activity.finish();
        }
    }
}
