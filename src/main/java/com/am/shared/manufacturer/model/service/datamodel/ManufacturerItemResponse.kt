package com.am.shared.manufacturer.model.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * This class represents a single manufacturer of the manufacturer response.
 */
class ManufacturerItemResponse {
    /**
     * Gson keeps the defaults for absent fields, so a missing "id" reads as 0 and a missing name
     * as null.
     */
    @SerializedName("id")
    val manufacturerId: Int = 0
    @SerializedName("manufacturerName")
    val manufacturerName: String? = null

}
