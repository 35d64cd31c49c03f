/*
 * A Provider that builds an AssetStatusProvider from the AssetStatusUseCase given by ownerProvider
 * and the Context in the shared ContextHolder. It reads holder.context on every get, so a
 * reassigned context applies to later calls.
 */
package app.ownership.di;

import app.asset.domain.AssetStatusUseCase;
import app.asset.status.providers.AssetStatusProvider;

import javax.inject.Provider;

public final class OwnershipInteractorFactory implements Provider {
   public final ContextHolder holder;

   public final Provider<AssetStatusUseCase> ownerProvider;

   public OwnershipInteractorFactory(ContextHolder holder, Provider<AssetStatusUseCase> ownerProvider) {
      this.holder = holder;
      this.ownerProvider = ownerProvider;
   }

   @Override
   public AssetStatusProvider get() {
      return new AssetStatusProvider(ownerProvider.get(), holder.context);
   }
}
