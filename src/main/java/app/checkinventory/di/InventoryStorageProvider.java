/*
 * Creates a new check-inventory interactor on each call, bound to the context taken from the
 * context provider.
 */
package app.checkinventory.di;

import android.content.Context;

import app.checkinventory.convert.CheckInventoryInteractor;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryStorageProvider implements Provider {
  public final ScopeKey module;

  public final Provider<Context> contextProvider;

  public InventoryStorageProvider(ScopeKey module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ScopeKey scopeKey = module;
    // The context is fetched before the scope key check, so the context provider still runs when
    // the key is null.
    Context context = contextProvider.get();
    Objects.requireNonNull(scopeKey);
    Intrinsics.checkNotNullParameter(context, "context");
    return new CheckInventoryInteractor(context);
  }
}
