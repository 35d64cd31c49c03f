/*
 * A Provider that creates a new GetFeatureToggleInteractor on every get call, passing it the
 * Context that contextProvider returns at that call. Nothing is cached between calls.
 */
package app.context;

import android.content.Context;

import featuretoggle.domain.GetFeatureToggleInteractor;

import javax.inject.Provider;

public final class FeatureToggleFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<Context> contextProvider;

   public FeatureToggleFactory(AppContextHolder module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public GetFeatureToggleInteractor get() {
      return new GetFeatureToggleInteractor(contextProvider.get());
   }
}
