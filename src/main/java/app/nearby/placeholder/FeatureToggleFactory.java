/*
 * Provider that wraps the FeatureToggleInteractor from toggleProvider in a new
 * FeatureToggleSourceImpl on each get() call. After the lookup the module must be non-null, and
 * the interactor is checked under the parameter name getFeatureToggleInteractor. A null from
 * toggleProvider therefore fails before FeatureToggleSourceImpl is constructed.
 */
package app.nearby.placeholder;

import kotlin.jvm.internal.Intrinsics;

import featuretoggle.domain.FeatureToggleInteractor;
import app.nearby.presentation.listener.FeatureToggleSourceImpl;

import java.util.Objects;

public final class FeatureToggleFactory implements javax.inject.Provider {

    public final NearByEmptyMarker module;
    public final javax.inject.Provider<FeatureToggleInteractor> toggleProvider;

    public FeatureToggleFactory(NearByEmptyMarker module, javax.inject.Provider<FeatureToggleInteractor> toggleProvider) {
        this.module = module;
        this.toggleProvider = toggleProvider;
    }

    @Override
    public Object get() {
        NearByEmptyMarker module = this.module;
        FeatureToggleInteractor getFeatureToggleInteractor = toggleProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        return new FeatureToggleSourceImpl(getFeatureToggleInteractor);
    }
}
