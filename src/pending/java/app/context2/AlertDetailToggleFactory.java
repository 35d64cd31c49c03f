package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.AlertDetailViewModelImpl;

import java.util.Objects;

/**
 * Builds an AlertDetailViewModelImpl from a detail gateway and a feature-toggle interactor.
 */
public final class AlertDetailToggleFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailToggleFactory(ContextHolder module, a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    /**
     * Both providers are called before the module null check. Whether the gateway is shared with
     * other alert detail factories depends on how its provider is scoped, not on this code.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertDetailGateway, "alertDetailViewModel");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        return new AlertDetailViewModelImpl(alertDetailGateway, getFeatureToggleInteractor);
    }
}
