package A0;

import android.app.Activity;

/** Runnable of several callers, told apart by kind: 20 finishes the activity ("exit"). */
public final class O0 implements Runnable {
    public final int a;
    public final Activity b;

    public O0(int kind, Activity activity) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public void run() {
        if (a == 20) {
            b.finish();
        }
    }
}
