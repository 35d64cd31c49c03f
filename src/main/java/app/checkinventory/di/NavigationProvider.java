/*
 * Supplies a new multiple-barcode scanner navigator on each get() call. The contract marker is
 * only null-checked and is otherwise unused.
 */
package app.checkinventory.di;

import app.barcode.navigation.MultipleBarcodeScannerNavigator;

import java.util.Objects;

import javax.inject.Provider;

public final class NavigationProvider implements Provider {
  public final ContractMarker module;

  public NavigationProvider(ContractMarker module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new MultipleBarcodeScannerNavigator();
  }
}
