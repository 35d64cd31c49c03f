/*
 * A Provider whose get call builds a new DisableBatteryFlowController with no arguments every
 * time. No instance is cached or shared.
 */
package app.context;

import app.sbe.flowcontroller.DisableBatteryFlowController;

import javax.inject.Provider;

public final class ContactUsFactory implements Provider {
   public final AppContextHolder module;

   public ContactUsFactory(AppContextHolder module) {
      this.module = module;
   }

   @Override
   public DisableBatteryFlowController get() {
      return new DisableBatteryFlowController();
   }
}
