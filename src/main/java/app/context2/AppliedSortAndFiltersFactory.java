/*
 * Provider that returns a new AppliedSortAndFilters on every get() call, so two calls to this
 * method never yield the same instance.
 */
package app.context2;

import app.asset.data.AppliedSortAndFilters;

import java.util.Objects;

public final class AppliedSortAndFiltersFactory implements javax.inject.Provider {
    public final ContextHolder module;

    public AppliedSortAndFiltersFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new AppliedSortAndFilters();
    }
}
