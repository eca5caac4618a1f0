package d0;

import A0.G0_2;
import android.content.Context;

/** Stand-in (billing service): builds a client: {@code c} the purchases-updated listener, {@code a} the pending purchases option. */
public class a_2 {
    public n_2 c;
    public G0_2 a;

    public a_2(Context context) {
    }

    /** Whether the other client variant ({@link y_2}) is asked for; this builder has no option for it. */
    public boolean a() {
        return false;
    }
}
