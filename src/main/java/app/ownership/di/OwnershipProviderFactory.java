/*
 * A Provider that builds an OwnershipTypeProvider from the OwnershipTypeUseCase given by
 * clientProvider and the Context in the shared ContextHolder. It reads holder.context at each get
 * call, so a context reassigned on the holder applies to every later provider.
 */
package app.ownership.di;

import app.asset.domain.OwnershipTypeUseCase;
import app.asset.status.providers.OwnershipTypeProvider;

import javax.inject.Provider;

public final class OwnershipProviderFactory implements Provider {
   public final ContextHolder holder;

   public final Provider<OwnershipTypeUseCase> clientProvider;

   public OwnershipProviderFactory(ContextHolder holder, Provider<OwnershipTypeUseCase> clientProvider) {
      this.holder = holder;
      this.clientProvider = clientProvider;
   }

   @Override
   public OwnershipTypeProvider get() {
      OwnershipTypeProvider ownershipTypeProvider = new OwnershipTypeProvider(clientProvider.get(), holder.context);
      return ownershipTypeProvider;
   }
}
