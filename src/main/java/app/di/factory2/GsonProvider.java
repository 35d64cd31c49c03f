/*
 * Returns a new default-configured Gson, with no custom adapters, on every get() call. A null
 * module makes get() throw NullPointerException.
 */
package app.di.factory2;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final ApplicationModule module;

    public GsonProvider(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        if (applicationModule != null) {
            return new Gson();
        }
        throw null;
    }
}
