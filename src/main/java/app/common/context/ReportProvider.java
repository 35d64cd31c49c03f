/*
 * Provider that builds a new AssetTypeInteractor from the ContextHolder's context on every get
 * call.
 */
package app.common.context;

import app.context2.ContextHolder;

import assettype.domain.AssetTypeInteractor;

import javax.inject.Provider;

public final class ReportProvider implements Provider {

    /**
     * The context is read from this holder when get runs, not at construction time.
     */
    public final ContextHolder module;

    public ReportProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new AssetTypeInteractor(module.context);
    }
}
