/*
 * Creates a new worker interactor on each get() call for the context supplied by the context
 * provider.
 */
package app.checkinventory.di;

import android.content.Context;

import app.worker.domain.WorkerInteractor;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerInteractorProvider implements Provider {
  public final ScopeKey module;

  public final Provider<Context> contextProvider;

  public WorkerInteractorProvider(ScopeKey module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ScopeKey scopeKey = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(scopeKey);
    // A null context raises an exception naming the parameter, so it never reaches the interactor
    // constructor.
    Intrinsics.checkNotNullParameter(context, "context");
    return new WorkerInteractor(context);
  }
}
