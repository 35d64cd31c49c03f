/*
 * Holds the JSON body of a tag lookup. Gson maps each field by its serialized key, and every field
 * is nullable except migrated, which defaults to false.
 */
package tags.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The "id" key maps to tagId; every other property keeps its JSON key name.
 */
data class TagOnBoardedResponse(

    @SerializedName("id")
    val tagId: String? = null,
    @SerializedName("bleTagId")
    val bleTagId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("ffe")
    val ffe: String? = null,
    @SerializedName("vfe")
    val vfe: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("tenantId")
    val tenantId: String? = null,
    @SerializedName("iotRegistrationStatus")
    val iotRegistrationStatus: String? = null,
    @SerializedName("registeredDate")
    val registeredDate: String? = null,
    @SerializedName("statusUpdateTime")
    val statusUpdateTime: String? = null,
    @SerializedName("errorMsg")
    val errorMsg: String? = null,
    @SerializedName("migrated")
    val migrated: Boolean = false
)
