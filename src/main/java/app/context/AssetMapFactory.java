package app.context;

import app.asset.details.wrapper.PositionTrackingApi;
import asset.details.wrapper.WrapperImpl;

import javax.inject.Provider;

public final class AssetMapFactory implements Provider {
   public final PositionTrackingModule module;

   public final Provider<PositionTrackingApi> mapProvider;

   public AssetMapFactory(PositionTrackingModule module, Provider<PositionTrackingApi> mapProvider) {
      this.module = module;
      this.mapProvider = mapProvider;
   }

   /**
    * Wraps whatever PositionTrackingApi the provider returns; a new WrapperImpl per call, nothing
    * cached.
    */
   @Override
   public WrapperImpl get() {
      return new WrapperImpl(mapProvider.get());
   }
}
