/*
 * A Provider that builds an AssetRepository from an AssetService and an ActiveTrackingUseCase,
 * each taken from its provider when get runs. A new repository is returned per call, and whether
 * its two collaborators are shared depends on those providers.
 */
package app.context;

import app.activetracking.domain.ActiveTrackingUseCase;
import app.asset.domain.AssetService;
import app.asset.mapper.AssetRepository;

import javax.inject.Provider;

public final class TrackingInteractorFactory implements Provider {
   public final PositionTrackingModule module;

   public final Provider<AssetService> assetInteractorProvider;

   public final Provider<ActiveTrackingUseCase> activeTrackingProvider;

   public TrackingInteractorFactory(PositionTrackingModule module,
       Provider<AssetService> assetInteractorProvider,
       Provider<ActiveTrackingUseCase> activeTrackingProvider) {
      this.module = module;
      this.assetInteractorProvider = assetInteractorProvider;
      this.activeTrackingProvider = activeTrackingProvider;
   }

   @Override
   public AssetRepository get() {
      // The constructor takes the asset service first and the active tracking use case second.
      return new AssetRepository(assetInteractorProvider.get(), activeTrackingProvider.get());
   }
}
