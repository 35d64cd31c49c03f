/*
 * Creates a new AssetInteractor from the injected Android Context on each get() call. The context
 * provider runs before the module null check, and a null module makes get() throw
 * NullPointerException.
 */
package app.di.factory2;

import android.content.Context;

import app.asset.domain.AssetInteractor;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> contextProvider;

    public PreferencesProvider(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        Context context = this.contextProvider.get();
        if (applicationModule != null) {
            return new AssetInteractor(context);
        }
        throw null;
    }
}
