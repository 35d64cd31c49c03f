/*
 * A Provider that builds a new TroubleshootingFlowController with no arguments on every get call,
 * so no instance is shared between callers.
 */
package app.context;

import app.troubleshooting.flow.TroubleshootingFlowController;

import javax.inject.Provider;

public final class WarrantyExchangeFactory implements Provider {
   public final AppContextHolder module;

   public WarrantyExchangeFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public TroubleshootingFlowController get() {
      return new TroubleshootingFlowController();
   }
}
