package app.context2;

import android.content.Context;

import app.alert.domain.AlertAssetSyncFailedInteractor;

import b0.q.b.j;

import java.util.Objects;

/**
 * Builds an AlertAssetSyncFailedInteractor from the provided context.
 */
public final class AlertDatabaseFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<Context> contextProvider;

    public AlertDatabaseFactory(ContextHolder module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is only checked for null, after the context provider has been called. Each call
     * returns a new interactor.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        j.e(context, "context");
        return new AlertAssetSyncFailedInteractor(context);
    }
}
