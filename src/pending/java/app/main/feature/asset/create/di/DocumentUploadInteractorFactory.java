package app.main.feature.asset.create.di;

import android.content.Context;

import app.document.domain.DocumentUploadInteractor;

import b0.q.b.j;

import java.util.Objects;

/**
 * Builds a DocumentUploadInteractor from the provided context.
 */
public final class DocumentUploadInteractorFactory implements a0.a.a {
    public final AssetMarker module;
    public final a0.a.a<Context> contextProvider;

    public DocumentUploadInteractorFactory(AssetMarker module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is only checked for null. The context is read before that check, and each call
     * returns a new instance.
     */
    @Override
    public Object get() {
        AssetMarker module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        j.e(context, "context");
        return new DocumentUploadInteractor(context);
    }
}
