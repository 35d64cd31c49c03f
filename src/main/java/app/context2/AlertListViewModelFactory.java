/*
 * Provider that assembles an AlertListRepositoryImpl from five collaborators: the alert-list use
 * case, the alert-action interactor, the feature-toggle interactor, the sync-failure interactor
 * and the applied sort-and-filter state. Each get() resolves all five providers, checks the module
 * and every value for null, and returns a new repository; nothing is cached between calls.
 */
package app.context2;

import app.alert.domain.AlertAction;
import app.alert.domain.AlertAssetSyncFailed;
import app.alert.domain.AlertListUseCase;
import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertListRepositoryImpl;
import app.asset.data.AppliedSortAndFilters;

import java.util.Objects;

public final class AlertListViewModelFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertListUseCase> alertListInteractorProvider;
    public final javax.inject.Provider<AlertAction> alertActionInteractorProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;
    public final javax.inject.Provider<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider;
    public final javax.inject.Provider<AppliedSortAndFilters> appliedSortAndFiltersProvider;

    public AlertListViewModelFactory(ContextHolder module, javax.inject.Provider<AlertListUseCase> alertListInteractorProvider, javax.inject.Provider<AlertAction> alertActionInteractorProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider, javax.inject.Provider<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider, javax.inject.Provider<AppliedSortAndFilters> appliedSortAndFiltersProvider) {
        this.module = module;
        this.alertListInteractorProvider = alertListInteractorProvider;
        this.alertActionInteractorProvider = alertActionInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.alertAssetSyncFailedInteractorProvider = alertAssetSyncFailedInteractorProvider;
        this.appliedSortAndFiltersProvider = appliedSortAndFiltersProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertListUseCase alertListInteractor = alertListInteractorProvider.get();
        AlertAction alertActionInteractor = alertActionInteractorProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        AlertAssetSyncFailed alertAssetSyncFailedInteractor = alertAssetSyncFailedInteractorProvider.get();
        // All providers are called in field order before any check, so each dependency is built
        // even when a later check fails.
        AppliedSortAndFilters appliedSortAndFilters = appliedSortAndFiltersProvider.get();
        Objects.requireNonNull(module);
        // Each check throws a NullPointerException labelled with the quoted name, which here
        // matches the local variable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertListInteractor, "alertListInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertActionInteractor, "alertActionInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertAssetSyncFailedInteractor, "alertAssetSyncFailedInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appliedSortAndFilters, "appliedSortAndFilters");
        // The argument order differs from the fetch order: sync-failure interactor third, feature
        // toggles fourth, sort and filters last, as the repository constructor expects.
        return new AlertListRepositoryImpl(alertListInteractor, alertActionInteractor, alertAssetSyncFailedInteractor, getFeatureToggleInteractor, appliedSortAndFilters);
    }
}
