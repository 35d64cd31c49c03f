/*
 * Provider whose get builds a new ActiveAlertCountInteractor from the context of the given
 * ContextHolder, returning a new instance on each call.
 */
package app.common.context;

import app.context2.ContextHolder;

import app.alert.domain.ActiveAlertCountInteractor;

import javax.inject.Provider;

public final class CacheDataProvider implements Provider {

    /**
     * The context is taken from this holder at each get, not cached at construction.
     */
    public final ContextHolder module;

    public CacheDataProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new ActiveAlertCountInteractor(module.context);
    }
}
