/*
 * Provider that builds a new DocumentUploadInteractor from the Context supplied by contextProvider
 * on each get() call. The context is fetched before the module is checked, so a null module throws
 * NullPointerException only after contextProvider has run.
 */
package app.main.feature.service.module;

import android.content.Context;

import app.document.domain.DocumentUploadInteractor;

import java.util.Objects;

public final class ContextFactory implements javax.inject.Provider {

    public final FeatureModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public ContextFactory(FeatureModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        FeatureModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        return new DocumentUploadInteractor(context);
    }
}
