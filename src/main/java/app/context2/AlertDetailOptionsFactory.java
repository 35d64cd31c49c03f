/*
 * Provider that builds an AlertDetailActionsImpl from the alert-detail gateway and the
 * feature-toggle interactor, returning a new instance on every get() call with no caching.
 */
package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailActionsImpl;
import alert.detail.actions.AlertDetailGatewayImpl;

import java.util.Objects;

public final class AlertDetailOptionsFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailOptionsFactory(ContextHolder module, javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        // Both providers are queried before any null check, so they run even when the module is
        // null.
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        // A null gateway or toggle interactor throws a NullPointerException labelled with the
        // quoted name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailGateway, "alertDetailViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // Argument order is gateway, then feature toggles, as the constructor expects.
        return new AlertDetailActionsImpl(alertDetailGateway, getFeatureToggleInteractor);
    }
}
