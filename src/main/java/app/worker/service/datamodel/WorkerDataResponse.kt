package app.worker.service.datamodel

import com.google.gson.annotations.SerializedName

/**
 * the service data object to handle worker related data
 *
 */
data class WorkerDataResponse(

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("badgeId")
    var badgeId: String? = null,
    @SerializedName("role")
    var workerRole: WorkerRoleResponse? = null
)
