/*
 * Holds the filter attribute values read from a JSON response by Gson, one list per attribute:
 * plain strings for names and code and value pairs for statuses and types.
 */
package app.assetfilter.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its list
 * null rather than empty; several properties differ from their JSON keys, for example "status"
 * fills the private activeStatus while "assetStatus" fills status.
 */
data class AssetFilterAttributeResponse(
    @SerializedName("groupName")
    val groupName: List<String>? = null,

    @SerializedName("manufacturerName")
    val manufacturerName: List<String>? = null,

    @SerializedName("model")
    val model: List<String>? = null,


    @SerializedName("torriLor")
    val scanCodeType: List<AssetFilterAttributeStatusResponse>? = null,

    @SerializedName("assetStatus")
    val status: List<AssetFilterAttributeStatusResponse>? = null,

    @SerializedName("assetType")
    val assetTypes: List<AssetFilterAttributeStatusResponse>? = null,

    @SerializedName("status")
    private val activeStatus: List<AssetFilterAttributeStatusResponse>? = null,

    @SerializedName("currentLocationName")
    val currentLocation: List<String>? = null,

    @SerializedName("currentLocationManagerName")
    val currentLocationManager: List<String>? = null,

    @SerializedName("responsibleEmployeeName")
    val responsibleWorker: List<String>? = null,

    @SerializedName("ownerName")
    val inventoryWorker: List<String>? = null,

    @SerializedName("labelNames")
    val labels: List<String>? = null,


    @SerializedName("tagStatus")
    val smartTagStatus: List<AssetFilterAttributeStatusResponse>? = null


)
