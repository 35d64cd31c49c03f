/*
 * Turns worker certificate responses from CertificateRepository into WorkerCertificateModel lists.
 * fetchCertificates asks the service for one worker's certificates, then flat-maps the result
 * through certsApiToModel. That method copies each response field by field and emits the whole
 * list as one value.
 */
package app.certificate.worker.model

import app.certificates.data.WorkerCertificateResponse
import app.certificates.data.CertificateRepository
import io.reactivex.Single

class WorkerCertificateRepository(private val certificateService: CertificateRepository) : WorkerCertificateSource{

    fun certsApiToModel(certsApiResult: List<WorkerCertificateResponse>): Single<List<WorkerCertificateModel>>{
        val certificateList = arrayListOf<WorkerCertificateModel>()
        certsApiResult.forEach {
            val templateId = it.certificateTemplateId
            val templateName = it.certificateTemplateName
            val issueDate = it.issueDate
            val expirationDate = it.expirationDate

            val status = it.status
            val statusCode = status?.code
            val statusValue = status?.value
            // A Status is built only when both code and value are non-null, so a code with a null
            // value yields a null status.
            val certificateStatus = statusCode?.let {stauts-> statusValue?.let{statusValue-> Status(stauts, statusValue)}}

            val certificateNo = it.certificateNo
            val certificateWorkerId = it.workerId

            val document = it.document
            val displayName = document?.displayName
            val documentId = document?.documentId
            val documentName = document?.documentName
            val documentType = document?.documentType
            // Built only when the response has a document with a non-null documentId; the other
            // three document fields may still be null.
            val certificateDocument = document?.let { apiDocument -> documentId?.let{ documentId->Document(displayName, documentId, documentName, documentType) } }

            val comments = it.comments

            certificateList.add(WorkerCertificateModel(templateId, templateName, issueDate, expirationDate, certificateStatus, certificateNo, certificateWorkerId, certificateDocument, comments))

        }
        // Conversion runs eagerly before this line; the Single only wraps the finished list, so an
        // empty input emits an empty list.
        return Single.just(certificateList)
    }

    override fun fetchCertificates(workerId: Int): Single<List<WorkerCertificateModel>> {

        return certificateService
            .fetchWorkerCertificates(workerId).flatMap{
                certsApiToModel(it)
            }


    }

}
