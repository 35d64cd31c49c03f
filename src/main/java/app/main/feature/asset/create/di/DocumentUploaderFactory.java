package app.main.feature.asset.create.di;

import app.asset.add.repository.DocumentUploader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds the add-asset document uploader on the injected upload interactor.
 */
public final class DocumentUploaderFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<app.document.domain.DocumentUploader> documentUploaderProvider;

    public DocumentUploaderFactory(AddAssetModule module, javax.inject.Provider<app.document.domain.DocumentUploader> documentUploaderProvider) {
        this.module = module;
        this.documentUploaderProvider = documentUploaderProvider;
    }

    /**
     * The interactor is read before the module null check. Each call returns a new uploader.
     */
    @Override
    public Object get() {
        AddAssetModule module = this.module;
        app.document.domain.DocumentUploader documentUploadInteractor = this.documentUploaderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(documentUploadInteractor, "documentUploadInteractor");
        return new DocumentUploader(documentUploadInteractor);
    }
}
