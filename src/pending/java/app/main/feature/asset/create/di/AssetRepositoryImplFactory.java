package app.main.feature.asset.create.di;

import h.b.c.b.c.addasset.AddAssetUseCase;
import app.lanvimex.domain.LanviMexUseCase;
import app.document.domain.DocumentUploader;
import featuretoggle.domain.FeatureToggleInteractor;
import app.asset.validation.ValidatorSet;
import app.asset.add.repository2.AssetRepositoryImpl;

import b0.q.b.j;

import java.util.Objects;

/**
 * Builds the asset repository from four injected providers plus a validator set it creates itself.
 */
public final class AssetRepositoryImplFactory implements a0.a.a {
    public final AssetMarker module;
    public final a0.a.a<AddAssetUseCase> addAssetUseCaseProvider;
    public final a0.a.a<LanviMexUseCase> lanviMexUseCaseProvider;
    public final a0.a.a<DocumentUploader> documentUploaderProvider;
    public final a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AssetRepositoryImplFactory(AssetMarker module, a0.a.a<AddAssetUseCase> addAssetUseCaseProvider, a0.a.a<LanviMexUseCase> lanviMexUseCaseProvider, a0.a.a<DocumentUploader> documentUploaderProvider, a0.a.a<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.addAssetUseCaseProvider = addAssetUseCaseProvider;
        this.lanviMexUseCaseProvider = lanviMexUseCaseProvider;
        this.documentUploaderProvider = documentUploaderProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    /**
     * All four providers are called before the module is checked for null, so a null module is
     * reported only after every dependency has been built.
     */
    @Override
    public Object get() {
        AssetMarker module = this.module;
        AddAssetUseCase addAssetInteractor = addAssetUseCaseProvider.get();
        LanviMexUseCase lanviMexInteractor = lanviMexUseCaseProvider.get();
        DocumentUploader documentUploadInteractor = documentUploaderProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        j.e(addAssetInteractor, "addAssetInteractor");
        j.e(lanviMexInteractor, "lanviMexInteractor");
        j.e(documentUploadInteractor, "documentUploadInteractor");
        j.e(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // A new ValidatorSet is created on every call rather than taken from a provider, so
        // repositories never share one. The arguments follow the constructor's order, which is
        // also the provider order.
        return new AssetRepositoryImpl(addAssetInteractor, lanviMexInteractor, documentUploadInteractor, getFeatureToggleInteractor, new ValidatorSet());
    }
}
