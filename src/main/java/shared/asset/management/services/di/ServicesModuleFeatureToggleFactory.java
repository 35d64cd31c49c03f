package shared.asset.management.services.di;

import featuretoggle.domain.FeatureToggleInteractor;
import featuretoggle.domain.GetFeatureToggleInteractor;

import javax.inject.Provider;

/**
 * Provides the feature toggle interactor of the asset services screens, built on the module's
 * context. A new interactor on each call; wrap in DoubleCheck to keep one.
 */
public final class ServicesModuleFeatureToggleFactory implements Provider<FeatureToggleInteractor> {
    public final ServicesModule module;

    public ServicesModuleFeatureToggleFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public FeatureToggleInteractor get() {
        return new GetFeatureToggleInteractor(module.context);
    }
}
