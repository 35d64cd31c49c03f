/*
 * A Provider that creates a new IdentifyFlowController on every get call, using the Context that
 * contextProvider returns at that moment. Nothing is cached, so each caller gets its own
 * controller.
 */
package app.context;

import android.content.Context;

import feature.identify.flowcontroller.IdentifyFlowController;

import javax.inject.Provider;

public final class ActivityContextFactory implements Provider {
   public final AppContextHolder module;

   public final Provider<Context> contextProvider;

   public ActivityContextFactory(AppContextHolder module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public IdentifyFlowController get() {
      return new IdentifyFlowController(contextProvider.get());
   }
}
