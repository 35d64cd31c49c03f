/*
 * Request body for editing an asset's status, serialized by Gson. Every property except assetId is
 * private, so only serialization reads them.
 */
package app.assetstatus.datamodel

import com.google.gson.annotations.SerializedName

/**
 * assetId has no annotation and is written under its property name, while scanCodeType goes out
 * under the key torriLor. assetTypeCode is the only String that cannot be null.
 */
data class EditAssetStatusRequest(
        val assetId: Int,
        @SerializedName("assetImageId")
        private val assetImageId: String?,
        @SerializedName("statusCode")
        private val statusCode: String?,
        @SerializedName("groupId")
        private val groupId: String?,
        @SerializedName("groupName")
        private val groupName: String?,
        @SerializedName("torriLor")
        private val scanCodeType: String?,
        @SerializedName("scanCode")
        private val scanCode: String?,
        @SerializedName("inventoryNumber")
        private val inventoryNumber: String?,
        @SerializedName("serialNumber")
        private val serialNumber: String?,
        @SerializedName("name")
        private val name: String?,
        @SerializedName("description")
        private val description: String?,
        @SerializedName("notes")
        private val notes: String?,
        @SerializedName("assetTypeCode")
        private val assetTypeCode: String
        )
