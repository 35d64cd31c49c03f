package app.nearby.placeholder;

import b0.q.b.j;

import featuretoggle.domain.FeatureToggleInteractor;
import app.nearby.presentation.listener.FeatureToggleSourceImpl;

import java.util.Objects;

public final class FeatureToggleFactory implements a0.a.a {

    public final NearByEmptyMarker module;
    public final a0.a.a<FeatureToggleInteractor> toggleProvider;

    public FeatureToggleFactory(NearByEmptyMarker module, a0.a.a<FeatureToggleInteractor> toggleProvider) {
        this.module = module;
        this.toggleProvider = toggleProvider;
    }

    @Override
    public Object get() {
        NearByEmptyMarker module = this.module;
        FeatureToggleInteractor getFeatureToggleInteractor = toggleProvider.get();
        Objects.requireNonNull(module);
        j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        return new FeatureToggleSourceImpl(getFeatureToggleInteractor);
    }
}
