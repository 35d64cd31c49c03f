/*
 * Provider for the add-asset flow that builds a new GetFeatureToggleInteractor on every get()
 * call.
 */
package app.main.feature.asset.create.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import featuretoggle.domain.GetFeatureToggleInteractor;

import java.util.Objects;

public final class GetFeatureToggleInteractorFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public GetFeatureToggleInteractorFactory(AddAssetModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AddAssetModule module = this.module;
        // Unlike FeatureToggleRepositoryFactory, the context comes from an injected provider
        // rather than from a field of the module.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        // A null context throws a NullPointerException naming the parameter context, before any
        // interactor is built.
        Intrinsics.checkNotNullParameter(context, "context");
        GetFeatureToggleInteractor getFeatureToggleInteractor = new GetFeatureToggleInteractor(context);
        return getFeatureToggleInteractor;
    }
}
