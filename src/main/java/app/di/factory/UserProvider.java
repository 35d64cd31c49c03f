/*
 * Creates a new user alert settings interactor on each call from the holder's context. The holder
 * is not null-checked, so a null holder fails when its context is read.
 */
package app.di.factory;

import app.alert.domain.UserAlertSettingsInteractor;

import javax.inject.Provider;

public final class UserProvider implements Provider {
  public final ContextHolder module;

  public UserProvider(ContextHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ContextHolder holder = module;
    return new UserAlertSettingsInteractor(holder.context);
  }
}
