package C1;

import android.content.Context;

/** Stand-in (store update library): the update manager; {@code a} the update service, {@code b} the context. */
public final class e {
    public final j_2 a;
    public final Context b;

    public e(j_2 service, Context context) {
        this.a = service;
        this.b = context;
    }
}
