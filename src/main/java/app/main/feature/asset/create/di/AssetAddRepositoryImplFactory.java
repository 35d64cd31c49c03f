/*
 * Serves as a javax.inject.Provider for AssetAddRepositoryImpl. The constructor only stores the
 * module and provider references. Each get call pulls one value from every provider, checks them
 * all, and passes them to a new repository. Because the raw Provider type is implemented, get is
 * declared to return Object.
 */
package app.main.feature.asset.create.di;

import h.b.c.b.c.addasset.AddAssetUseCase;
import app.lanvimex.domain.PositionTrackingUseCase;
import assetgroup.domain.AssetGroupWriter;
import app.document.domain.DocumentUploader;
import app.user.domain.UserApi;
import featuretoggle.domain.FeatureToggleInteractor;
import app.asset.validation.ValidatorSet;
import app.asset.add.repository.AssetAddRepositoryImpl;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds the add-asset repository from seven injected providers plus a validator set it creates
 * itself.
 */
public final class AssetAddRepositoryImplFactory implements javax.inject.Provider {
    /**
     * Read only for the null check in get; none of its members are used.
     */
    public final AddAssetModule module;
    public final javax.inject.Provider<AddAssetUseCase> addAssetUseCaseProvider;
    public final javax.inject.Provider<PositionTrackingUseCase> positionTrackingUseCaseProvider;
    /**
     * The wildcard accepts a provider of any AssetGroupWriter subtype; get reads its value as
     * AssetGroupWriter.
     */
    public final javax.inject.Provider<? extends AssetGroupWriter> assetGroupWriterProvider;
    public final javax.inject.Provider<DocumentUploader> documentUploaderProvider;
    public final javax.inject.Provider<UserApi> userApiProvider;
    public final javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider;
    public final javax.inject.Provider<Gson> gsonProvider;

    /**
     * Nothing is called or checked here, so a null module or provider surfaces only at the first
     * get.
     */
    public AssetAddRepositoryImplFactory(AddAssetModule module, javax.inject.Provider<AddAssetUseCase> addAssetUseCaseProvider, javax.inject.Provider<PositionTrackingUseCase> positionTrackingUseCaseProvider, javax.inject.Provider<? extends AssetGroupWriter> assetGroupWriterProvider, javax.inject.Provider<DocumentUploader> documentUploaderProvider, javax.inject.Provider<UserApi> userApiProvider, javax.inject.Provider<FeatureToggleInteractor> featureToggleInteractorProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.module = module;
        this.addAssetUseCaseProvider = addAssetUseCaseProvider;
        this.positionTrackingUseCaseProvider = positionTrackingUseCaseProvider;
        this.assetGroupWriterProvider = assetGroupWriterProvider;
        this.documentUploaderProvider = documentUploaderProvider;
        this.userApiProvider = userApiProvider;
        this.featureToggleInteractorProvider = featureToggleInteractorProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * All seven providers are called before the module is checked for null. Each call returns a
     * new repository with its own ValidatorSet.
     */
    @Override
    public Object get() {
        AddAssetModule module = this.module;
        // Each provider is asked once per get call; whether a value is new or shared depends on
        // how that provider is scoped.
        AddAssetUseCase addAssetInteractor = addAssetUseCaseProvider.get();
        PositionTrackingUseCase positionTrackingInteractor = positionTrackingUseCaseProvider.get();
        AssetGroupWriter updateAssetGroupInteractor = assetGroupWriterProvider.get();
        DocumentUploader documentUploadInteractor = documentUploaderProvider.get();
        UserApi userInteractor = userApiProvider.get();
        FeatureToggleInteractor getFeatureToggleInteractor = featureToggleInteractorProvider.get();
        Gson gson = gsonProvider.get();
        // A null module throws NullPointerException here, and the values already fetched are
        // discarded.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(addAssetInteractor, "addAssetInteractor");
        // The null-check message for the position tracking value names it lanviMexInteractor, not
        // by its local name.
        Intrinsics.checkNotNullParameter(positionTrackingInteractor, "lanviMexInteractor");
        Intrinsics.checkNotNullParameter(updateAssetGroupInteractor, "updateAssetGroupInteractor");
        Intrinsics.checkNotNullParameter(documentUploadInteractor, "documentUploadInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Arguments are positional: the ValidatorSet goes seventh, between the feature toggle
        // interactor and Gson, in the order the repository constructor takes them.
        return new AssetAddRepositoryImpl(addAssetInteractor, positionTrackingInteractor, updateAssetGroupInteractor, documentUploadInteractor, userInteractor, getFeatureToggleInteractor, new ValidatorSet(), gson);
    }
}
