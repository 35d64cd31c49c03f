/*
 * Provider that builds a new IdentifyFlowController from the injected Android context on every
 * get() call, with nothing cached.
 */
package app.main.feature.asset.create.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import feature.identify.flowcontroller.IdentifyFlowController;

import java.util.Objects;

public final class IdentifyFlowControllerFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public IdentifyFlowControllerFactory(AddAssetModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AddAssetModule module = this.module;
        // The context provider runs before the module check, so it is queried even when the module
        // is null.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        // A null context throws a NullPointerException naming the parameter context.
        Intrinsics.checkNotNullParameter(context, "context");
        return new IdentifyFlowController(context);
    }
}
