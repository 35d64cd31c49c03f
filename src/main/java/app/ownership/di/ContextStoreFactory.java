/*
 * A Provider that creates a new OwnershipTypeInteractor on each get call from the Context supplied
 * by contextProvider. No instance is kept, so repeated calls yield separate interactors.
 */
package app.ownership.di;

import android.content.Context;

import app.asset.domain.OwnershipTypeInteractor;

import javax.inject.Provider;

public final class ContextStoreFactory implements Provider {
   public final ServiceModule module;

   public final Provider<Context> contextProvider;

   public ContextStoreFactory(ServiceModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public OwnershipTypeInteractor get() {
      return new OwnershipTypeInteractor(contextProvider.get());
   }
}
