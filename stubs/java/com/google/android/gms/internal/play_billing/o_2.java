package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Stand-in (billing library): an immutable list. */
public class o_2<E> extends AbstractList<E> {
    private final Object[] items;

    o_2(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
