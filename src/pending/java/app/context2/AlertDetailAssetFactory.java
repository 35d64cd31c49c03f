package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.AlertDetailPresenter;
import asset.service.mapper.ServiceItemRepository;

import java.util.Objects;

/**
 * Builds an AlertDetailPresenter from a detail gateway, a feature-toggle interactor and a service
 * item repository.
 */
public final class AlertDetailAssetFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;
    public final a0.a.a<ServiceItemRepository> serviceItemRepositoryProvider;

    public AlertDetailAssetFactory(ContextHolder module, a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider, a0.a.a<ServiceItemRepository> serviceItemRepositoryProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.serviceItemRepositoryProvider = serviceItemRepositoryProvider;
    }

    /**
     * All three providers are called before the module null check. The constructor order is
     * gateway, toggle, then service repository, matching the provider order.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        ServiceItemRepository quaveRenInteractor = serviceItemRepositoryProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertDetailGateway, "alertDetailViewModel");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        b0.q.b.j.e(quaveRenInteractor, "quaveRenInteractor");
        return new AlertDetailPresenter(alertDetailGateway, getFeatureToggleInteractor, quaveRenInteractor);
    }
}
