/*
 * Provider that builds a TransferAlertDetailPresenter from four collaborators: the alert-detail
 * gateway, the unique-asset transfer contract, the cart-view interactor and the feature-toggle
 * interactor. Each get() first pulls one value from every provider, then null-checks the module
 * and all four values, and only then constructs a new presenter. No instance is reused between
 * calls.
 */
package app.context2;

import featuretoggle.domain.FeatureToggleInteractor;
import app.transfer.cart.ViewCartInteractor;
import app.transfer.uniqueasset.UniqueAssetToTransferContract;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.TransferAlertDetailPresenter;

import java.util.Objects;

public final class AlertDetailTransferFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider;
    /**
     * Typed as the UniqueAssetToTransferContract interface, so any implementation bound to it can
     * be injected.
     */
    public final javax.inject.Provider<UniqueAssetToTransferContract> uniqueAssetToTransferInteractorProvider;
    public final javax.inject.Provider<ViewCartInteractor> viewTransferCartInteractorProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertDetailTransferFactory(ContextHolder module, javax.inject.Provider<AlertDetailGatewayImpl> alertDetailGatewayProvider, javax.inject.Provider<UniqueAssetToTransferContract> uniqueAssetToTransferInteractorProvider, javax.inject.Provider<ViewCartInteractor> viewTransferCartInteractorProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertDetailGatewayProvider = alertDetailGatewayProvider;
        this.uniqueAssetToTransferInteractorProvider = uniqueAssetToTransferInteractorProvider;
        this.viewTransferCartInteractorProvider = viewTransferCartInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetailGatewayImpl alertDetailGateway = alertDetailGatewayProvider.get();
        UniqueAssetToTransferContract uniqueAssetToTransferInteractor = uniqueAssetToTransferInteractorProvider.get();
        ViewCartInteractor viewTransferCartInteractor = viewTransferCartInteractorProvider.get();
        // All four providers have run by this point, so their objects are created even if a check
        // below throws.
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailGateway, "alertDetailViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uniqueAssetToTransferInteractor, "uniqueAssetToTransferInteractor");
        // The quoted label differs from the variable name; it only appears in the exception
        // message when the cart interactor is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTransferCartInteractor, "viewFenmeVelInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // Argument order is gateway, transfer contract, cart interactor, feature toggles; the
        // toggles come last here, as in the two-argument presenters.
        return new TransferAlertDetailPresenter(alertDetailGateway, uniqueAssetToTransferInteractor, viewTransferCartInteractor, getFeatureToggleInteractor);
    }
}
