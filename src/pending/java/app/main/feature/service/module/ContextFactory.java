package app.main.feature.service.module;

import android.content.Context;

import app.document.domain.DocumentUploadInteractor;

import java.util.Objects;

public final class ContextFactory implements a0.a.a {

    public final FeatureModule module;
    public final a0.a.a<Context> contextProvider;

    public ContextFactory(FeatureModule module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new DocumentUploadInteractor. The context provider runs before the module
     * null check, so it is invoked even when that check throws.
     */
    @Override
    public Object get() {
        FeatureModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        return new DocumentUploadInteractor(context);
    }
}
