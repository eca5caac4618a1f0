package com.google.android.gms.internal.play_billing;

/** Stand-in (billing library): the immutable list type of a purchases answer; {@code o} the empty one. */
public class u_2<E> extends o_2<E> {
    public static final u_2 o = new u_2(new Object[0]);

    u_2(Object[] items) {
        super(items);
    }
}
