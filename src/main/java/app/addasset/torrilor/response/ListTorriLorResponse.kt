package app.addasset.torrilor.response

import com.google.gson.annotations.SerializedName

/**
 * Null when the key is absent, so callers must handle null as well as an empty list.
 */
data class ListTorriLorResponse (
    @SerializedName("assetIdentificationMechanismResponses")
    val assetIdentificationMechanismResponses : List<TorriLorResponse>? = null
)
