package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import app.transfer.cart.ViewCartInteractor;
import app.transfer.uniqueasset.UniqueAssetToTransferContract;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.TransferAlertDetailPresenter;

import java.util.Objects;

/**
 * Builds a TransferAlertDetailPresenter from a detail gateway, the unique asset transfer contract,
 * the cart interactor and a feature-toggle interactor.
 */
public final class AlertDetailTransferFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    public final a0.a.a<UniqueAssetToTransferContract> uniqueAssetToTransferInteractorProvider;
    public final a0.a.a<ViewCartInteractor> viewFenmeVelInteractorProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailTransferFactory(ContextHolder module, a0.a.a<AlertDetailGatewayImpl> alertDetailGatewayProvider, a0.a.a<UniqueAssetToTransferContract> uniqueAssetToTransferInteractorProvider, a0.a.a<ViewCartInteractor> viewFenmeVelInteractorProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.uniqueAssetToTransferInteractorProvider = uniqueAssetToTransferInteractorProvider;
        this.viewFenmeVelInteractorProvider = viewFenmeVelInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    /**
     * All four providers are called before the module null check. The constructor order matches
     * the provider order: gateway, transfer contract, cart, then toggle. Each call creates a new
     * presenter.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        UniqueAssetToTransferContract uniqueAssetToTransferInteractor = uniqueAssetToTransferInteractorProvider.get();
        ViewCartInteractor viewFenmeVelInteractor = viewFenmeVelInteractorProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertDetailGateway, "alertDetailViewModel");
        b0.q.b.j.e(uniqueAssetToTransferInteractor, "uniqueAssetToTransferInteractor");
        b0.q.b.j.e(viewFenmeVelInteractor, "viewFenmeVelInteractor");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        return new TransferAlertDetailPresenter(alertDetailGateway, uniqueAssetToTransferInteractor, viewFenmeVelInteractor, getFeatureToggleInteractor);
    }
}
