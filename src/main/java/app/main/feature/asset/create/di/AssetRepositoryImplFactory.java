/*
 * Provider that assembles an AssetRepositoryImpl for the add-asset flow from four injected
 * collaborators (the add-asset use case, position tracking, document upload and feature toggles),
 * plus a ValidatorSet it creates itself. Each get() resolves every provider, null-checks the
 * module and the four values, then builds a new repository.
 */
package app.main.feature.asset.create.di;

import h.b.c.b.c.addasset.AddAssetUseCase;
import app.lanvimex.domain.PositionTrackingUseCase;
import app.document.domain.DocumentUploader;
import featuretoggle.domain.FeatureToggleInteractor;
import app.asset.validation.ValidatorSet;
import app.asset.add.repository2.AssetRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AssetRepositoryImplFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<AddAssetUseCase> addAssetUseCaseProvider;
    public final javax.inject.Provider<PositionTrackingUseCase> positionTrackingUseCaseProvider;
    public final javax.inject.Provider<DocumentUploader> documentUploaderProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;

    public AssetRepositoryImplFactory(AddAssetModule module, javax.inject.Provider<AddAssetUseCase> addAssetUseCaseProvider, javax.inject.Provider<PositionTrackingUseCase> positionTrackingUseCaseProvider, javax.inject.Provider<DocumentUploader> documentUploaderProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider) {
        this.module = module;
        this.addAssetUseCaseProvider = addAssetUseCaseProvider;
        this.positionTrackingUseCaseProvider = positionTrackingUseCaseProvider;
        this.documentUploaderProvider = documentUploaderProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
    }

    @Override
    public Object get() {
        AddAssetModule module = this.module;
        AddAssetUseCase addAssetInteractor = addAssetUseCaseProvider.get();
        PositionTrackingUseCase positionTrackingInteractor = positionTrackingUseCaseProvider.get();
        DocumentUploader documentUploadInteractor = documentUploaderProvider.get();
        // All four providers run before any check, so their objects are created even if a later
        // check throws.
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(addAssetInteractor, "addAssetInteractor");
        // The quoted label only names the parameter in the NullPointerException message; it is not
        // the local variable name.
        Intrinsics.checkNotNullParameter(positionTrackingInteractor, "lanviMexInteractor");
        Intrinsics.checkNotNullParameter(documentUploadInteractor, "documentUploadInteractor");
        Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        // A new ValidatorSet is made for each repository rather than injected, so repositories
        // built here never share one validator set.
        return new AssetRepositoryImpl(addAssetInteractor, positionTrackingInteractor, documentUploadInteractor, getFeatureToggleInteractor, new ValidatorSet());
    }
}
