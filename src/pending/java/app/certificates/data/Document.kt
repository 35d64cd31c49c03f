package app.certificates.data

import h.h.e.u.b

/**
 * All fields are nullable and default to null, so readers must handle absence.
 */
data class Document(@b("displayName") val displayName: String? = null,
                    @b("documentId") val documentId: String? = null,
                    @b("documentName") val documentName: String? = null,
                    @b("documentType") val documentType: String? = null)
