/*
 * Provider whose get builds a new IdentifyFlowController from the context supplied by
 * contextProvider, returning a separate instance on each call.
 */
package app.di.providers;

import android.content.Context;

import feature.identify.flowcontroller.IdentifyFlowController;

import javax.inject.Provider;

public final class CacheProvider implements Provider {
    public final PermissionRequest module;

    /**
     * This provider is asked for a context inside every get call, so each controller receives
     * whatever context it supplies at that moment.
     */
    public final Provider<Context> contextProvider;

    public CacheProvider(PermissionRequest module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new IdentifyFlowController(contextProvider.get());
    }
}
