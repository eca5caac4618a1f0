package C1;

import android.content.Context;

/** Stand-in (store update library): builder of the update component; {@code a} the context. */
public final class f_2 {
    public Context a;
}
