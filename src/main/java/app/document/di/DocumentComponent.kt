package app.document.di

import app.document.domain.DocumentUploadInteractor
import dagger.Component

/**
 * DaggerDocumentComponent is generated from this; it fills the upload interactor's repository
 * and end points.
 */
@Component(modules = [DocumentDataModule::class, DocumentEnvironmentModule::class, DocumentNetworkModule::class])
interface DocumentComponent {
    fun inject(documentUploadInteractor: DocumentUploadInteractor)
}
