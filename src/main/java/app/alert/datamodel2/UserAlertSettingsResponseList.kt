/*
 * Wraps the "settings" list so Gson reads the payload into a typed list; equality and hashing
 * delegate to the list, so wrappers match only when the lists hold equal elements in the same
 * order.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class UserAlertSettingsResponseList(
    @SerializedName("settings")
    val userAlertSettingsResponse: List<UserAlertSettingsResponse>?
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is UserAlertSettingsResponseList) {
            return false
        } else {
            return this.userAlertSettingsResponse == other.userAlertSettingsResponse
        }
    }

    /**
     * A null list hashes to 0, and two wrappers holding null lists are equal.
     */
    public override fun hashCode(): Int {
        val result: Int = if (this.userAlertSettingsResponse != null) {
            this.userAlertSettingsResponse.hashCode()
        } else {
            0
        }
        return result
    }

    public override fun toString(): String {
        val result: String = "UserAlertSettingsResponseList(userAlertSettingsResponse=" + this.userAlertSettingsResponse + ")"
        return result
    }
}
