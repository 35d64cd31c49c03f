/*
 * Provider that assembles an AssetSyncFailedRepositoryImpl from a sync-failure interactor and a
 * feature-toggle interactor, each drawn from its own provider on every get() call. Every call
 * returns a new repository; nothing is cached here.
 */
package app.context2;

import app.alert.domain.AlertAssetSyncFailed;
import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AssetSyncFailedRepositoryImpl;

import java.util.Objects;

public final class AlertAssetSyncFailedFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AlertAssetSyncFailedFactory(ContextHolder module, javax.inject.Provider<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.alertAssetSyncFailedInteractorProvider = alertAssetSyncFailedInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.module;
        // Both dependencies are fetched before any check, so both providers run even if the module
        // turns out to be null.
        AlertAssetSyncFailed alertAssetSyncFailedInteractor = alertAssetSyncFailedInteractorProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(contextHolder);
        // A null from either provider throws a NullPointerException here; the quoted names only
        // label the message and differ from the local variable names.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertAssetSyncFailedInteractor, "alertAssetSyncFailedInteractorContract");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractorContract");
        // Sync-failure interactor first, feature toggles second, matching the repository
        // constructor.
        return new AssetSyncFailedRepositoryImpl(alertAssetSyncFailedInteractor, getFeatureToggleInteractor);
    }
}
