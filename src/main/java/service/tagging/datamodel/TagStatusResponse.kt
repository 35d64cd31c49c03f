/*
 * Models the reply to a tag post. Gson fills each field from the JSON key named in its annotation
 * and leaves a field null when its key is missing.
 */
package service.tagging.datamodel

import com.google.gson.annotations.SerializedName

data class TagStatusResponse(
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("bleTagId")
    private var bleTagId: String? = null,
    @SerializedName("deviceId")
    private var deviceId: String? = null,
    @SerializedName("ffe")
    private var ffe: String? = null,
    @SerializedName("vfe")
    private var vfe: String? = null,
    @SerializedName("status")
    private var status: String? = null,
    @SerializedName("tenantId")
    private var tenantId: String? = null,
    @SerializedName("iotRegistrationStatus")
    private var iotRegistrationStatus: String? = null,
    @SerializedName("registeredDate")
    private var registeredDate: String? = null,
    @SerializedName("statusUpdateTime")
    private var statusUpdateTime: String? = null,
    @SerializedName("errorMsg")
    var errorMsg: String? = null
)
