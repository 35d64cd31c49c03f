/*
 * Upload body that Gson writes as "message", "schema" and "version". The schema and version are
 * fixed body properties, so data-class equality ignores them.
 */
package com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel

import com.google.gson.annotations.SerializedName

data class DataUploadPayloadModel(
    @SerializedName(value = "message")
    val message: List<MessagePayloadModel>?
) {
    @SerializedName(value = "schema")
    val schema: String = "compact"

    @SerializedName(value = "version")
    val version: String = "2020-01-01"
}
