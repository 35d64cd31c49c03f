/*
 * Each call to get builds a new GetFeatureToggleInteractor from whatever context the held
 * ContextHolder returns at that moment.
 */
package app.asset.inject;

import featuretoggle.domain.GetFeatureToggleInteractor;

import javax.inject.Provider;

public final class AssetPresenterFactory implements Provider {
    public final ContextHolder module;

    public AssetPresenterFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new GetFeatureToggleInteractor(this.module.getContext());
    }
}
