package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.QtyAlertDetailPresenter;

import java.util.Objects;

/**
 * Builds a QtyAlertDetailPresenter from a detail gateway and a feature-toggle interactor.
 */
public final class AlertDetailSummaryFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailSummaryFactory(ContextHolder module, a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    /**
     * Both providers are called before the module null check. The module has no other role, and a
     * new presenter is returned every call.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertDetailGateway, "alertDetailViewModel");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        return new QtyAlertDetailPresenter(alertDetailGateway, getFeatureToggleInteractor);
    }
}
