/*
 * Holds one worker certificate as the app uses it; status and document are null whenever their
 * required parts are missing.
 */
package app.certificate.worker.model

data class WorkerCertificateModel(
    val certificateTemplateId: Int?,
    val certificateTemplateName: String?,
    val issueDate: String?,
    val expirationDate: String?,
    val status: Status?,

    val certificateNo: String?,
    val workerId: Int?,
    val document: Document?,
    val comments: String?
)
