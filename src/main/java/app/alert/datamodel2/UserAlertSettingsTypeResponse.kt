/*
 * Pairs an alert-setting code with its value as read from JSON; equals, hashCode and toString each
 * use both fields, code first.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class UserAlertSettingsTypeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
) {

    /**
     * Two settings are equal only when code and value both match as plain, case-sensitive strings.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is UserAlertSettingsTypeResponse) {
            return false
        } else if (this.code != other.code) {
            return false
        } else {
            return this.value == other.value
        }
    }

    /**
     * A null field counts as 0 here; for code "a" and value "b" the result is 97*31+98 = 3105.
     */
    public override fun hashCode(): Int {
        var codeHashCode: Int = if (this.code != null) {
            this.code.hashCode()
        } else {
            0
        }
        val valueHashCode: Int = if (this.value != null) {
            this.value.hashCode()
        } else {
            0
        }
        val result: Int = (codeHashCode * 31 + valueHashCode)
        return result
    }

    public override fun toString(): String {
        val result: String = "UserAlertSettingsTypeResponse(code=" + this.code + ", value=" + this.value + ")"
        return result
    }
}
