/*
 * Creates a new EnvironmentConfig from the injected Android Context on each get() call. The
 * context is fetched before the module check, and a null module makes get() throw
 * NullPointerException.
 */
package app.di.factory2;

import android.content.Context;

import app.config.EnvironmentConfig;

import javax.inject.Provider;

public final class CacheProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final ApplicationModule module;

    public CacheProvider(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        Context context = this.contextProvider.get();
        if (applicationModule != null) {
            return new EnvironmentConfig(context);
        }
        throw null;
    }
}
