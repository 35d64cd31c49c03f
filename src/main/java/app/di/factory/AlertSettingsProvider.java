/*
 * Builds a new alert repository on each call from the holder's context and a user alert settings
 * use case taken from its provider.
 */
package app.di.factory;

import h.a.a.c.b.repository.AlertRepositoryImpl;
import app.alert.domain.UserAlertSettingsUseCase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AlertSettingsProvider implements Provider {
  public final ContextHolder module;

  public final Provider<UserAlertSettingsUseCase> interactorProvider;

  public AlertSettingsProvider(ContextHolder module,
      Provider<UserAlertSettingsUseCase> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    ContextHolder holder = module;
    UserAlertSettingsUseCase interactor = interactorProvider.get();
    // Both the holder and the use case must be non-null. The use case check puts its parameter
    // label in the exception message.
    Objects.requireNonNull(holder);
    Intrinsics.checkNotNullParameter(interactor, "userAlertSettingsInteractorContract");
    return new AlertRepositoryImpl(holder.context, interactor);
  }
}
