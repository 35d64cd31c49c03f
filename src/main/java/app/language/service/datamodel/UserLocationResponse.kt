/*
 * Gson-mapped user location nested in UserSettingResponse; private fields keep callers from
 * reading them directly.
 */
package app.language.service.datamodel

import com.google.gson.annotations.SerializedName

internal data class UserLocationResponse(
    @SerializedName("id")
    private var id : Int,

    @SerializedName("name")
    private var name: String?,

    @SerializedName("customLocationId")
    private var customLocationId: String?
)
