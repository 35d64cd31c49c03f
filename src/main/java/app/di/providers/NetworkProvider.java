/*
 * Provider whose get builds a new GetFeatureToggleInteractor from the context supplied by
 * contextProvider, returning a separate instance on each call.
 */
package app.di.providers;

import android.content.Context;

import featuretoggle.domain.GetFeatureToggleInteractor;

import javax.inject.Provider;

public final class NetworkProvider implements Provider {
    public final PermissionRequest module;

    /**
     * This provider is asked for a context inside every get call, so each interactor receives
     * whatever context it supplies at that moment.
     */
    public final Provider<Context> contextProvider;

    public NetworkProvider(PermissionRequest module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new GetFeatureToggleInteractor(contextProvider.get());
    }
}
