/*
 * Provider that builds a new DocumentUploadInteractor from the injected Android context on every
 * get() call, with nothing cached.
 */
package app.main.feature.asset.create.di;

import android.content.Context;

import app.document.domain.DocumentUploadInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DocumentUploadInteractorFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public DocumentUploadInteractorFactory(AddAssetModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AddAssetModule module = this.module;
        // The context is taken from its provider before the module check, so that provider runs
        // even when the module is null.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        // A null context throws a NullPointerException naming the parameter context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new DocumentUploadInteractor(context);
    }
}
