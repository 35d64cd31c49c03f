package app.context;

import app.asset.details.wrapper.LanviMexApi;
import asset.details.wrapper.WrapperImpl;

import javax.inject.Provider;

public final class AssetMapFactory implements Provider {
   public final LanviMexModule module;

   public final Provider<LanviMexApi> mapProvider;

   public AssetMapFactory(LanviMexModule module, Provider<LanviMexApi> mapProvider) {
      this.module = module;
      this.mapProvider = mapProvider;
   }

   /**
    * Wraps whatever LanviMexApi the provider returns; a new WrapperImpl per call, nothing
    * cached.
    */
   @Override
   public WrapperImpl get() {
      return new WrapperImpl(mapProvider.get());
   }
}
