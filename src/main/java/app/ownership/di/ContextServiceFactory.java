/*
 * A Provider that creates a new AssetStatusInteractor on each get call from the Context supplied
 * by contextProvider. No instance is kept, so each call yields a separate interactor.
 */
package app.ownership.di;

import android.content.Context;

import app.asset.domain.AssetStatusInteractor;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider {
   public final ServiceModule module;

   public final Provider<Context> contextProvider;

   public ContextServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public AssetStatusInteractor get() {
      return new AssetStatusInteractor(contextProvider.get());
   }
}
