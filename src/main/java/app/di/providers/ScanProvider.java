/*
 * Provider whose get builds a new CacheStatusInteractor from the context supplied by
 * contextProvider, returning a separate instance on each call.
 */
package app.di.providers;

import android.content.Context;

import app.cache.domain.CacheStatusInteractor;

import javax.inject.Provider;

public final class ScanProvider implements Provider {
    public final PermissionRequest module;

    /**
     * This provider is asked for a context inside every get call, so each interactor receives the
     * context supplied at that moment.
     */
    public final Provider<Context> contextProvider;

    public ScanProvider(PermissionRequest module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new CacheStatusInteractor(contextProvider.get());
    }
}
