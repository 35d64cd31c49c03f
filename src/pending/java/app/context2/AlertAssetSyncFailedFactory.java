package app.context2;

import app.alert.domain.AlertAssetSyncFailed;
import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AssetSyncFailedRepositoryImpl;

import java.util.Objects;

/**
 * Builds an AssetSyncFailedRepositoryImpl from the sync-failed interactor and the feature-toggle
 * interactor.
 */
public final class AlertAssetSyncFailedFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertAssetSyncFailedFactory(ContextHolder module, a0.a.a<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertAssetSyncFailedInteractorProvider = alertAssetSyncFailedInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    /**
     * The local is named contextHolder but is the same module field. It is only checked for null
     * after both providers are called. Each call returns a new repository.
     */
    @Override
    public Object get() {
        ContextHolder contextHolder = this.module;
        AlertAssetSyncFailed alertAssetSyncFailedInteractor = alertAssetSyncFailedInteractorProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(contextHolder);
        b0.q.b.j.e(alertAssetSyncFailedInteractor, "alertAssetSyncFailedInteractorContract");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractorContract");
        return new AssetSyncFailedRepositoryImpl(alertAssetSyncFailedInteractor, getFeatureToggleInteractor);
    }
}
