/*
 * Provider whose get builds a new PushNotificationInteractor from the context held by the given
 * ContextHolder, returning a new instance on each call.
 */
package app.common.context;

import app.context2.ContextHolder;

import app.user.domain.PushNotificationInteractor;

import javax.inject.Provider;

public final class AssetProvider implements Provider {

    /**
     * The context is read from this holder each time get runs, not when the provider is
     * constructed.
     */
    public final ContextHolder module;

    public AssetProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new PushNotificationInteractor(module.context);
    }
}
