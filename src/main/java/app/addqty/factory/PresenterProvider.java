/*
 * Provider whose get only checks that its module is set, throwing NullPointerException otherwise,
 * and then returns a new PlaceholderHolder each time.
 */
package app.addqty.factory;

import app.usersettings.presentation.PlaceholderHolder;

import java.util.Objects;

public final class PresenterProvider implements javax.inject.Provider {
   public final ConfigHolder module;

   public PresenterProvider(ConfigHolder module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new PlaceholderHolder();
   }
}
