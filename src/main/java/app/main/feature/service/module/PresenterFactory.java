/*
 * Provider that combines a ServiceAssociationApi from dataProvider and a DocumentUploader from
 * resourceProvider into a new AttachmentRepositoryImpl on each get() call. Both providers are
 * queried in that order before the module's non-null check, so a null module still triggers both
 * lookups and then throws NullPointerException. The result is returned as Object because the class
 * implements the raw Provider type.
 */
package app.main.feature.service.module;

import app.document.domain.DocumentUploader;
import app.attachment.data.AttachmentRepositoryImpl;
import app.service.repository.ServiceAssociationApi;

import java.util.Objects;

public final class PresenterFactory implements javax.inject.Provider {

    public final FeatureModule module;
    public final javax.inject.Provider<ServiceAssociationApi> dataProvider;
    public final javax.inject.Provider<DocumentUploader> resourceProvider;

    public PresenterFactory(FeatureModule module, javax.inject.Provider<ServiceAssociationApi> dataProvider,
                            javax.inject.Provider<DocumentUploader> resourceProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        FeatureModule module = this.module;
        ServiceAssociationApi serviceAssociationApi = dataProvider.get();
        DocumentUploader documentUploader = resourceProvider.get();
        Objects.requireNonNull(module);
        return new AttachmentRepositoryImpl(serviceAssociationApi, documentUploader);
    }
}
