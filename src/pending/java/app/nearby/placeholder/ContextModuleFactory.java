package app.nearby.placeholder;

import android.content.Context;

import b0.q.b.j;

import featuretoggle.domain.GetFeatureToggleInteractor;

import java.util.Objects;

/**
 * Each get() builds a new GetFeatureToggleInteractor. The module is only null-checked, and the
 * context provider runs before that check.
 */
public final class ContextModuleFactory implements a0.a.a {

    public final NearByEmptyMarker module;
    public final a0.a.a<Context> contextProvider;

    public ContextModuleFactory(NearByEmptyMarker module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        NearByEmptyMarker module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        j.e(context, "context");
        return new GetFeatureToggleInteractor(context);
    }
}
