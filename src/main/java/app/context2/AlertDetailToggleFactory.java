/*
 * Provider that builds an AlertDetailViewModelImpl from the alert-detail gateway and the
 * feature-toggle interactor, returning a new instance on every get() call with nothing cached.
 */
package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.AlertDetailViewModelImpl;

import java.util.Objects;

public final class AlertDetailToggleFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailToggleFactory(ContextHolder module, javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        // Both providers run before the checks, so their objects are created even when a check
        // then fails.
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        // A null from either provider throws a NullPointerException labelled with the quoted name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailGateway, "alertDetailViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // Gateway first and feature toggles second, the order the view-model constructor takes.
        return new AlertDetailViewModelImpl(alertDetailGateway, getFeatureToggleInteractor);
    }
}
