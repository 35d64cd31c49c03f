/*
 * Each get() call resolves both dependency providers, null-checks the module and the two
 * dependencies, and returns a new presenter; nothing is cached, so two calls never return the same
 * object.
 */
package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.WorkerAlertDetailPresenter;

import java.util.Objects;

/**
 * Builds a WorkerAlertDetailPresenter from a detail gateway and a feature-toggle interactor.
 */
public final class AlertDetailMenuFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailMenuFactory(ContextHolder module, javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        // Providers run before the checks, so both objects already exist when a check below
        // throws.
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        // The quoted string only labels the NullPointerException message when the gateway is null;
        // it is not the local variable name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailGateway, "alertDetailViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // Gateway comes first and feature toggles second, matching the presenter constructor.
        return new WorkerAlertDetailPresenter(alertDetailGateway, getFeatureToggleInteractor);
    }
}
