/*
 * Holds one id and exist pair that Gson parses from a recent-status reply, with value equality so
 * lists of them compare by content.
 */
package com.am.shared.manufacturer.model.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Recent manufacturer status result item response.
 */
class RecentManufacturerStatusItemResponse {
    @SerializedName("id")
    val manufacturerId: Int = 0

    @SerializedName("exist")
    val isManufacturerExist: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentManufacturerStatusItemResponse) return false

        if (manufacturerId != other.manufacturerId) return false
        if (isManufacturerExist != other.isManufacturerExist) return false

        return true
    }

    /**
     * Uses the same two fields as equals so equal items hash alike; for example, id 7 with exist
     * true gives 31 * 7 + 1 = 218.
     */
    override fun hashCode(): Int {
        var result = manufacturerId
        result = 31 * result + if (isManufacturerExist) 1 else 0
        return result
    }

    override fun toString(): String {
        return "RecentManufacturerStatusItemResponse(manufacturerId=$manufacturerId, isManufacturerExist=$isManufacturerExist)"
    }


}
