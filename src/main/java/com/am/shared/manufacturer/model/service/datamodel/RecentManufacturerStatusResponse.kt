/*
 * Wraps the Gson-parsed manufacturerResponse list, and equality and hashing delegate to that list,
 * so two replies are equal when their items are equal in the same order.
 */
package com.am.shared.manufacturer.model.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Recent manufacturer status response item.
 */
class RecentManufacturerStatusResponse {

    @SerializedName("manufacturerResponse")
    val recentStatusManufacturerResponses: List<RecentManufacturerStatusItemResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentManufacturerStatusResponse) return false

        if (recentStatusManufacturerResponses != other.recentStatusManufacturerResponses) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, where two null lists compare equal.
        return recentStatusManufacturerResponses?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RecentManufacturerStatusResponse(recentStatusManufacturerResponses=$recentStatusManufacturerResponses)"
    }


}
