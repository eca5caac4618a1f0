package C1;

import A0.i0_2;
import android.content.Context;

/** Stand-in (store update library): the update service client; {@code a} its connection to the store. */
public final class j_2 {
    public static final i0_2 e = new i0_2("AppUpdateService");
    public final D1.o_2 a;

    public j_2(Context context) {
        this.a = new D1.o_2(context);
    }
}
