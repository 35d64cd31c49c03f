package app.worker.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * the service data object to handle worker role data
 *
 */
class WorkerRoleResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("value")
    var value: String?
)
