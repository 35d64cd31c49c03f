/*
 * Builds presentation models for the certificate screens from a certificate source and a user API.
 * Both load methods take the upstream Single and turn its result into parcelable items, so callers
 * get a Single of ready-to-pass models. The three status methods share one pattern: upper-case the
 * status with Locale.ROOT, compare it with the CertificateStatus codes, and use a fixed default
 * for null or unmatched values. The two private fields are constants used when building profile
 * items.
 */
package app.worker.certificate

import app.assetmetadata.template.presentation.datamodel.AssetAttachment
import app.certificate.worker.model.WorkerCertificateSource
import app.navigator.worker.WorkerParcelableItem
import app.navigator.worker.WorkerRoleParcelableItem
import app.user.domain.UserApi
import com.landalia.mobile.ontrack3.R
import java.util.Locale
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class CertificateInteractorImpl(
    private val certificateRepository: WorkerCertificateSource,
    private val userInteractor: UserApi
) : CertificateInteractor {

    /**
     * Placed between the first and last name in loadProfileItems.
     */
    private val separator = " "
    /**
     * Passed as the fourth WorkerParcelableItem argument for every profile item built here.
     */
    private val itemType = 1

    override fun loadCertificates(workerId: Int): Single<List<WorkerCertificateParcelableItem>> {
        // Each source record becomes one item, in the same order. Wrapping the mapped list in
        // SingleJust inside flatMap emits it as a one-value Single, and errors from
        // fetchCertificates skip the mapping.
        return certificateRepository.fetchCertificates(workerId)
            .flatMap { list ->
                SingleJust(list.map { item ->
                    WorkerCertificateParcelableItem(
                        item.certificateTemplateId,
                        item.certificateTemplateName,
                        item.issueDate,
                        item.expirationDate,
                        // A status without a code is left out
                        status = item.status?.let { itemStatus ->
                            itemStatus.statusCode?.let { code ->
                                Status(
                                    code,
                                    itemStatus.statusValue
                                )
                            }
                        },
                        item.certificateNo,
                        item.workerId,
                        document = item.document?.let {
                            // A missing document stays null; otherwise its four fields are copied
                            // across in the same order.
                            DocumentParcelableItem(
                                it.documentDisplayName,
                                it.documentDocumentId,
                                it.documentDocumentName,
                                it.documentDocumentType
                            )
                        },
                        item.comments
                    )
                })
            }
    }

    override fun getStatusColor(status: String?): Int {
        // Locale.ROOT keeps upper-casing independent of the device language, so "active" matches
        // ACTIVE on any locale. Null or unknown codes get the active colour.
        return when (status?.uppercase(Locale.ROOT)) {
            CertificateStatus.ACTIVE.statusCode -> R.color.active_state
            CertificateStatus.ARCHIVED.statusCode -> R.color.archived_state
            CertificateStatus.DUE_TO_EXPIRE.statusCode -> R.color.due_to_expire_state
            CertificateStatus.EXPIRED.statusCode -> R.color.expired_state
            else -> R.color.active_state
        }
    }

    override fun getStatusText(status: String?): String {
        // Unlike the colour, a null or unmatched status gets the Expired label. "due_to_expire"
        // maps to "Due to expire".
        return when (status?.uppercase(Locale.ROOT)) {
            CertificateStatus.ACTIVE.statusCode -> CertificateStatus.ACTIVE.statusValue
            CertificateStatus.ARCHIVED.statusCode -> CertificateStatus.ARCHIVED.statusValue
            CertificateStatus.DUE_TO_EXPIRE.statusCode -> CertificateStatus.DUE_TO_EXPIRE.statusValue
            CertificateStatus.EXPIRED.statusCode -> CertificateStatus.EXPIRED.statusValue
            else -> CertificateStatus.EXPIRED.statusValue
        }
    }

    override fun getStatusBackground(status: String?): Int {
        // Each known code maps to a chip drawable. Anything else, including null, returns the
        // asset_status_green colour resource.
        return when (status?.uppercase(Locale.ROOT)) {
            CertificateStatus.ACTIVE.statusCode -> R.drawable.chip_background_green
            CertificateStatus.ARCHIVED.statusCode -> R.drawable.chip_background_grey
            CertificateStatus.DUE_TO_EXPIRE.statusCode -> R.drawable.chip_background_orange
            CertificateStatus.EXPIRED.statusCode -> R.drawable.chip_background_red
            else -> R.color.asset_status_green
        }
    }

    override fun toDocumentItems(asset: DocumentParcelableItem): List<AssetAttachment> {
        // Always returns exactly one attachment. The id goes through toString(), so a null id
        // becomes the text "null".
        val attachmentList = mutableListOf<AssetAttachment>()
        attachmentList.add(
            AssetAttachment(
                asset.documentDocumentId.toString(),
                asset.documentDisplayName,
                asset.documentDocumentName
            )
        )
        return attachmentList
    }

    override fun loadProfileItems(): Single<List<WorkerParcelableItem>> {
        // Emits a one-element list for the signed-in profile. The name is first name, separator,
        // last name, so "A" and "B" give "A B". The third value is the current epoch time in
        // milliseconds as a Double.
        return userInteractor.observeUserProfile()
            .flatMap { profile ->
                SingleJust(
                    mutableListOf(
                        WorkerParcelableItem(
                            profile.workerId,
                            "${profile.firstName}${separator}${profile.lastName}",
                            System.currentTimeMillis().toDouble(),
                            itemType,
                            WorkerRoleParcelableItem(profile.userRoleCode, profile.userRoleValue),
                            profile.email,
                            null
                        )
                    )
                )
            }
    }

}
