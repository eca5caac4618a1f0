/*
 * Keeps one Backend per name and creates each one only when it is first asked for. On a miss,
 * getBackend asks the FactoryLoader for a CctBackendFactory. It builds the backend from the shared
 * CreationContext plus the requested name, then caches it. getBackend is synchronized, so map
 * lookups and inserts happen under the instance lock.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import loader.FactoryLoader;

public final class BackendRegistry {
    public final FactoryLoader factoryLookup;
    public final CreationContext creationContext;
    public final HashMap backends;

    public BackendRegistry(Context context, CreationContext creationContext) {
        FactoryLoader loader = new FactoryLoader(context, 20);
        this.backends = new HashMap();
        this.factoryLookup = loader;
        this.creationContext = creationContext;
    }

    public final synchronized Backend getBackend(String name) {
        Backend backend;

        if (this.backends.containsKey(name)) {
            backend = (Backend)this.backends.get(name);
        } else {
            CctBackendFactory factory = this.factoryLookup.loadFactory(name);
            // A name with no factory returns null and is not cached, so every later call for it
            // asks the loader again.
            if (factory == null) {
                backend = null;
            } else {
                CreationContext context = this.creationContext;
                backend = factory.create(new NamedCreationContext(
                        context.context,
                        context.primaryProvider,
                        context.secondaryProvider,
                        name));
                this.backends.put(name, backend);
            }
        }

        return backend;
    }
}
