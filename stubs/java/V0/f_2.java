package V0;

import android.os.Looper;

/** Stand-in (common services): a client's settings; {@code b} the looper its calls run on. */
public class f_2 {
    public final Looper b;

    public f_2(Object exceptionMapper, Looper looper) {
        this.b = looper;
    }
}
