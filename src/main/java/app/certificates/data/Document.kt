/*
 * Holds one document attached to a certificate, as parsed by Gson from JSON; every field is
 * nullable and stays null when its key is absent.
 */
package app.certificates.data

import com.google.gson.annotations.SerializedName

data class Document(@SerializedName("displayName") val displayName: String? = null,
                    @SerializedName("documentId") val documentId: String? = null,
                    @SerializedName("documentName") val documentName: String? = null,
                    @SerializedName("documentType") val documentType: String? = null)
