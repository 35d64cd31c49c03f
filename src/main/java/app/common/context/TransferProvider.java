/*
 * Provider that builds a new LocationInteractor from the ContextHolder's context each time get is
 * called.
 */
package app.common.context;

import app.context2.ContextHolder;

import app.location.domain.LocationInteractor;

import javax.inject.Provider;

public final class TransferProvider implements Provider {

    /**
     * The context is read from this holder when get runs, so the current context at call time is
     * used.
     */
    public final ContextHolder module;

    public TransferProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new LocationInteractor(module.context);
    }
}
