/*
 * Gson-mapped update check reply giving whether to check, the last released version and whether
 * the update is mandatory.
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class CheckUpdateResponse(
    @SerializedName("toCheckAppUpdate") val toCheckAppUpdate: Boolean = false,
    @SerializedName("lastReleasedVersion") val lastReleasedVersion: String? = null,
    @SerializedName("isMandatory") val isMandatory: Boolean = false
)
