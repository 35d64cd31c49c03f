/*
 * A Provider that returns a new SecondarySectionsBuilder on every get call. The builder takes no
 * constructor arguments, and nothing is cached.
 */
package app.context;

import app.asset.details.model.SecondarySectionsBuilder;

import javax.inject.Provider;

public final class TransferHistoryFactory implements Provider {
   public final AppContextHolder module;

   public TransferHistoryFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public SecondarySectionsBuilder get() {
      return new SecondarySectionsBuilder();
   }
}
