/*
 * Provider that assembles a new CartMenuRepository from four dependencies, each taken from its own
 * Provider at the moment get runs. The providers come in through the constructor and are held as
 * fields, and get passes their results to the repository in the order position tracking, cache
 * status, feature toggle, user.
 */
package app.di.providers;

import app.cart.menu.CartMenuRepository;
import app.lanvimex.domain.PositionTrackingUseCase;
import app.cache.domain.CacheStatusPolicy;
import featuretoggle.domain.FeatureToggleInteractor;
import app.user.domain.UserApi;

import javax.inject.Provider;

public final class UserDashboardProvider implements Provider {
    public final PermissionRequest module;

    public final Provider<PositionTrackingUseCase> positionTrackingInteractorProvider;

    public final Provider<CacheStatusPolicy> cacheStatusInteractorProvider;

    public final Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public final Provider<UserApi> userInteractorProvider;

    public UserDashboardProvider(PermissionRequest module, Provider<PositionTrackingUseCase> positionTrackingInteractorProvider, Provider<CacheStatusPolicy> cacheStatusInteractorProvider, Provider<FeatureToggleInteractor> featureToggleInteractorProvider, Provider<UserApi> userInteractorProvider) {
        this.module = module;
        this.positionTrackingInteractorProvider = positionTrackingInteractorProvider;
        this.cacheStatusInteractorProvider = cacheStatusInteractorProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public Object get() {
        // Every get call asks each of the four providers again, so whether repositories share
        // dependency instances depends on what those providers return.
        return new CartMenuRepository(
                positionTrackingInteractorProvider.get(),
                cacheStatusInteractorProvider.get(),
                featureToggleInteractorProvider.get(),
                userInteractorProvider.get());
    }
}
