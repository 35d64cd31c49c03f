/*
 * A Provider that wraps the AssetMarker from mapApiProvider in a new DetailSectionWrapper on each
 * get call. The marker is fetched anew each time, so sharing depends on that provider.
 */
package app.context;

import app.asset.details.model.section.DetailSectionWrapper;
import asset.details.wrapper.AssetMarker;

import javax.inject.Provider;

public final class AssetMapServiceFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<AssetMarker> mapApiProvider;

   public AssetMapServiceFactory(AppContextHolder module, Provider<AssetMarker> mapApiProvider) {
      this.module = module;
      this.mapApiProvider = mapApiProvider;
   }

   @Override
   public DetailSectionWrapper get() {
      return new DetailSectionWrapper(mapApiProvider.get());
   }
}
