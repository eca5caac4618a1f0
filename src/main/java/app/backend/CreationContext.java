/*
 * Holds an Android Context and two TimeSource instances; BackendRegistry copies them, together
 * with a backend name, into each backend it creates.
 */
package app.backend;

import android.content.Context;

import time.TimeSource;

public final class CreationContext {
    public final Context context;
    public final TimeSource primaryProvider;
    public final TimeSource secondaryProvider;

    public CreationContext(Context context, TimeSource primaryProvider, TimeSource secondaryProvider) {
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
