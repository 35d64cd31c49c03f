/*
 * Gson maps one smart-inventory asset JSON object onto this data class, with each @SerializedName
 * naming its JSON key. It is the element type of SmartInventoryAssetsResponse.response, and its
 * status and type fields nest SmartInventoryCodeValueResponse pairs.
 */
package h.b.c.i.model.datamodel

import com.google.gson.annotations.SerializedName

data class SmartInventoryAssetResponse(
    @SerializedName("assetId")
    var assetId: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("scanCode")
    var scanCode: String? = null,

    @SerializedName("inventoryNumber")
    var inventoryNumber: String? = null,

    @SerializedName("manufacturerName")
    var manufacturerName: String? = null,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("assetStatusResponse")
    var assetStatusResponse: SmartInventoryCodeValueResponse? = null,

    @SerializedName("assetType")
    var assetType: SmartInventoryCodeValueResponse? = null,

    @SerializedName("responsibleEmployeeName")
    var responsibleEmployeeName: String? = null,

    @SerializedName("responsibleEmployeeId")
    var responsibleEmployeeId: Int = 0,

    @SerializedName("currentLocationName")
    var currentLocationName: String? = null,

    @SerializedName("currentLocationId")
    var currentLocationId: Int = 0,

    @SerializedName("defaultLocationId")
    var defaultLocationId: Int = 0,

    @SerializedName("totalChildCount")
    var totalChildCount: Int = 0,

    @SerializedName("childCount")
    var childCount: Int = 0,

    @SerializedName("parentId")
    var parentId: Int = 0,

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("assetImageId")
    var assetImageId: String? = null,

    @SerializedName("templateImageId")
    var templateImageId: String? = null,

    var imageUrl: String? = null,
)
