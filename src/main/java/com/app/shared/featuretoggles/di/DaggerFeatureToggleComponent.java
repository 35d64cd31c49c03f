package com.app.shared.featuretoggles.di;

import android.content.Context;

import app.featuretoggles.di.FeatureToggleModule;
import app.featuretoggles.rulestore.AssetFeatureToggleRuleStore;
import app.user.domain.UserInteractor;
import featuretoggle.data.DefaultFeatureToggleRepository;
import featuretoggle.domain.GetFeatureToggleInteractor;
import featuretoggle.persistence.FeatureToggleConfigStorage;

/**
 * Injects the toggle interactor: a repository over the rules files in the module context's
 * assets, and the user interactor for the tenant's country code and the user's permissions.
 * Each inject call builds new instances.
 */
public final class DaggerFeatureToggleComponent {
    public final FeatureToggleModule featureToggleModule;

    public DaggerFeatureToggleComponent(FeatureToggleModule featureToggleModule) {
        this.featureToggleModule = featureToggleModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(GetFeatureToggleInteractor getFeatureToggleInteractor) {
        Context context = this.featureToggleModule.getContext();
        getFeatureToggleInteractor.setToggleRepository(new DefaultFeatureToggleRepository(
                new FeatureToggleConfigStorage(new AssetFeatureToggleRuleStore(context.getAssets()))));
        getFeatureToggleInteractor.setGetTenantDetailsUseCase(new UserInteractor(context));
    }

    public static final class Builder {
        public FeatureToggleModule featureToggleModule;

        /**
         * Calling this again replaces the module set earlier; returns this for chaining.
         */
        public Builder featureToggleModule(FeatureToggleModule featureToggleModule) {
            this.featureToggleModule = featureToggleModule;
            return this;
        }

        public DaggerFeatureToggleComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.featureToggleModule, FeatureToggleModule.class);
            return new DaggerFeatureToggleComponent(this.featureToggleModule);
        }
    }
}
