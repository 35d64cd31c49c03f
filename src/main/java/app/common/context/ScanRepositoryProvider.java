/*
 * Provider whose get builds a new GetFeatureToggleInteractor from the ContextHolder's context,
 * returning a separate instance on each call.
 */
package app.common.context;

import app.context2.ContextHolder;

import featuretoggle.domain.GetFeatureToggleInteractor;

import javax.inject.Provider;

public final class ScanRepositoryProvider implements Provider {

    /**
     * The context is read from this holder at each get, not copied at construction.
     */
    public final ContextHolder module;

    public ScanRepositoryProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new GetFeatureToggleInteractor(module.context);
    }
}
