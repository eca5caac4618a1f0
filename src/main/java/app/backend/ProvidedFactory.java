/*
 * A Provider whose get call pulls fresh values from its three suppliers and builds one of two
 * objects, chosen by kind. The constructor takes the first and second suppliers from
 * ProviderSources when kind is 1, and from DefaultProviders for any other kind. get builds a
 * CreationContext only for kind 0 and a SchemaBackend for any other kind.
 */
package app.backend;

import android.content.Context;

import inject.Provider;
import provision.ContextSupplier;
import storage.ProviderSources;
import storage.SchemaBackend;
import time.DefaultProviders;
import time.TimeSource;

public final class ProvidedFactory implements Provider {
    public final Provider contextSupplier;
    public final Provider firstSupplier;
    public final Provider secondSupplier;
    public final int kind;

    public ProvidedFactory(ContextSupplier context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                firstSupplier = ProviderSources.first;
                secondSupplier = ProviderSources.second;
                this.contextSupplier = context;
                return;
            default:
                firstSupplier = DefaultProviders.first;
                secondSupplier = DefaultProviders.second;
                this.contextSupplier = context;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CreationContext(
                        (Context)this.contextSupplier.get(),
                        (TimeSource)this.firstSupplier.get(),
                        (TimeSource)this.secondSupplier.get());
            default:
                Context context = (Context)this.contextSupplier.get();
                String name = (String)this.firstSupplier.get();
                // The second supplier must yield an Integer here; a null would throw a
                // NullPointerException when unboxed.
                int version = ((Integer)this.secondSupplier.get()).intValue();
                return new SchemaBackend(version, context, name);
        }
    }
}
