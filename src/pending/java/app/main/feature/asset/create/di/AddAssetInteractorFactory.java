package app.main.feature.asset.create.di;

import android.content.Context;

import b0.q.b.j;

import h.b.c.b.c.addasset.AddAssetInteractor;

import java.util.Objects;

/**
 * Builds an AddAssetInteractor from the provided context.
 */
public final class AddAssetInteractorFactory implements a0.a.a {
    public final AssetMarker module;
    public final a0.a.a<Context> contextProvider;

    public AddAssetInteractorFactory(AssetMarker module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is only checked for null. Each call creates a new interactor, so callers never
     * share one instance.
     */
    @Override
    public Object get() {
        AssetMarker module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        j.e(context, "context");
        return new AddAssetInteractor(context);
    }
}
