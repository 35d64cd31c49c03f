/*
 * A Provider that returns a fresh AssetDetailsMapper on each get call. The mapper takes no
 * constructor arguments, and nothing is cached.
 */
package app.context;

import asset.details.ui.AssetDetailsMapper;

import javax.inject.Provider;

public final class AssetDetailsMapperFactory implements Provider {
   public final AppContextHolder module;

   public AssetDetailsMapperFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public AssetDetailsMapper get() {
      return new AssetDetailsMapper();
   }
}
