package app.context;

import app.asset.details.model.AssetDetailsRepository2;
import asset.details.ui.AssetStatusState;

import javax.inject.Provider;

public final class AssetDetailsPresenterFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<AssetDetailsRepository2> viewModelProvider;

   public AssetDetailsPresenterFactory(AppContextHolder module,
       Provider<AssetDetailsRepository2> viewModelProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
   }

   /**
    * Builds a new AssetStatusState per call around the view model the provider returns at that
    * time.
    */
   @Override
   public AssetStatusState get() {
      return new AssetStatusState(viewModelProvider.get());
   }
}
