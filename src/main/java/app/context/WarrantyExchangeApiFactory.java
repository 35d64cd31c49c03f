/*
 * A Provider that creates a new WarrantyExchangeInteractor on every get call, passing the Context
 * that contextProvider returns at that call. Repeated calls produce separate interactors.
 */
package app.context;

import android.content.Context;

import warrantyexchange.domain.WarrantyExchangeInteractor;

import javax.inject.Provider;

public final class WarrantyExchangeApiFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<Context> contextProvider;

   public WarrantyExchangeApiFactory(AppContextHolder module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public WarrantyExchangeInteractor get() {
      return new WarrantyExchangeInteractor(contextProvider.get());
   }
}
