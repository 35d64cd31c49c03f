/*
 * Contract for loading a worker's certificates and the current user's profile as RxJava Singles,
 * turning a status code into a colour, label and background, and wrapping a document as
 * attachments.
 */
package app.worker.certificate

import app.assetmetadata.template.presentation.datamodel.AssetAttachment
import app.navigator.worker.WorkerParcelableItem
import io.reactivex.Single

interface CertificateInteractor {
    fun loadCertificates(workerId: Int): Single<List<WorkerCertificateParcelableItem>>

    fun getStatusColor(status: String?): Int

    fun getStatusText(status: String?): String

    fun getStatusBackground(status: String?): Int

    fun toDocumentItems(asset: DocumentParcelableItem): List<AssetAttachment>

    fun loadProfileItems(): Single<List<WorkerParcelableItem>>
}
