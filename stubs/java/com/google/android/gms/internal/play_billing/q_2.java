package com.google.android.gms.internal.play_billing;

import java.util.List;

/** Stand-in (billing library): makes immutable lists: {@code l} the empty one, {@code m} a copy. */
public final class q_2 {
    public static final o_2 l = new o_2(new Object[0]);

    private q_2() {
    }

    public static o_2 m(List list) {
        return new o_2(list.toArray());
    }
}
