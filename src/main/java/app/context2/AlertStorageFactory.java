/*
 * Provider that builds a new AlertListInteractor from the injected Android context on every get()
 * call, with nothing cached.
 */
package app.context2;

import android.content.Context;

import app.alert.domain.AlertListInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AlertStorageFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<Context> contextProvider;

    public AlertStorageFactory(ContextHolder module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        // The context is fetched before the module check, so the context provider runs even when
        // the module is null.
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        // A null context throws a NullPointerException naming the parameter context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new AlertListInteractor(context);
    }
}
