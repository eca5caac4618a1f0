package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (common services): a result that arrives later; {@code o(result)} sets it and tells the listeners. */
public class BasePendingResult {
    /** Told the result once it is set. */
    public interface Listener {
        void onResult(Object result);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean ready;
    private Object result;

    /**
     * A second call here silently replaces the result; the real setResult throws once a result is
     * set.
     */
    public final void o(Object result) {
        List<Listener> toTell;
        synchronized (this) {
            this.result = result;
            ready = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : toTell) {
            listener.onResult(result);
        }
    }

    /** Adds a listener; told at once when the result is already set. */
    public final void addListener(Listener listener) {
        synchronized (this) {
            if (!ready) {
                listeners.add(listener);
                return;
            }
        }
        listener.onResult(result);
    }
}
