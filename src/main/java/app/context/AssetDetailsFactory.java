/*
 * A Provider that creates a new AssetTransferHistoryInteractor on every get call, using the
 * Context that contextProvider returns at that moment. No instance is kept between calls.
 */
package app.context;

import android.content.Context;

import app.transfer.history.AssetTransferHistoryInteractor;

import javax.inject.Provider;

public final class AssetDetailsFactory implements Provider {
   public final TransferHistoryModule module;

   public final Provider<Context> contextProvider;

   public AssetDetailsFactory(TransferHistoryModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public AssetTransferHistoryInteractor get() {
      return new AssetTransferHistoryInteractor(contextProvider.get());
   }
}
