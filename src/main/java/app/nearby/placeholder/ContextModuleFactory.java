/*
 * Provider that builds a new GetFeatureToggleInteractor from the Context supplied by
 * contextProvider on each get() call. Both the module and the context must be non-null. The module
 * check runs first, and either failed check throws before the interactor is constructed.
 */
package app.nearby.placeholder;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import featuretoggle.domain.GetFeatureToggleInteractor;

import java.util.Objects;

public final class ContextModuleFactory implements javax.inject.Provider {

    public final NearByEmptyMarker module;
    public final javax.inject.Provider<Context> contextProvider;

    public ContextModuleFactory(NearByEmptyMarker module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        NearByEmptyMarker module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        return new GetFeatureToggleInteractor(context);
    }
}
