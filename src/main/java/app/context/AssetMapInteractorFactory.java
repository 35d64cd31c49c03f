/*
 * A Provider that returns a new PrimarySectionsBuilder on every get call. The builder takes no
 * constructor arguments, and nothing is cached between calls.
 */
package app.context;

import app.asset.details.model.PrimarySectionsBuilder;

import javax.inject.Provider;

public final class AssetMapInteractorFactory implements Provider {
   public final AppContextHolder module;

   public AssetMapInteractorFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public PrimarySectionsBuilder get() {
      return new PrimarySectionsBuilder();
   }
}
