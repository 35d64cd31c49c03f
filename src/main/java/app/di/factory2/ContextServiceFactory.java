/*
 * Creates a new LanguageInteractor from the injected Context on every get call, so each caller
 * gets its own instance unless the injecting graph scopes this provider.
 */
package app.di.factory2;

import android.content.Context;

import app.language.domain.LanguageInteractor;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public ContextServiceFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new LanguageInteractor(context);
    }
}
