/*
 * A Provider that builds a new AssetStatusState around the AssetDetailsRepositoryContract from
 * viewModelProvider. Each get asks that provider again, so whether states share one repository
 * depends on what the provider returns.
 */
package app.context;

import app.asset.details.model.AssetDetailsRepositoryContract;
import asset.details.ui.AssetStatusState;

import javax.inject.Provider;

public final class AssetDetailsPresenterFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<AssetDetailsRepositoryContract> viewModelProvider;

   public AssetDetailsPresenterFactory(AppContextHolder module,
       Provider<AssetDetailsRepositoryContract> viewModelProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
   }

   @Override
   public AssetStatusState get() {
      return new AssetStatusState(viewModelProvider.get());
   }
}
