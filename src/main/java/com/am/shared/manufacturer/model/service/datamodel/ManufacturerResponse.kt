package com.am.shared.manufacturer.model.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * This class represents the model layer for the list of manufacturers returned by the api.
 */
class ManufacturerResponse {
    /**
     * Limit and offset are parsed from the JSON but are private, so nothing here reads them.
     */
    @SerializedName("limit")
    private val limit = 0
    @SerializedName("offset")
    private val offset = 0
    @SerializedName("totalRecords")
    val totalRecords: Int = 0
    /**
     * This is null when "response" is absent or null, so callers must handle null.
     */
    @SerializedName("response")
    val manufacturerItems: List<ManufacturerItemResponse>? = null
}
