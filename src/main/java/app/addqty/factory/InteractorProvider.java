/*
 * Provider that, on each get, builds a new push notification interactor from the held component's
 * context, so no instance is shared between calls.
 */
package app.addqty.factory;

import app.user.domain.PushNotificationInteractor;

public final class InteractorProvider implements javax.inject.Provider {
   public final ContextHolder component;

   public InteractorProvider(ContextHolder component) {
      this.component = component;
   }

   @Override
   public Object get() {
      ContextHolder holder = this.component;
      return new PushNotificationInteractor(holder.getContext());
   }
}
