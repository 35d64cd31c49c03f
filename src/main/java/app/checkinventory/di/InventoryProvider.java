/*
 * Provides a new, empty detail holder on each call. The scope key is only checked for null and is
 * never read.
 */
package app.checkinventory.di;

import app.checkinventory.listeners.DetailHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class InventoryProvider implements Provider {
  public final ScopeKey module;

  public InventoryProvider(ScopeKey module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DetailHolder();
  }
}
