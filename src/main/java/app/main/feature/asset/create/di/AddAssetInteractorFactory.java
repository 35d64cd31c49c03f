/*
 * Provider for the add-asset flow that builds a new AddAssetInteractor from the injected Android
 * context on every get() call.
 */
package app.main.feature.asset.create.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import h.b.c.b.c.addasset.AddAssetInteractor;

import java.util.Objects;

public final class AddAssetInteractorFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public AddAssetInteractorFactory(AddAssetModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AddAssetModule module = this.module;
        // The context is fetched before the module check, so the provider runs even when the
        // module is null.
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        // A null context throws a NullPointerException naming the parameter context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new AddAssetInteractor(context);
    }
}
