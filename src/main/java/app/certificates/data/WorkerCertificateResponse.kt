/*
 * Models one certificate entry returned by the worker-certificates endpoint, with each property
 * mapped by Gson from the JSON key named in its annotation.
 */
package app.certificates.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null instead of failing the parse; the JSON key
 * documents fills a single Document property named document, and issue and expiration dates are
 * kept as raw strings with no parsing here.
 */
data class WorkerCertificateResponse(@SerializedName("certificateNo") val certificateNo: String? = null,
                                     @SerializedName("certificateTemplateId") val certificateTemplateId: Int? = null,
                                     @SerializedName("certificateTemplateName") val certificateTemplateName: String? = null,
                                     @SerializedName("documents") val document: Document? = null,
                                     @SerializedName("expirationDate") val expirationDate: String? = null,
                                     @SerializedName("id") val id: Int? = null,
                                     @SerializedName("issueDate") val issueDate: String? = null,
                                     @SerializedName("lifeLong") val lifeLong: Boolean? = null,
                                     @SerializedName("status") val status: Status? = null,
                                     @SerializedName("tenantId") val tenantId: Int? = null,
                                     @SerializedName("workerId") val workerId: Int? = null,
                                     @SerializedName("comments") val comments: String? = null)
