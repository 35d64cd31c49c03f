/*
 * Provider that assembles an AlertDetailPresenter from three injected parts: the alert-detail
 * gateway, the feature-toggle interactor and a ServiceItemRepository. Each get() pulls a fresh
 * value from every provider, checks the module and the three values for null, and then builds a
 * new presenter, in that order.
 */
package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.AlertDetailPresenter;
import asset.service.mapper.ServiceItemRepository;

import java.util.Objects;

public final class AlertDetailAssetFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;
    public final javax.inject.Provider<ServiceItemRepository> serviceItemRepositoryProvider;

    public AlertDetailAssetFactory(ContextHolder module, javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider, javax.inject.Provider<ServiceItemRepository> serviceItemRepositoryProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.serviceItemRepositoryProvider = serviceItemRepositoryProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        // All three providers are called before any check, so their objects are created even if a
        // later check throws.
        ServiceItemRepository serviceItemRepository = serviceItemRepositoryProvider.get();
        Objects.requireNonNull(module);
        // Each check throws a NullPointerException carrying the quoted label, which is what the
        // message shows rather than the local variable name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailGateway, "alertDetailViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceItemRepository, "quaveRenInteractor");
        // Argument order must match the presenter constructor: gateway, feature toggles, then
        // service items.
        return new AlertDetailPresenter(alertDetailGateway, getFeatureToggleInteractor, serviceItemRepository);
    }
}
