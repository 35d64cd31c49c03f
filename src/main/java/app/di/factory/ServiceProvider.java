/*
 * Returns a new empty placeholder object on each call. The module is only checked for null and is
 * otherwise unused.
 */
package app.di.factory;

import h.a.a.c.b.settings.EmptyPlaceholder;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
  public final AssetApiContract module;

  public ServiceProvider(AssetApiContract module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new EmptyPlaceholder();
  }
}
