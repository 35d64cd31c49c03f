/*
 * Provider whose get builds a new IdentifyFlowController from the ContextHolder's context,
 * returning a separate instance on each call.
 */
package app.common.context;

import app.context2.ContextHolder;

import feature.identify.flowcontroller.IdentifyFlowController;

import javax.inject.Provider;

public final class CacheContextProvider implements Provider {

    /**
     * The context is read from this holder when get runs, so every call sees the holder's context
     * at that moment.
     */
    public final ContextHolder module;

    public CacheContextProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new IdentifyFlowController(module.context);
    }
}
