/*
 * Provider that builds a new GetFeatureToggleInteractor from the context held by its module on
 * each get() call.
 */
package app.context2;

import featuretoggle.domain.GetFeatureToggleInteractor;

public final class FeatureToggleRepositoryFactory implements javax.inject.Provider {
    public final ContextHolder module;

    public FeatureToggleRepositoryFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.module;
        // No null checks here: a null module throws on the field read, and the held context is
        // passed on as it is.
        return new GetFeatureToggleInteractor(contextHolder.context);
    }
}
