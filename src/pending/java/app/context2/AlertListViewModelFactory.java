package app.context2;

import app.alert.domain.AlertAction;
import app.alert.domain.AlertAssetSyncFailed;
import app.alert.domain.AlertListUseCase;
import featuretoggle.domain.FeatureToggleInteractor;
import alert.detail.actions.AlertListRepositoryImpl;
import app.asset.data.AppliedSortAndFilters;

import java.util.Objects;

/**
 * Builds an AlertListRepositoryImpl from five providers, all resolved on each call.
 */
public final class AlertListViewModelFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertListUseCase> alertListInteractorProvider;
    public final a0.a.a<AlertAction> alertActionInteractorProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;
    public final a0.a.a<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider;
    public final a0.a.a<AppliedSortAndFilters> appliedSortAndFiltersProvider;

    public AlertListViewModelFactory(ContextHolder module, a0.a.a<AlertListUseCase> alertListInteractorProvider, a0.a.a<AlertAction> alertActionInteractorProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider, a0.a.a<AlertAssetSyncFailed> alertAssetSyncFailedInteractorProvider, a0.a.a<AppliedSortAndFilters> appliedSortAndFiltersProvider) {
        this.module = module;
        this.alertListInteractorProvider = alertListInteractorProvider;
        this.alertActionInteractorProvider = alertActionInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.alertAssetSyncFailedInteractorProvider = alertAssetSyncFailedInteractorProvider;
        this.appliedSortAndFiltersProvider = appliedSortAndFiltersProvider;
    }

    /**
     * Every provider is called first, and only then is the module checked for null, so a null
     * module surfaces after all five dependencies have been built.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertListUseCase alertListInteractor = alertListInteractorProvider.get();
        AlertAction alertActionInteractor = alertActionInteractorProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        AlertAssetSyncFailed alertAssetSyncFailedInteractor = alertAssetSyncFailedInteractorProvider.get();
        AppliedSortAndFilters appliedSortAndFilters = appliedSortAndFiltersProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertListInteractor, "alertListInteractor");
        b0.q.b.j.e(alertActionInteractor, "alertActionInteractor");
        b0.q.b.j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        b0.q.b.j.e(alertAssetSyncFailedInteractor, "alertAssetSyncFailedInteractor");
        b0.q.b.j.e(appliedSortAndFilters, "appliedSortAndFilters");
        // The constructor takes the sync-failed interactor third and the feature-toggle interactor
        // fourth, the reverse of the provider order above, so keep this order when editing.
        return new AlertListRepositoryImpl(alertListInteractor, alertActionInteractor, alertAssetSyncFailedInteractor, getFeatureToggleInteractor, appliedSortAndFilters);
    }
}
