package app.certificates.data

import h.h.e.u.b

/**
 * Every field is nullable, so each use needs a null check. The key "documents" maps to one
 * Document, not a list. Dates stay unparsed strings.
 */
data class WorkerCertificateResponse(@b("certificateNo") val certificateNo: String? = null,
                                     @b("certificateTemplateId") val certificateTemplateId: Int? = null,
                                     @b("certificateTemplateName") val certificateTemplateName: String? = null,
                                     @b("documents") val document: Document? = null,
                                     @b("expirationDate") val expirationDate: String? = null,
                                     @b("id") val id: Int? = null,
                                     @b("issueDate") val issueDate: String? = null,
                                     @b("lifeLong") val lifeLong: Boolean? = null,
                                     @b("status") val status: Status? = null,
                                     @b("tenantId") val tenantId: Int? = null,
                                     @b("workerId") val workerId: Int? = null,
                                     @b("comments") val comments: String? = null)
