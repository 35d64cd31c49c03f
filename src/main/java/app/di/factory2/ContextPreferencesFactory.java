/*
 * Creates a new UserProvider from the injected Context on every get call, so each caller gets its
 * own instance unless the injecting graph scopes this provider.
 */
package app.di.factory2;

import android.content.Context;

import h.b.c.a0.provider.UserProvider;

import javax.inject.Provider;

public final class ContextPreferencesFactory implements Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ContextPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new UserProvider(context);
    }
}
